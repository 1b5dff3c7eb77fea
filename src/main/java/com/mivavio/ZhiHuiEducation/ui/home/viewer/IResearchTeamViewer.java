/*
 * Callback contract, extending BaseViewer, delivering a loaded list of ResearchTeamBean items to a
 * screen.
 */
package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.base.BaseViewer;
import com.mivavio.ZhiHuiEducation.ui.home.bean.ResearchTeamBean;

import java.util.List;

public interface IResearchTeamViewer extends BaseViewer {

    void getResearchTeamSuccess(List<ResearchTeamBean> response);
}
