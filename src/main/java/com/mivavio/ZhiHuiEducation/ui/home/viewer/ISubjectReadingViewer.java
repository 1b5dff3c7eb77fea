/*
 * Delivers reading categories as RevommendTeacherTabBean items, the same bean type IHomeViewer
 * uses for teacher tabs.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.RevommendTeacherTabBean;

import java.util.List;

public interface ISubjectReadingViewer extends BaseViewer {


    void getReadingClassifySuccess(List<RevommendTeacherTabBean> response);
}
