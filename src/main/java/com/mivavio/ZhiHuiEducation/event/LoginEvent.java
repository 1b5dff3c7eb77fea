/*
 * Empty marker class; an instance conveys nothing beyond its type.
 */
package com.mivavio.ZhiHuiEducation.event;

public class LoginEvent {

    public LoginEvent() {
    }

}
