package com.mivavio.ZhiHuiEducation.ui.evaluation.bean;

/**
 * Answer of user_answer; the app reads nothing from it.
 */
public class AssessmentBean {
}
