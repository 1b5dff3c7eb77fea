/*
 * Delivers teacher search results as one SearchTeamBean.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;

public interface ISearchTeacherViewer extends BaseViewer {

    void onSearchTeacherSuccess(SearchTeamBean response);
}
