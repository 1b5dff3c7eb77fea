/*
 * Turns each evaluation screen action into a request object and passes it to the inherited
 * sendRequest, together with the bean class the response content should be parsed into. Each
 * method relays the outcome to a viewer. On failure, the raw response goes to viewer.onError. On
 * success, the matching viewer method receives the parsed content, or the message text in the case
 * of balance payment. The three pay methods all build the same request and differ only in the pay
 * type code and in the callback they reach. A single shared instance is created on demand by
 * getInstance.
 */
package com.mivavio.ZhiHuiEducation.ui.evaluation.presenter;

import com.mivavio.ZhiHuiEducation.base.BasePresenter;
import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.net.OnRequestListener;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.AssessmentBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationClassBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationDetailBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.EvaluationRecommendBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.IssueBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.StartEvaluationBean;
import com.mivavio.ZhiHuiEducation.ui.evaluation.bean.WXPay;
import com.mivavio.ZhiHuiEducation.ui.evaluation.request.EvaluationClassRequest;
import com.mivavio.ZhiHuiEducation.ui.evaluation.request.EvaluationDetailRequest;
import com.mivavio.ZhiHuiEducation.ui.evaluation.request.EvaluationListRequest;
import com.mivavio.ZhiHuiEducation.ui.evaluation.request.IssueRequest;
import com.mivavio.ZhiHuiEducation.ui.evaluation.request.SendAnswerRequest;
import com.mivavio.ZhiHuiEducation.ui.evaluation.request.SendPayRequest;
import com.mivavio.ZhiHuiEducation.ui.evaluation.request.StartEvaluationRequest;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IEvaluationClassViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IEvaluationDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IEvaluationViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IIssueViewer;
import com.mivavio.ZhiHuiEducation.ui.evaluation.viewer.IPayViewer;

import java.util.List;

public class EvaluationPresenter extends BasePresenter {

    /**
     * Shared instance; it stays null until the first getInstance call.
     */
    private static EvaluationPresenter instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all screens share one presenter.
     */
    public static EvaluationPresenter getInstance() {
        if (instance == null) {
            instance = new EvaluationPresenter();
        }
        return instance;
    }

    /**
     * 获取测评列表
     *
     * @param typeId
     * @param page
     * @param pageCount
     * @param viewer
     */
    public void getEvaluationList(String typeId, String page, String pageCount, final IEvaluationViewer viewer) {
        // The listener here is raw, so getContent returns an untyped value. It is cast to
        // EvaluationRecommendBean, which holds only because sendRequest is told to parse into that
        // class. The three strings are forwarded unchanged as type_id, page and page_count.
        sendRequest(new EvaluationListRequest(typeId, page, pageCount), EvaluationRecommendBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getEvaluationRecommendSuccess((EvaluationRecommendBean) response.getContent());
            }
        });
    }

    /**
     * 获取测评分类
     *
     * @param viewer
     */
    public void getEvaluationClass(final IEvaluationClassViewer viewer) {
        // The extra true argument is paired with a listener typed as a List of the bean class, as
        // it is in getIssueList. The content therefore reaches the viewer as a list of
        // EvaluationClassBean rather than a single bean.
        sendRequest(new EvaluationClassRequest(), EvaluationClassBean.class, true, new OnRequestListener<List<EvaluationClassBean>>() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse<List<EvaluationClassBean>> response) {
                viewer.getEvaluationClassSuccess(response.getContent());
            }
        });
    }

    /**
     * 获取测评详情
     *
     * @param id
     * @param viewer
     */
    public void getEvaluationDetail(String id, final IEvaluationDetailViewer viewer) {
        // Fetches one evaluation by id and hands the parsed EvaluationDetailBean to the detail
        // viewer.
        sendRequest(new EvaluationDetailRequest(id), EvaluationDetailBean.class, new OnRequestListener<EvaluationDetailBean>() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse<EvaluationDetailBean> response) {
                viewer.getEvaluationDetailSuccess(response.getContent());
            }
        });
    }

    /**
     * 获取订单号
     *
     * @param id
     * @param uid
     * @param viewer
     */
    public void startEvaluation(String id, String uid, final IEvaluationDetailViewer viewer) {
        // The result goes to the same detail viewer used by getEvaluationDetail, so that viewer
        // must handle both callbacks. Its errors also arrive through the same onError.
        sendRequest(new StartEvaluationRequest(id, uid), StartEvaluationBean.class, new OnRequestListener<StartEvaluationBean>() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse<StartEvaluationBean> response) {
                viewer.startEvaluationSuccess(response.getContent());
            }
        });
    }

    /**
     * 发起支付宝支付
     *
     * @param uid
     * @param orderId
     * @param viewer
     */
    public void sendZfbPay(String uid, String orderId, final IPayViewer viewer) {
        // Pay type "1" is Alipay, per the SendPayRequest comment. The content is parsed as a plain
        // String and passed to zfbPaySuccess untouched.
        sendRequest(new SendPayRequest(uid, orderId, "1"), String.class, new OnRequestListener<String>() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse<String> response) {
                viewer.zfbPaySuccess(response.getContent());
            }
        });
    }

    /**
     * 发起微信支付
     *
     * @param uid
     * @param orderId
     * @param viewer
     */
    public void sendWxPay(String uid, String orderId, final IPayViewer viewer) {
        // Pay type "2" is WeChat. The content is parsed into a WXPay bean for wxPaySuccess.
        sendRequest(new SendPayRequest(uid, orderId, "2"), WXPay.class, new OnRequestListener<WXPay>() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse<WXPay> response) {
                viewer.wxPaySuccess(response.getContent());
            }
        });
    }

    /**
     * 发起余额支付
     *
     * @param uid
     * @param orderId
     * @param viewer
     */
    public void sendBalancePay(String uid, String orderId, final IPayViewer viewer) {
        // Pay type "3" is balance payment. WXPay.class is still passed as the parse target, but
        // the listener is raw and the success path never reads the content.
        sendRequest(new SendPayRequest(uid, orderId, "3"), WXPay.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // Only the response message text reaches the viewer, not a parsed bean.
                viewer.balancePaySuccess(response.getMsg());
            }
        });
    }

    /**
     * 获取问题列表
     *
     * @param uid
     * @param id
     * @param viewer
     */
    public void getIssueList(String uid, String id, final IIssueViewer viewer) {
        // Fetches the question list for the given uid and evaluation id. The true flag with a
        // List-typed listener delivers a list of IssueBean.
        sendRequest(new IssueRequest(uid, id), IssueBean.class, true, new OnRequestListener<List<IssueBean>>() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse<List<IssueBean>> response) {
                viewer.getIssueSuccess(response.getContent());
            }
        });
    }

    /**
     * 发送答案
     *
     * @param uid
     * @param id
     * @param answer
     * @param end
     * @param viewer
     */
    public void sendAnswer(String uid, String id, String answer, String end, final IIssueViewer viewer) {
        // Answers and the end value are forwarded as strings in the form the caller built them.
        // The parsed AssessmentBean goes to the same IIssueViewer that receives the question list.
        sendRequest(new SendAnswerRequest(uid, id, answer, end), AssessmentBean.class, new OnRequestListener<AssessmentBean>() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse<AssessmentBean> response) {
                viewer.sendAnswerSuccess(response.getContent());
            }
        });
    }

}
