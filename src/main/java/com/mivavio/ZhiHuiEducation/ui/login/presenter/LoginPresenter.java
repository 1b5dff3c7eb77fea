/*
 * Runs every login-related server call through one shared presenter. Each method builds a request
 * object and passes it to the inherited sendRequest, together with the class to read the response
 * content as. It then sends the two listener callbacks to the matching viewer interface. Errors go
 * to the viewer's onError, except in Wx login, which splits them by response code. Callers get the
 * instance from getInstance and pass a viewer with each call, so the presenter holds no per-screen
 * state.
 */
package com.mivavio.ZhiHuiEducation.ui.login.presenter;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.base.BasePresenter;
import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.BaseResponse;
import com.mivavio.ZhiHuiEducation.net.OnRequestListener;
import com.mivavio.ZhiHuiEducation.ui.login.bean.UserInfo;
import com.mivavio.ZhiHuiEducation.ui.login.request.BindPhoneRequest;
import com.mivavio.ZhiHuiEducation.ui.login.request.CheckCodeRequest;
import com.mivavio.ZhiHuiEducation.ui.login.request.LoginRequest;
import com.mivavio.ZhiHuiEducation.ui.login.request.RegisterRequest;
import com.mivavio.ZhiHuiEducation.ui.login.request.ResetPswRequest;
import com.mivavio.ZhiHuiEducation.ui.login.request.SendCodeRequest;
import com.mivavio.ZhiHuiEducation.ui.login.request.WxLoginRequest;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.IBindPhoneViewer;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.ILoginViewer;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.IRegisterPswViewer;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.IRegisterViewer;
import com.mivavio.ZhiHuiEducation.ui.login.viewer.IResetPswViewer;

public class LoginPresenter extends BasePresenter {
    private static LoginPresenter instance;

    /**
     * Creates the presenter on the first call and returns that same object afterwards, so any
     * field added to this class is shared by every screen that uses it.
     */
    public static LoginPresenter getInstance() {
        if (instance == null) {
            instance = new LoginPresenter();
        }
        return instance;
    }

    /**
     * The type argument is passed to the request unchanged. On success, the response content is
     * cast to String, which matches the String.class given to sendRequest. That content goes to
     * sendCodeSuccess.
     */
    public void sendCode(String phone, String type, IRegisterViewer viewer) {
        sendRequest(new SendCodeRequest(phone, type), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.sendCodeSuccess((String) baseResponse.getContent());
            }
        });
    }

    /**
     * Unlike sendCode, success reports the response message rather than its content, so
     * checkCodeSuccess receives the server's text.
     */
    public void checkCode(String phone, String code, IRegisterViewer viewer) {
        sendRequest(new CheckCodeRequest(phone, code), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.checkCodeSuccess(baseResponse.getMsg());
            }
        });
    }

    /**
     * The code argument fills the request's invite_code field. UserInfo.class here must match the
     * cast in the success callback: changing one without the other makes the cast throw.
     */
    public void sendRegister(String phone, String psw, String code, IRegisterPswViewer viewer) {
        sendRequest(new RegisterRequest(phone, psw, code), UserInfo.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.registerSuccess((UserInfo) baseResponse.getContent());
            }
        });
    }

    /**
     * Login with phone and password; the content parsed as UserInfo goes to loginSuccess.
     */
    public void goLogin(String phone, String psw, ILoginViewer viewer) {
        sendRequest(new LoginRequest(phone, psw), UserInfo.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.loginSuccess((UserInfo) baseResponse.getContent());
            }
        });
    }


    /**
     * As in checkCode, success passes the response message, not the content, to resetPswSuccess.
     */
    public void resetPsw(String phone, String psw, IResetPswViewer viewer) {
        sendRequest(new ResetPswRequest(phone, psw), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.resetPswSuccess(baseResponse.getMsg());
            }
        });
    }


    public void onWxLogin(String wxopenid, String wxname, String wximage, ILoginViewer viewer) {
        // On success, the content parsed as UserInfo goes to onWxLoginSuccess, a separate callback
        // from loginSuccess.
        sendRequest(new WxLoginRequest(wxopenid, wxname, wximage), UserInfo.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                // An error response with code 201 goes to onWxLoginFail so the viewer can handle
                // it on its own; every other error code goes to the generic onError.
                if (baseResponse.getCode() == 201) {
                    viewer.onWxLoginFail(baseResponse);
                } else {
                    viewer.onError(baseResponse);
                }

            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onWxLoginSuccess((UserInfo) baseResponse.getContent());
            }
        });
    }

    public void onBindPhone(String phone, String psw, String code, IBindPhoneViewer viewer){
        // The uid is read from the application when this runs, not taken from the caller. The code
        // argument fills invite_code. Success calls onBindPhoneSuccess with no data.
        sendRequest(new BindPhoneRequest(KaApplication.getInstance().getUid(), phone, psw, code), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onBindPhoneSuccess();
            }
        });
    }
}
