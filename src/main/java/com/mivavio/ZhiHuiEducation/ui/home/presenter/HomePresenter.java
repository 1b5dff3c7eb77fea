/*
 * Serves the home, reading, message, teacher, scan and search screens by turning each call into
 * one network request and handing the parsed result back to a screen callback. Each public method
 * builds a request object from its arguments, passes it with a bean class to the inherited
 * sendRequest, and supplies an anonymous listener. On failure the listener forwards the response
 * to the viewer's onError; on success it casts response.getContent() to the expected shape and
 * calls one success method on that viewer. Calls here that pass an extra true argument all read
 * the content as a List, while the rest read a single bean, a String, only the response message,
 * or nothing. The methods share no state apart from the single instance kept in a static field,
 * and none reads anything another has set.
 */
package com.mivavio.ZhiHuiEducation.ui.home.presenter;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.base.BasePresenter;
import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.net.OnRequestListener;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.BannerBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.BoutiqueCourseBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.EvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.IconBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageDiscountBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.MessageSystemBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ReadingDetailBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ReommendTeacherBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ResearchTeamBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.SearchEvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.SubjectReadingBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.TeacherCourseBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.TeacherIntroBean;
import com.mivavio.ZhiHuiEducation.ui.home.request.AddShareRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.BannerRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.BoutiqueCourseRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.EvaluationRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.GoSignUpRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.HomeIconRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.MessageDetailRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.MessageDiscountRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.MessageRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.MessageSystemRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.ReadingClassifyRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.ReadingDetailRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.ReadingLikeRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.ReadingListRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.RecommendTeacherTabRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.ReommendTeacherRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.ResearchTeamRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.SearchCourseRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.SearchEvaluationRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.SearchTeacherRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.SendScanRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.TeacherCourseRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.TeacherIntroRequest;
import com.mivavio.ZhiHuiEducation.ui.home.request.UnreadMsgRequrest;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IEverydayEvaluationViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IHomeViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IMessageDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IMessageDiscountViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IMessageSystemViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IMessageViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IReadingDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IReadingViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IReommendTeacherViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IResearchTeamViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IScanViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ISearchCourseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ISearchEvaluationViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ISearchTeacherViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IShareAddViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ISubjectReadingViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ITeacherCourseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.ITeacherIntroViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.IUnReadMsgViewer;
import com.mivavio.ZhiHuiEducation.ui.home.viewer.SearchTeamBean;

import java.util.List;

/**
 * Holds no per-screen fields: each method's viewer is captured only by the listener created in
 * that call. So one shared instance can serve several screens without their results mixing.
 */
public class HomePresenter extends BasePresenter {

    /**
     * The one shared instance, left null until the first getInstance call creates it and kept in
     * the static field afterwards.
     */
    private static HomePresenter instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static HomePresenter getInstance() {
        if (instance == null) {
            instance = new HomePresenter();
        }
        return instance;
    }

    /**
     * 获取轮播图
     * @param viewer
     */
    public void getBanner(final IHomeViewer viewer) {
        // The user id is read from the application object at call time rather than taken from the
        // caller, so the request carries whichever user is current when getBanner runs. The extra
        // true argument goes with reading the content as a List of BannerBean below.
        sendRequest(new BannerRequest(KaApplication.getInstance().getUid()), BannerBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                // Error pattern used by every method in this class: the response is handed to the
                // viewer unchanged, and the viewer decides what to show or retry.
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The cast is unchecked for the element type. Content that is not a List fails
                // here with ClassCastException, while a list holding other objects only fails
                // later, when the viewer reads an element as BannerBean.
                List<BannerBean> list = (List<BannerBean>) response.getContent();
                viewer.getBannerSuccess(list);
            }
        });
    }

    /**
     * 首页图标
     * @param viewer
     */
    public void getHomeClassIcon(final IHomeViewer viewer) {
        // Takes nothing from the caller or the application, so every call sends the same request;
        // the reply arrives as a List of IconBean.
        sendRequest(new HomeIconRequest(), IconBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<IconBean> list = (List<IconBean>) response.getContent();
                viewer.getHomeClassIconSuccess(list);
            }
        });
    }

    /**
     * 首页精品课程
     * @param pageSize
     * @param viewer
     */
    public void getBoutiqueCourse(String pageNum, String pageSize, final IHomeViewer viewer) {
        // No true argument here, so the content is read as one BoutiqueCourseBean for the given
        // pageNum and pageSize rather than as a list. Both paging values are strings and reach the
        // request unchecked.
        sendRequest(new BoutiqueCourseRequest(pageNum, pageSize), BoutiqueCourseBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                BoutiqueCourseBean bean = (BoutiqueCourseBean) response.getContent();
                // The viewer callback is named getHomeCourseSuccess rather than after the boutique
                // request, which matters when tracing this result into the screen code.
                viewer.getHomeCourseSuccess(bean);
            }
        });
    }

    /**
     * 首页老师tabs
     * @param subjectId
     * @param viewer
     */
    public void getRecommendTeacherTab(String subjectId, final IHomeViewer viewer) {
        // Tabs for one subjectId arrive as a List of RevommendTeacherTabBean. getReadingClassify
        // parses its reply into this same bean type, so changing the bean affects both the teacher
        // tabs and the reading categories.
        sendRequest(new RecommendTeacherTabRequest(subjectId), RevommendTeacherTabBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<RevommendTeacherTabBean> list = (List<RevommendTeacherTabBean>) response.getContent();
                viewer.getRecommendTeacherTabSuccess(list);
            }
        });
    }

    /**
     * 首页推荐老师
     * @param userId
     * @param typeId
     * @param status
     * @param pageNum
     * @param pageSize
     * @param viewer
     */
    public void getRecommendTeacher(String userId,
                                    String typeId,
                                    String status,
                                    String pageNum,
                                    String pageSize,
                                    final IReommendTeacherViewer viewer) {
        // All five values are passed straight through as strings, including pageSize. Empty or
        // null values are not checked here and reach the request unchanged.
        sendRequest(new ReommendTeacherRequest(userId, typeId, status, pageNum, pageSize), ReommendTeacherBean.class, new OnRequestListener() {
            // Unlike the tabs above, which go to IHomeViewer, this result goes to an
            // IReommendTeacherViewer. The tab strip and the teacher list can therefore live in
            // different objects.
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // Read as one bean, not a list, because this call omits the true argument; the
                // whole page, for the given pageNum and pageSize, is inside that bean.
                ReommendTeacherBean bean = (ReommendTeacherBean) response.getContent();
                viewer.getTeacherListSuccess(bean);
            }
        });
    }

    /**
     * 每日评测
     * @param viewer
     */
    public void getEvaluationList(final IEverydayEvaluationViewer viewer) {
        // No parameters; the daily evaluations come back as a List of EvaluationBean for
        // IEverydayEvaluationViewer rather than for the home viewer.
        sendRequest(new EvaluationRequest(), EvaluationBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<EvaluationBean> list = (List<EvaluationBean>) response.getContent();
                viewer.getEvaluationListSuccess(list);
            }
        });
    }

    /**
     * 课程报名接口
     * @param name
     * @param phone
     * @param age
     * @param sex
     * @param remark
     * @param viewer
     */
    public void goSignUp(String name, String phone, String age, String sex, String remark, final IHomeViewer viewer) {
        // All five form values are forwarded as strings exactly as given; age, sex and phone are
        // neither parsed nor validated here. The reply is read as a plain String.
        sendRequest(new GoSignUpRequest(name, phone, age, sex, remark), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // It is the response content, not response.getMsg(), that becomes the message
                // passed to goSignUpSuccess; readingLike and addShare below use getMsg instead.
                String msg = (String) response.getContent();
                viewer.goSignUpSuccess(msg);
            }
        });
    }

    /**
     * 悦读分类
     * @param viewer
     */
    public void getReadingClassify(final ISubjectReadingViewer viewer) {
        // Reading categories are parsed into RevommendTeacherTabBean, the same element type as the
        // teacher tabs, and delivered as a list to ISubjectReadingViewer.
        sendRequest(new ReadingClassifyRequest(), RevommendTeacherTabBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<RevommendTeacherTabBean> list = (List<RevommendTeacherTabBean>) response.getContent();
                viewer.getReadingClassifySuccess(list);
            }
        });
    }

    /**
     * 悦读列表
     * @param categoryId
     * @param pageNum
     * @param pageSize
     * @param viewer
     */
    public void getReadinglist(String categoryId, String pageNum, String pageSize, final IReadingViewer viewer) {
        // Lists articles for one categoryId, one page at a time; the page comes back as a single
        // SubjectReadingBean rather than as a bare list.
        sendRequest(new ReadingListRequest(categoryId, pageNum, pageSize), SubjectReadingBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                SubjectReadingBean bean = (SubjectReadingBean) response.getContent();
                viewer.getReadingListSuccess(bean);
            }
        });
    }

    /**
     * 悦读详情
     * @param articleId
     * @param viewer
     */
    public void getReadingDetail(String articleId, String uid, final IReadingDetailViewer viewer) {
        // The uid is supplied by the caller here, whereas getBanner, getMessage and getUnreadMsg
        // read it from the application. Both articleId and uid reach the request unchanged.
        sendRequest(new ReadingDetailRequest(articleId, uid), ReadingDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                ReadingDetailBean bean = (ReadingDetailBean) response.getContent();
                viewer.getReadingDetailSuccess(bean);
            }
        });
    }

    /**
     * 教研团队
     * @param subjectId
     * @param stageId
     * @param viewer
     */
    public void getResearchTeam(String subjectId, String stageId, final IResearchTeamViewer viewer) {
        // Filters by both subjectId and stageId; the true argument goes with reading the members
        // as a List of ResearchTeamBean.
        sendRequest(new ResearchTeamRequest(subjectId, stageId), ResearchTeamBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<ResearchTeamBean> list = (List<ResearchTeamBean>) response.getContent();
                viewer.getResearchTeamSuccess(list);
            }
        });
    }

    /**
     * 教师介绍
     * @param teacherId
     * @param viewer
     */
    public void getTeacherIntro(String teacherId, final ITeacherIntroViewer viewer) {
        // The success callback is getTeacherIntro, without the Success suffix used elsewhere, so
        // it shares its name with this presenter method.
        sendRequest(new TeacherIntroRequest(teacherId), TeacherIntroBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                TeacherIntroBean bean = (TeacherIntroBean) response.getContent();
                viewer.getTeacherIntro(bean);
            }
        });
    }

    /**
     * 教师课程
     * @param teacherId
     * @param pageNum
     * @param pageSize
     * @param viewer
     */
    public void getTeacherCourse(String teacherId, String pageNum, String pageSize, final ITeacherCourseViewer viewer) {
        // Paging for one teacher's courses; pageNum and pageSize are strings, and the page arrives
        // as one TeacherCourseBean.
        sendRequest(new TeacherCourseRequest(teacherId, pageNum, pageSize), TeacherCourseBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                TeacherCourseBean bean = (TeacherCourseBean) response.getContent();
                viewer.getTeacherCourseSuccess(bean);
            }
        });
    }


    /**
     * 获取消息
     * @param viewer
     */
    public void getMessage(final IMessageViewer viewer) {
        // Uses the application's current uid, like getBanner, and reads the reply as one
        // MessageBean rather than as a list.
        sendRequest(new MessageRequest(KaApplication.getInstance().getUid()), MessageBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                MessageBean bean = (MessageBean) response.getContent();
                viewer.getMessageSuccess(bean);
            }
        });
    }

    /**
     * 获取系统通知栏的消息
     * @param pageNum
     * @param pageSize
     * @param viewer
     */
    public void getSystemMessage(String userId, String pageNum, String pageSize, final IMessageSystemViewer viewer) {
        // Unlike getMessage, the userId comes from the caller. Each page arrives as a bare List of
        // MessageSystemBean, and the viewer receives only that list, with no count or page data
        // beside it.
        sendRequest(new MessageSystemRequest(userId, pageNum, pageSize), MessageSystemBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<MessageSystemBean> list = (List<MessageSystemBean>) response.getContent();
                viewer.getMessageSystemSuccess(list);
            }
        });
    }

    /**
     * 获取优惠信息的消息
     * @param userId
     * @param viewer
     */
    public void getDiscountMessage(String userId, String pageNum, String pageSize, final IMessageDiscountViewer viewer) {
        // Same shape as getSystemMessage: caller-supplied userId and string paging, with the page
        // read as a List of MessageDiscountBean.
        sendRequest(new MessageDiscountRequest(userId, pageNum, pageSize), MessageDiscountBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                List<MessageDiscountBean> list = (List<MessageDiscountBean>) response.getContent();
                viewer.getMessageDiscountSuccess(list);
            }
        });
    }

    /**
     * 获取消息详情
     * @param messageId
     * @param viewer
     */
    public void getMessageDetail(String messageId, final IMessageDetailViewer viewer) {
        // The detail is read as a plain String and passed on untouched, so any formatting of the
        // message body happens in the viewer.
        sendRequest(new MessageDetailRequest(messageId), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                String content = (String) response.getContent();
                viewer.getMessageDetailSuccess(content);
            }
        });
    }

    /**
     * 阅读点赞
     * @param articleId
     * @param praiser
     * @param type
     * @param viewer
     */
    public void readingLike(String articleId, String praiser, String type, final IReadingDetailViewer viewer) {
        // Reports to IReadingDetailViewer, the same viewer type that getReadingDetail uses, so the
        // detail screen receives both the article and the result of liking it. praiser and type
        // are forwarded as given.
        sendRequest(new ReadingLikeRequest(articleId, praiser, type), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The content is ignored; only response.getMsg() reaches the viewer, even though
                // String.class is still passed as the expected type.
                viewer.readingLikeSuccess(response.getMsg());
            }
        });
    }

    /**
     * 分享添加
     * @param articleId
     * @param viewer
     */
    public void addShare(String articleId, final IShareAddViewer viewer) {
        // Sends only the articleId; no user id is added here, neither from the caller nor from the
        // application.
        sendRequest(new AddShareRequest(articleId), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // As with readingLike, the viewer receives response.getMsg() and the parsed
                // content is not read.
                viewer.addShareSuccess(response.getMsg());
            }
        });
    }

    /**
     * 消息未读状态
     * @param viewer
     */
    public void getUnreadMsg(final IUnReadMsgViewer viewer) {
        // Uses the application's current uid. The status comes back as a raw String, and deciding
        // what it means is left entirely to IUnReadMsgViewer.
        sendRequest(new UnreadMsgRequrest(KaApplication.getInstance().getUid()), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                String status = (String) response.getContent();
                viewer.getUnreadMsgSuccess(status);
            }
        });
    }

    /**
     * 查询课程
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @param viewer
     */
    public void onSearchCourse(String keyword, int pageNum, int pageSize, final ISearchCourseViewer viewer) {
        // The search methods take pageNum and pageSize as int, whereas every other paged method
        // here takes strings. Results are parsed into CourseMoreRecommendBean from the course
        // package, the same bean type as the course recommendations.
        sendRequest(new SearchCourseRequest(keyword, pageNum, pageSize), CourseMoreRecommendBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                CourseMoreRecommendBean bean = (CourseMoreRecommendBean) response.getContent();
                viewer.onSearchCourseSuccess(bean);
            }
        });
    }

    /**
     * 查询评测
     * @param subjectName
     * @param pageNum
     * @param pageSize
     * @param viewer
     */
    public void onSearchEvaluation(String subjectName, int pageNum, int pageSize, final ISearchEvaluationViewer viewer) {
        // Searches by subjectName with int paging; each page arrives as one SearchEvaluationBean.
        sendRequest(new SearchEvaluationRequest(subjectName, pageNum, pageSize), SearchEvaluationBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                SearchEvaluationBean bean = (SearchEvaluationBean) response.getContent();
                viewer.onSearchEvaluationSuccess(bean);
            }
        });
    }

    /**
     * 搜索老师
     * @param teacherName
     * @param pageNum
     * @param pageSize
     */
    public void onSearchTeacher(String teacherName, int pageNum, int pageSize, final ISearchTeacherViewer viewer) {
        // Results are parsed into SearchTeamBean, which is imported from the viewer package rather
        // than from the bean package used by the other results.
        sendRequest(new SearchTeacherRequest(teacherName, pageNum, pageSize), SearchTeamBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                SearchTeamBean bean = (SearchTeamBean) response.getContent();
                viewer.onSearchTeacherSuccess(bean);
            }
        });
    }

    /**
     * 发送扫码结果
     * @param uid
     * @param code
     * @param sign
     * @param viewer
     */
    public void onSendScanResult(String uid, String code, String sign, final IScanViewer viewer) {
        // The uid, code and sign are all taken from the caller and forwarded without checks; the
        // sign is not computed here.
        sendRequest(new SendScanRequest(uid, code, sign), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // Neither the content nor the message is read, so the viewer learns only that the
                // scan result was accepted.
                viewer.onSendScanResultSuccess();
            }
        });
    }
}
