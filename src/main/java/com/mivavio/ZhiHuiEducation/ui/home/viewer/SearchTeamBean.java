package com.mivavio.ZhiHuiEducation.ui.home.viewer;

import com.mivavio.ZhiHuiEducation.ui.home.bean.ResearchTeamBean;

import java.util.List;

/**
 * A page of teacher search results (kept in the viewer package, where its users import it).
 */
public class SearchTeamBean {

    /**
     * Each row is a ResearchTeamBean, so both lists share one field layout.
     */
    private List<ResearchTeamBean> list;

    public List<ResearchTeamBean> getList() {
        return list;
    }
}
