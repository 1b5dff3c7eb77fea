/*
 * Subclasses the JPush message receiver without overriding anything, so all inherited callbacks
 * apply unchanged.
 */
package com.mivavio.ZhiHuiEducation.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JGPReceiver extends JPushMessageReceiver {
    /**
     * JPushMessageReceiver 继承了BroadcastReceiver， 并提供Callback
     * 接口。开发者可以根据需要，处理相应的事件。
     */
}
