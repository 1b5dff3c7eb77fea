/*
 * Holds no fields or behavior; an instance carries only its type.
 */
package com.mivavio.ZhiHuiEducation.event;

public class CommentSuccessEvent {

    public CommentSuccessEvent() {
    }

}
