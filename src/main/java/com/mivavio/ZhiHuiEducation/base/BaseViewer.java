/*
 * Callback a view implements to receive a failed request's response.
 */
package com.mivavio.ZhiHuiEducation.base;

import com.mivavio.ZhiHuiEducation.net.BaseResponse;

public interface BaseViewer {

    void onError(BaseResponse baseResponse);

}
