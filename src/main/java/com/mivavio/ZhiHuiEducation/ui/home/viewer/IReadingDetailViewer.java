/*
 * Delivers a loaded ReadingDetailBean and, separately, the raw string result of a like action.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ReadingDetailBean;

public interface IReadingDetailViewer extends BaseViewer {

    void getReadingDetailSuccess(ReadingDetailBean response);

    void readingLikeSuccess(String response);

}
