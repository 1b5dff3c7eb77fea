/*
 * Receives tab lists from ConsultantPresenter through one method per request, so a screen can tell
 * getTeacherTab results from getAllTeacherTab results.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;

import java.util.List;

public interface IConsultantViewer extends BaseViewer {
    void getConsultantTeacherTabSuccess(List<RevommendTeacherTabBean> revommendTeacherTabBeans);
    void getAllConsultantTeacherTabSuccess(List<RevommendTeacherTabBean> revommendTeacherTabBeans);
}
