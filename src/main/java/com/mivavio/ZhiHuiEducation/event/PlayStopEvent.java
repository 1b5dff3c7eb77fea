/*
 * Holds nothing; its class identity is the only information it carries.
 */
package com.mivavio.ZhiHuiEducation.event;

public class PlayStopEvent {

    public PlayStopEvent() {
    }

}
