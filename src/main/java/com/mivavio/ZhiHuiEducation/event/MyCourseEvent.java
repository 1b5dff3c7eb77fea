/*
 * No state or methods; only the type of an instance matters.
 */
package com.mivavio.ZhiHuiEducation.event;

public class MyCourseEvent {

    public MyCourseEvent() {
    }

}
