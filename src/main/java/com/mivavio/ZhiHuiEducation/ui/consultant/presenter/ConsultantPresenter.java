/*
 * Sends the network calls for the consultant screens and routes each result to the viewer that is
 * passed in. Every method builds one request object and hands it to sendRequest from
 * BasePresenter, together with the class the content should hold and a listener. Failures go to
 * viewer.onError with the raw response. On success the listener casts response.getContent() to the
 * expected type and calls the viewer's matching method. One shared instance from getInstance
 * serves every caller and holds no request state, so the calls can be made in any order.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.presenter;

import com.mivavio.ZhiHuiEducation.base.BasePresenter;
import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.net.OnRequestListener;
import com.mivavio.ZhiHuiEducation.ui.consultant.bean.TeacherDetailBean;
import com.mivavio.ZhiHuiEducation.ui.consultant.request.ConsulantPayRequest;
import com.mivavio.ZhiHuiEducation.ui.consultant.request.ConsultantApplyRequest;
import com.mivavio.ZhiHuiEducation.ui.consultant.request.TeacherDetailRequest;
import com.mivavio.ZhiHuiEducation.ui.consultant.viewer.IConsulantPayViewer;
import com.mivavio.ZhiHuiEducation.ui.consultant.viewer.IConsultantApplyViewer;
import com.mivavio.ZhiHuiEducation.ui.consultant.viewer.IConsultantViewer;
import com.mivavio.ZhiHuiEducation.ui.consultant.viewer.ITeacherDetailViewer;
import com.mivavio.ZhiHuiEducation.ui.course.bean.PayBean;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;
import com.mivavio.ZhiHuiEducation.ui.home.request.RecommendTeacherTabRequest;

import java.util.List;

public class ConsultantPresenter extends BasePresenter {

    private static ConsultantPresenter instance;

    /**
     * The instance is created on the first call and reused afterwards, so all screens share one
     * presenter.
     */
    public static ConsultantPresenter getInstance(){
        if(instance == null){
            instance = new ConsultantPresenter();
        }
        return instance;
    }

    /**
     * Passes true along with the bean class, and the success handler treats the content as a list
     * of tab beans.
     */
    public void getTeacherTab(String id, final IConsultantViewer viewer){
        sendRequest(new RecommendTeacherTabRequest(id), RevommendTeacherTabBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getConsultantTeacherTabSuccess((List<RevommendTeacherTabBean>) response.getContent());
            }
        });
    }

    /**
     * Sends the same request as getTeacherTab. Only the viewer callback differs, which lets one
     * viewer tell the two results apart.
     */
    public void getAllTeacherTab(String id, final IConsultantViewer viewer){
        sendRequest(new RecommendTeacherTabRequest(id), RevommendTeacherTabBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getAllConsultantTeacherTabSuccess((List<RevommendTeacherTabBean>) response.getContent());
            }
        });
    }

    /**
     * Unlike the tab calls, this one uses the sendRequest overload without the flag and casts the
     * content to a single TeacherDetailBean.
     */
    public void getTeacherDetail(String id, final ITeacherDetailViewer viewer){
        sendRequest(new TeacherDetailRequest(id), TeacherDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.getTeacherDetailSuccess((TeacherDetailBean) response.getContent());
            }
        });
    }

    /**
     * 付费问诊
     * @param uid
     * @param id
     * @param type
     * @param count
     * @param remark
     * @param viewer
     */
    public void consulantPay(String uid,String id,String type,String count,String remark,final IConsulantPayViewer viewer){
        // The content is cast to PayBean from the course package, so the consultation payment
        // answer is expected in the same shape as a course payment.
        sendRequest(new ConsulantPayRequest(uid, id, type, count, remark), PayBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.consulantPaySuccess((PayBean) response.getContent());
            }
        });
    }

    /**
     * 志愿者填写信息
     * @param uid
     * @param name
     * @param phone
     * @param remark
     * @param viewer
     */
    public void consultantApply(String uid,String name,String phone, String remark,final IConsultantApplyViewer viewer){
        // String.class is given as the content type, but the success path ignores the content and
        // only calls consultantApplySuccess.
        sendRequest(new ConsultantApplyRequest(uid, name, phone, remark), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.consultantApplySuccess();
            }
        });
    }
}
