/*
 * Three Robolectric tests of shared UI plumbing. The first checks that a screen's loading dialog
 * shows while its request is pending and hides after the answer. The second checks that a newer
 * loading or confirm dialog replaces an older one. The third checks that the opened-notification
 * broadcast starts MainActivity in a new task. The first test holds the server's monitor to freeze
 * the request while it inspects the dialog.
 */
package com.mivavio.ZhiHuiEducation.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.mivavio.ZhiHuiEducation.BackEndTest;
import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AgreementTextActivity;
import com.mivavio.ZhiHuiEducation.utils.DialogConfirmUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The loading and confirm dialogs, and the push receiver opening the app. */
public class LoadingAndPushTest extends BackEndTest {

    @Test
    public void loadingShowsWhileAScreenLoadsAndHidesAfter() {
        Activity screen;
        Dialog loading;
        // the back end answers one request at a time under its lock: holding it keeps the answer back
        synchronized (server) {
            // The activity must be built inside the lock: its request goes out but gets no answer,
            // so the loading dialog is still up when checked.
            screen = Robolectric.buildActivity(AgreementTextActivity.class,
                    new Intent().putExtra("type", 1)).setup().get();
            loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof LoadingDialog);
            assertTrue(loading.isShowing());
        }
        // Once the lock is released, the answer arrives, and settle returns only after no call is
        // running and the looper has handled the response.
        settle();
        assertFalse(loading.isShowing());

        DialogLoadingUtil.showDialog(screen, true);
        Dialog util = ShadowDialog.getLatestDialog();
        assertTrue(util.isShowing());
        // The test expects hidn to take effect at once, without running the looper.
        DialogLoadingUtil.hidn();
        assertFalse(util.isShowing());
    }

    @Test
    public void onlyTheNewestLoadingOrConfirmDialogStaysOnScreen() {
        Activity screen = start(AgreementTextActivity.class, new Intent().putExtra("type", 1));
        DialogLoadingUtil.showDialog(screen, true);
        Dialog first = ShadowDialog.getLatestDialog();
        // After a second show and a single dismiss, the first dialog must also be gone, so
        // showDialog has to replace rather than stack.
        DialogLoadingUtil.showDialog(screen, true);
        DialogLoadingUtil.dismissDialog();
        assertFalse(first.isShowing());

        DialogConfirmUtil.showConfirm(screen, "退出登录?", null);
        Dialog firstConfirm = ShadowDialog.getLatestDialog();
        // Showing a new confirm must dismiss the older one even though it was never answered.
        DialogConfirmUtil.showConfirm(screen, "清除缓存?", null);
        Dialog secondConfirm = ShadowDialog.getLatestDialog();
        assertFalse(firstConfirm.isShowing());
        // The confirm button must close its dialog even when the callback is null.
        click(secondConfirm.findViewById(R.id.dialog_confirm_btn));
        assertFalse(secondConfirm.isShowing());
    }

    @Test
    public void openingAPushNotificationOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // A minimal JSON extra is sent with the notification-opened action, limited to the app's
        // own package.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"id\":\"1\"}"));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The receiver starts the activity from a non-Activity context, which requires NEW_TASK,
        // so the test demands that flag.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
