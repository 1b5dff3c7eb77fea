/*
 * Callback delivering the loaded team summary to the screen as a TeamDataBean.
 */
package com.mivavio.ZhiHuiEducation.ui.my.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.my.bean.TeamDataBean;

public interface ITeamViewer extends BaseViewer {
    void getTeamDataSuccess(TeamDataBean bean);
}
