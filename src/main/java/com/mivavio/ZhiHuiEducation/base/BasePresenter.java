/*
 * Thin base for presenters that passes a request, the class the response data is parsed into, and
 * a listener to the RequestManager singleton.
 */
package com.mivavio.ZhiHuiEducation.base;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.OnRequestListener;
import com.mivavio.ZhiHuiEducation.net.RequestManager;

public class BasePresenter {

    /**
     * The three-argument form sends without a loading indicator (isShowLoading false).
     */
    protected void sendRequest(BaseRequest request, Class dataClz, OnRequestListener onRequestListener){
        RequestManager.getInstance().sendRequest(request, dataClz, false, onRequestListener);
    }

    protected void sendRequest(BaseRequest request, Class dataClz, boolean isShowLoading, OnRequestListener onRequestListener){
        RequestManager.getInstance().sendRequest(request, dataClz, isShowLoading, onRequestListener);
    }

}
