/*
 * Wraps one public int tab id, set by its only constructor.
 */
package com.mivavio.ZhiHuiEducation.event;

public class HomeTabEvent {

    public int homeTabId;

    public HomeTabEvent(int homeTabId) {
        this.homeTabId = homeTabId;
    }

}
