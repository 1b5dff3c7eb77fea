/*
 * Callback pair for a BaseRequest: a typed success response, or an untyped error response.
 */
package com.mivavio.ZhiHuiEducation.net;

public interface OnRequestListener<T> {

    void onRequestSuccessful(BaseRequest request, BaseResponse<T> response);

    void onRequestError(BaseRequest request, BaseResponse response);
}
