/*
 * Callback delivering one page of team activity entries to the screen as a TeamDynamicBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TeamDynamicBean;

public interface ITeamDynamicViewer extends BaseViewer {
    void getTeamDynamicSuccess(TeamDynamicBean bean);
}
