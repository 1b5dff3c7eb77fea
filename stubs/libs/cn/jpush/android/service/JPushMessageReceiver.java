// Stand-in for JPush (JPushMessageReceiver), written for this project; not the SDK's code.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A plain receiver: no push service runs here, so it handles nothing.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Unlike JPush, this passes nothing on to the subclass callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
