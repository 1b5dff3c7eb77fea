/*
 * Turns each account-screen action into one network call. Each public method builds a request
 * object from its arguments, sometimes adding the current uid read from KaApplication, and passes
 * it to the inherited sendRequest together with the expected result class and an anonymous
 * listener. The listener sends the outcome back to the viewer passed in: onError with the raw
 * response on failure, or a screen-specific success method on success. On success a method either
 * casts response.getContent() to the class it passed in, reads response.getMsg(), or signals with
 * no data at all. Every method returns void, so results reach screens only through these
 * callbacks.
 */
package com.mivavio.ZhiHuiEducation.ui.my.presenter;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.base.BasePresenter;
import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.net.OnRequestListener;
import com.mivavio.ZhiHuiEducation.ui.course.bean.CourseMoreRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.course.bean.PayBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.AboutUsBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.BalanceDetailBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.ConsultantDetailBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyCollectBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyConsultanBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyCourseBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.MyEvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PerformanceDetailBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.PosterTemplateBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TeamDataBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TeamDynamicBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TopupBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.UserBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.VipMoneyBean;
import com.mivavio.ZhiHuiEducation.ui.my.bean.WatchRecordBean;
import com.mivavio.ZhiHuiEducation.ui.my.request.AboutUsRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.AgreementTextRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.BalanceDetailRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.CancelConsultanOrderRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.CancelEvaluationOrderRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.ChangePswRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.ConsultantDetailRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.EditUserInfoRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.FeedbackRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.MyCollectRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.MyConsultanRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.MyCourseRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.MyEvaluationRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.OrderCourseCancelRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.PerformanceDetailRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.PosterShareRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.PosterTemplateRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.SendTopupRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.TeamDynamicRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.TeamRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.TopupRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.TopupVipRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.UserInfoRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.VipHandpickRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.VipTopupListRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.WatchRecordRequest;
import com.mivavio.ZhiHuiEducation.ui.my.request.WithdrawRequest;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IAboutUsViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IAgreementTextViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IBalanceDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ICancelConsultanOrderViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ICancelCourseOrderViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ICancelEvaluationOrderViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IChangePswViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IConsultantDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IEditUserViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IFeedbackViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IMyCollectViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IMyConsultanViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IMyCourseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IMyEvaluationViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IPerformanceDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IPosterShareViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IPosterTemplateViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ITeamDynamicViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ITeamViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.ITopupViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IUserViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IVipViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IWatchRecordViewer;
import com.mivavio.ZhiHuiEducation.ui.my.viewer.IWithdrawViewer;

import java.util.List;

/**
 * Its only field is the static instance, so each method works only from its own arguments and the
 * application uid. Two calls made at once share nothing through this class itself.
 */
public class MyPresenter extends BasePresenter {

    /**
     * Null until the first getInstance call, then the single object that every caller shares.
     */
    private static MyPresenter instance;

    /**
     * Creates the presenter lazily on the first call and returns that same object on every later
     * call, so all account screens use one presenter.
     */
    public static MyPresenter getInstance() {
        if (null == instance) {
            instance = new MyPresenter();
        }

        return instance;
    }

    /**
     * Requests the signed-in user's profile. The uid is read from KaApplication when the request
     * is built, not passed in, so it is whatever uid the application holds at that moment. The
     * viewer must be non-null, because both handlers call it with no check.
     */
    public void getUserInfo(IUserViewer viewer) {
        sendRequest(new UserInfoRequest(KaApplication.getInstance().getUid()), UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                // The whole response goes to the viewer on failure, leaving the screen to read
                // getMsg or any other field it needs.
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The cast relies on sendRequest storing a UserBean as content because
                // UserBean.class was passed. Content of any other type would throw
                // ClassCastException here, and the same holds for every bean cast below.
                viewer.getUserInfoSuccess((UserBean) response.getContent());
            }
        });
    }

    /**
     * Pages through the current user's collected items. pageNum and pageSize travel as Strings
     * exactly as given; nothing here parses them or checks their range.
     */
    public void getMyCollect(String pageNum, String pageSize, IMyCollectViewer viewer) {
        sendRequest(new MyCollectRequest(KaApplication.getInstance().getUid(), pageNum, pageSize), MyCollectBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getMyCollectSuccess((MyCollectBean) response.getContent());
            }
        });
    }

    /**
     * Watch history filtered by isExpire. Unlike getMyCollect, no uid is added here, so the
     * request carries only the filter and the paging values.
     */
    public void getWatchRecord(String isExpire, String pageNum, String pageSize, IWatchRecordViewer viewer) {
        sendRequest(new WatchRecordRequest(isExpire, pageNum, pageSize), WatchRecordBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getWatchRecordSuccess((WatchRecordBean) response.getContent());
            }
        });
    }

    /**
     * Submits feedback under a uid given by the caller. String.class is passed as the content
     * type, but the success path reports response.getMsg(), so the screen receives the server's
     * message text rather than the content.
     */
    public void sendFeedback(String uid, String title, String content, IFeedbackViewer viewer) {
        sendRequest(new FeedbackRequest(uid, title, content), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.sendFeedbackSuccess(response.getMsg());
            }
        });
    }

    /**
     * Takes no arguments, so every call builds an identical AboutUsRequest.
     */
    public void getAboutUs(IAboutUsViewer viewer) {
        sendRequest(new AboutUsRequest(), AboutUsBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getAboutUsDataSuccess((AboutUsBean) response.getContent());
            }
        });
    }

    /**
     * Loads a page of VIP featured courses, parsed as the course module's CourseMoreRecommendBean.
     * Results go to IVipViewer, the same interface that getVipTopupList and topupVip report to.
     */
    public void getVipHandpick(String currentPage, String pageSize, IVipViewer viewer) {
        sendRequest(new VipHandpickRequest(currentPage, pageSize), CourseMoreRecommendBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getVipHandpickSuccess((CourseMoreRecommendBean) response.getContent());
            }
        });
    }

    /**
     * Team summary for the uid that KaApplication currently holds. No paging arguments are
     * involved, so the whole summary comes back in one TeamDataBean.
     */
    public void getTeamData(ITeamViewer viewer) {
        sendRequest(new TeamRequest(KaApplication.getInstance().getUid()), TeamDataBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getTeamDataSuccess((TeamDataBean) response.getContent());
            }
        });
    }

    /**
     * Performance records between queryStartDate and queryEndDate. The dates are plain Strings
     * passed in whatever format the caller uses, and no uid is attached here.
     */
    public void getPerformanceDetail(String queryStartDate, String queryEndDate, String currentPage, String pageSize, IPerformanceDetailViewer viewer) {
        sendRequest(new PerformanceDetailRequest(queryStartDate, queryEndDate, currentPage, pageSize), PerformanceDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getPerformanceDetailSuccess((PerformanceDetailBean) response.getContent());
            }
        });
    }

    /**
     * Paged team activity. It combines the application uid with the caller's paging values, unlike
     * getTeamData, which sends the uid alone.
     */
    public void getTeamDynamic(String currentPage, String pageSize, ITeamDynamicViewer viewer) {
        sendRequest(new TeamDynamicRequest(KaApplication.getInstance().getUid(), currentPage, pageSize), TeamDynamicBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getTeamDynamicSuccess((TeamDynamicBean) response.getContent());
            }
        });
    }

    /**
     * Only this method and getVipTopupList use the sendRequest overload with the extra true
     * argument. Both treat the content as a List, and the class they pass is the element type that
     * their success cast expects.
     */
    public void getTopupList(ITopupViewer viewer) {
        sendRequest(new TopupRequest(), TopupBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The cast to List<TopupBean> is unchecked. At runtime only the List itself is
                // verified, so an element of another type fails later, when the screen reads it.
                viewer.getTopupListSuccess((List<TopupBean>) response.getContent());
            }
        });
    }

    /**
     * Sends the whole profile in one request as nine Strings, and their position is all that tells
     * them apart in the EditUserInfoRequest constructor. As with sendFeedback, success reports
     * response.getMsg() and not the content.
     */
    public void editUserInfo(String uid, String image, String name, String sex, String birthday, String alipay, String alipayName, String wxopenid, String wxname, IEditUserViewer viewer) {
        sendRequest(new EditUserInfoRequest(uid, image, name, sex, birthday, alipay, alipayName, wxopenid, wxname), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.editUserInfoSuccess(response.getMsg());
            }
        });
    }

    /**
     * VIP price options for the application uid, received as a List of VipMoneyBean through the
     * same list overload as getTopupList.
     */
    public void getVipTopupList(IVipViewer viewer) {
        sendRequest(new VipTopupListRequest(KaApplication.getInstance().getUid()), VipMoneyBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // Also an unchecked cast, so only the List type is verified here. The callback
                // name getVupTopupListSuccess is the one that IVipViewer declares.
                viewer.getVupTopupListSuccess((List<VipMoneyBean>) response.getContent());
            }
        });
    }

    /**
     * No uid is attached: the request carries only phone, code and the new password. Success hands
     * the server's message text to the viewer.
     */
    public void changePsw(String phone, String code, String password, IChangePswViewer viewer) {
        // The order of the three arguments matters: all are Strings, so a swap would not
        // be caught at compile time.
        sendRequest(new ChangePswRequest(phone, code, password), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.changePswSuccess(response.getMsg());
            }
        });
    }

    /**
     * Course orders filtered by payStatus and paged. As with getWatchRecord, no uid is added in
     * this method.
     */
    public void getMyCourse(String payStatus, String currentPage, String pageSize, IMyCourseViewer viewer) {
        sendRequest(new MyCourseRequest(payStatus, currentPage, pageSize), MyCourseBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getMyCourseSuccess((MyCourseBean) response.getContent());
            }
        });
    }

    /**
     * Cancels one course order by uid and orderNo. cancelOrderSuccess takes no data, so any
     * updated order list has to be fetched with a separate call such as getMyCourse.
     */
    public void cancelCourseOrder(String uid, String orderNo, ICancelCourseOrderViewer viewer) {
        sendRequest(new OrderCourseCancelRequest(uid, orderNo), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The response is ignored on success; only the fact that the call succeeded
                // reaches the screen.
                viewer.cancelOrderSuccess();
            }
        });
    }

    /**
     * The reply is parsed as MyConsultanBean and passed whole to the viewer.
     */
    public void getMyConsultanList(String uid, String currentPage, String pageSize, IMyConsultanViewer viewer) {
        // The uid is passed by the caller, with the page number and page size.
        sendRequest(new MyConsultanRequest(uid, currentPage, pageSize), MyConsultanBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getMyConsultanSuccess((MyConsultanBean) response.getContent());
            }
        });
    }

    /**
     * Same pattern as cancelCourseOrder, applied to a consultation order: uid plus orderNo in, and
     * a no-argument success callback out.
     */
    public void cancelConsultanOrde(String uid, String orderNo, ICancelConsultanOrderViewer viewer) {
        sendRequest(new CancelConsultanOrderRequest(uid, orderNo), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.cancelConsultanOrderSuccess();
            }
        });
    }

    /**
     * The reply is one ConsultantDetailBean, not a page, and goes straight to
     * getConsultantDetailSuccess.
     */
    public void getConsultantDetail(String uid, String consultantId, IConsultantDetailViewer viewer) {
        // Only the uid and the consultation id are sent.
        sendRequest(new ConsultantDetailRequest(uid, consultantId), ConsultantDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getConsultantDetailSuccess((ConsultantDetailBean) response.getContent());
            }
        });
    }

    /**
     * The reply is parsed as MyEvaluationBean and handed to the viewer unchanged.
     */
    public void getMyEvaluation(String uid, String currentPage, String pageSize, IMyEvaluationViewer viewer) {
        // The parameters mirror getMyConsultanList: caller-supplied uid, page number and page
        // size.
        sendRequest(new MyEvaluationRequest(uid, currentPage, pageSize), MyEvaluationBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getMyEvaluationSuccess((MyEvaluationBean) response.getContent());
            }
        });
    }

    /**
     * Cancels an evaluation order. As with the other cancel methods, the viewer learns only that
     * it succeeded and receives no data.
     */
    public void cancelEvaluationOrder(String uid, String orderNo, ICancelEvaluationOrderViewer viewer) {
        sendRequest(new CancelEvaluationOrderRequest(uid, orderNo), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.cancelEvaluationOrderSuccess();
            }
        });
    }

    /**
     * The paged reply is parsed as BalanceDetailBean, and no fields are read or changed before it
     * reaches the viewer.
     */
    public void getBalanceDetail(String uid, String currentPage, String pageSize, IBalanceDetailViewer viewer) {
        // The uid comes from the caller, together with the page number and page size.
        sendRequest(new BalanceDetailRequest(uid, currentPage, pageSize), BalanceDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getBalanceDetailSuccess((BalanceDetailBean) response.getContent());
            }
        });
    }

    /**
     * Reuses TopupBean, but here the content is a single object, whereas getTopupList receives a
     * List of them. Both methods report to ITopupViewer.
     */
    public void sendTopup(String uid, String rechargeId, ITopupViewer viewer) {
        sendRequest(new SendTopupRequest(uid, rechargeId), TopupBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.sendTopupSuccess((TopupBean) response.getContent());
            }
        });
    }

    /**
     * Fetches agreement text of the given type. Unlike sendFeedback, this reads the content itself
     * and casts it to String, so the text comes from the response body and not from its message.
     */
    public void getAgreementText(String type, IAgreementTextViewer viewer) {
        sendRequest(new AgreementTextRequest(type), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getAgreementTextSuccess((String) response.getContent());
            }
        });
    }

    /**
     * money is sent as a String exactly as given, with no numeric parsing here, along with uid and
     * accountType. Success carries no data back to the screen.
     */
    public void sendWithdraw(String uid, String money, String accountType, IWithdrawViewer viewer) {
        sendRequest(new WithdrawRequest(uid, money, accountType), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.withdrawSuccess();
            }
        });
    }

    /**
     * Requests a VIP top-up for rechargeId and parses the reply as the course module's PayBean.
     * This differs from sendTopup, which parses into TopupBean.
     */
    public void topupVip(String uid, String rechargeId, IVipViewer viewer) {
        sendRequest(new TopupVipRequest(uid, rechargeId), PayBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.topupVipSuccess((PayBean) response.getContent());
            }
        });
    }

    /**
     * Despite the on prefix, this sends a request: a paged list of poster templates of posterType
     * for the given uid.
     */
    public void onGetPosterTemplate(String uid, String posterType, String currentPage, String pageSize, IPosterTemplateViewer viewer) {
        sendRequest(new PosterTemplateRequest(uid, posterType, currentPage, pageSize), PosterTemplateBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetPosterTemplateSuccess((PosterTemplateBean) response.getContent());
            }
        });
    }

    /**
     * The share result is read from the content and cast to String, as getAgreementText does, and
     * not taken from getMsg.
     */
    public void onGetPosterShare(String uid, String posterId, String courseId, int shareType, IPosterShareViewer viewer) {
        // The share type is the only int parameter; every other argument is forwarded as a
        // String.
        sendRequest(new PosterShareRequest(uid, posterId, courseId, shareType), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetPosterShareSuccess((String) response.getContent());
            }
        });
    }
}
