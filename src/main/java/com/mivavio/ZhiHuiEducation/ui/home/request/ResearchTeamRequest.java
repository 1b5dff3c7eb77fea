/*
 * Holds a subject id and a stage id as strings for the teacher_list path.
 */
package com.mivavio.ZhiHuiEducation.ui.home.request;

import com.mivavio.ZhiHuiEducation.net.BaseRequest;
import com.mivavio.ZhiHuiEducation.net.FieldName;

/**
 * Research team teachers; an empty subject or stage id means any.
 */
public class ResearchTeamRequest extends BaseRequest {

    @FieldName("subject_id")
    public String subject_id;

    @FieldName("stage_id")
    public String stage_id;

    /**
     * Both are stored as given, including an empty string.
     */
    public ResearchTeamRequest(String subject_id, String stage_id) {
        this.subject_id = subject_id;
        this.stage_id = stage_id;
    }

    @Override
    public String getUrl() {
        return "/api/home/teacher_list";
    }
}
