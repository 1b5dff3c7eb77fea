/*
 * Callback contract, extending BaseViewer, delivering a reading list wrapped in one
 * SubjectReadingBean.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.SubjectReadingBean;

public interface IReadingViewer extends BaseViewer {

    void getReadingListSuccess(SubjectReadingBean response);
}
