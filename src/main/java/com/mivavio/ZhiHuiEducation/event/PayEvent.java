/*
 * Carries no data; creating one needs no arguments at all.
 */
package com.mivavio.ZhiHuiEducation.event;

public class PayEvent {
    public PayEvent() {
    }

}
