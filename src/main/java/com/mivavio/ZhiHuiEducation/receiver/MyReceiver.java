/*
 * Handles JPush broadcast intents. Every extra is logged first, then the action string picks a
 * branch. Most branches only log; opening a notification starts MainActivity. Any Exception thrown
 * while handling is caught and logged, so it does not leave onReceive.
 */
package com.mivavio.ZhiHuiEducation.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.utils.LogUtil;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // getExtras can return null. The loop then throws, the catch below logs it, and no
            // action branch runs.
            for (String key : bundle.keySet()) {
                LogUtil.d("MyReceiver", "Key=" + key + ", content=" + bundle.get(key));
            }

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String registrationId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.d("[MyReceiver] 接收Registration Id");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 接收到推送下来的自定义消息");
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 接收到推送下来的通知");
                String strExtra = bundle.getString("cn.jpush.android.EXTRA");
                LogUtil.d("strExtra:" + strExtra);


            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 用户点击打开了通知");
                String strExtra = bundle.getString("cn.jpush.android.EXTRA");
                // A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
                // start an activity from it.
                Intent mIntent = new Intent(context, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));


            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Reads as false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.d("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Any other action is only logged, with its name, for diagnosis.
                LogUtil.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            LogUtil.d("onReceive:"+e.getMessage());
        }
    }
}
