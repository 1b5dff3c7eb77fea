/*
 * Turns course-related requests from views into network calls. Each public method builds a request
 * object from its arguments and passes it to the inherited sendRequest, along with the class the
 * response content should be parsed into. It then sends the result to a viewer callback. Every
 * error goes to viewer.onError with the response unchanged. On success, calls that fetch data cast
 * response.getContent() to the expected type, while the action-style calls pass response.getMsg()
 * instead. Callers share one lazily created instance through getInstance.
 */
package com.mivavio.ZhiHuiEducation.ui.course.presenter;

import com.mivavio.ZhiHuiEducation.base.BasePresenter;
import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.net.OnRequestListener;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseCommentBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseDetailBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.PayBean;
import com.mivavio.ZhiHuiEducation.ui.course.request.CollectCourseRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.CourseClassifyRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.CourseCommentRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.CourseDetailRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.CourseMoreRecommendRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.CoursePayRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.CourseSelectedRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.LinkRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.PlayBeforeRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.PlayStopRequest;
import com.mivavio.ZhiHuiEducation.ui.course.request.SendCourseCommentRequest;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseClassifyViewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICoursePayViewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseSelectdeViewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ICourseViewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ILinkViewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.IPlayVirewer;
import com.mivavio.ZhiHuiEducation.ui.course.viewer.ISendCourseCommentViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationClassBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.BoutiqueCourseBean;
import com.mivavio.ZhiHuiEducation.ui.home.request.BoutiqueCourseRequest;

import java.util.List;

public class CoursePresenter extends BasePresenter {
    /**
     * The shared instance, created on the first getInstance call and never reset here.
     */
    private static CoursePresenter instance;

    public static CoursePresenter getInstance() {
        // Created only on the first call, and every later call returns the same object.
        if (instance == null) {
            instance = new CoursePresenter();
        }
        return instance;
    }

    /**
     * 获取精品课
     * @param pageNum
     * @param pageSize
     * @param viewer
     */
    public void getBoutiqueCourse(String pageNum, String pageSize, final ICourseViewer viewer) {
        // Page number and size are taken as strings and passed on without checks or conversion.
        BoutiqueCourseRequest request = new BoutiqueCourseRequest(pageNum, pageSize);
        // The class given here tells sendRequest how to parse the content. The success branch
        // casts getContent() to that same class, so the two must change together or the cast
        // throws.
        sendRequest(request, BoutiqueCourseBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                BoutiqueCourseBean bean = (BoutiqueCourseBean) response.getContent();
                viewer.getBoutiqueCourseSuccess(bean);
            }
        });
    }

    /**
     * 获取猜你感兴趣
     *
     * @param pageNum
     * @param pageSize
     * @param viewer
     */
    public void getCourseMoreRecommend(String pageNum, String pageSize, final ICourseViewer viewer) {
        CourseMoreRecommendRequest request = new CourseMoreRecommendRequest(pageNum, pageSize);
        // Parses into CourseMoreRecommendBean, the same type getCourseSelected uses, so both
        // viewers get data in the same shape.
        sendRequest(request, CourseMoreRecommendBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                CourseMoreRecommendBean bean = (CourseMoreRecommendBean) response.getContent();
                viewer.getCourseMoreRecommendSuccess(bean);
            }
        });
    }


    public void getCourseDetail(String courseId, String userId, final ICourseDetailViewer viewer) {
        // Both ids go into the request unchanged, and the detail bean is passed to the viewer as
        // it arrives.
        CourseDetailRequest request = new CourseDetailRequest(courseId, userId);
        sendRequest(request, CourseDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                CourseDetailBean bean = (CourseDetailBean) response.getContent();
                viewer.getCourseDetailSuccess(bean);
            }
        });
    }


    public void collectCourse(String userId, String status, String courseId, final ICourseDetailViewer viewer) {
        CollectCourseRequest request = new CollectCourseRequest(userId, status, courseId);
        // Parsed as String, but the success path sends the server's message text to the viewer,
        // not the content. The status argument is forwarded without checks.
        sendRequest(request, String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                String msg = response.getMsg();
                viewer.collectCourseSuccess(msg);
            }
        });
    }

    /**
     * 获取课程评价
     *
     * @param courseId
     * @param viewer
     */
    public void getCourseComment(String courseId, final ICourseDetailViewer viewer) {
        CourseCommentRequest request = new CourseCommentRequest(courseId);
        // Only the course id is sent, and the parsed CourseCommentBean goes to the viewer
        // unchanged.
        sendRequest(request, CourseCommentBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                CourseCommentBean commentBean = (CourseCommentBean) response.getContent();
                viewer.getCourseCommentSuccess(commentBean);
            }
        });
    }


    public void sendCourseComment(String courseId, String userId, String comment, final ISendCourseCommentViewer viewer) {
        SendCourseCommentRequest request = new SendCourseCommentRequest(courseId, userId, comment);
        // Like collectCourse, success returns the response message, so the viewer gets
        // confirmation text and no comment object.
        sendRequest(request, String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                String msg = response.getMsg();
                viewer.sendCourseCommentSuccess(msg);
            }
        });
    }


    public void getCourseClassify(final ICourseClassifyViewer viewer) {
        CourseClassifyRequest request = new CourseClassifyRequest();
        // Only this call passes the extra true flag to sendRequest. Its success path expects the
        // content to be a List and casts to a raw List rather than to EvaluationClassBean. Keep
        // the flag and the cast in step, because a list cast to the bean type would throw.
        sendRequest(request, EvaluationClassBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List bean = (List) response.getContent();
                viewer.getCourseClassifySuccess(bean);
            }
        });
    }

    /**
     * 获取分类课程
     * @param typeId
     * @param page
     * @param pageSize
     * @param viewer
     */
    public void getCourseSelected(String typeId,String page,String pageSize,final ICourseSelectdeViewer viewer){
        // page and pageSize are strings. CourseSelectedFragment sends its page counter and "10",
        // so its check for a full page depends on this size reaching the server unchanged.
        CourseSelectedRequest request = new CourseSelectedRequest(typeId,page,pageSize);
        sendRequest(request,CourseMoreRecommendBean.class,new OnRequestListener(){

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // Reuses CourseMoreRecommendBean as the result type, so the fragment reads the
                // list through getList exactly as the recommend screen does.
                CourseMoreRecommendBean bean = (CourseMoreRecommendBean) response.getContent();
                viewer.getCourseSelectedSuccess(bean);
            }
        });
    }

    /**
     * @param userId
     * @param courseId
     * @param virewer
     */
    public void goPlayBefore(String userId,String courseId,IPlayVirewer virewer){
        // Reports success with the server's message. The viewer is not declared final here, but
        // the inner class can still use it because it is never reassigned.
        PlayBeforeRequest request = new PlayBeforeRequest(userId,courseId);
        sendRequest(request,String.class,new OnRequestListener(){

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                virewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                String msg = response.getMsg();
                virewer.goPlayBeforeSuccess(msg);

            }
        });
    }

    /**
     * @param userId
     * @param videoId
     * @param lastMinute
     * @param virewer
     */
    public void goPlayStop(String userId,String videoId,String lastMinute,IPlayVirewer virewer){
        // lastMinute is forwarded exactly as the caller formats it, with no conversion or range
        // check here.
        PlayStopRequest request = new PlayStopRequest(userId,videoId,lastMinute);
        sendRequest(request,String.class,new OnRequestListener(){

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                virewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                String msg = response.getMsg();
                virewer.goPlayStopSuccess(msg);

            }
        });
    }

    /**
     * Fetches the link of the given type; the link is read from the response content as a String,
     * not from the message.
     */
    public void getLink(String type,ILinkViewer viewer){
        LinkRequest request = new LinkRequest(type);
        sendRequest(request,String.class,new OnRequestListener(){

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // Unlike the other String-typed calls, this one reads the link from the response
                // content instead of the message. The cast is direct, so the content must be a
                // String.
                String result = (String) response.getContent();
                viewer.getLinkSuccess(result);

            }
        });
    }

    public void getCoursePay(String userId, String courseId, final ICoursePayViewer viewer) {
        CoursePayRequest request = new CoursePayRequest(userId, courseId);
        // The parsed PayBean goes to an ICoursePayViewer, the only viewer type this method reports
        // to. Errors reach that viewer's onError like every other call.
        sendRequest(request, PayBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                PayBean bean = (PayBean) response.getContent();
                viewer.getCoursePaySuccess(bean);
            }
        });
    }

}
