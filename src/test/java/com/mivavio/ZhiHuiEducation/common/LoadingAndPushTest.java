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
import com.mivavio.ZhiHuiEducation.ui.MainActivity;
import com.mivavio.ZhiHuiEducation.ui.my.activity.AgreementTextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The loading dialogs, and the push receiver opening the app. */
public class LoadingAndPushTest extends BackEndTest {

    @Test
    public void loadingShowsWhileAScreenLoadsAndHidesAfter() {
        Activity screen;
        Dialog loading;
        // the back end answers one request at a time under its lock: holding it keeps the answer back
        synchronized (server) {
            screen = Robolectric.buildActivity(AgreementTextActivity.class,
                    new Intent().putExtra("type", 1)).setup().get();
            loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof LoadingDialog);
            assertTrue(loading.isShowing());
        }
        settle();
        assertFalse(loading.isShowing());

        DialogLoadingUtil.showDialog(screen, true);
        Dialog util = ShadowDialog.getLatestDialog();
        assertTrue(util.isShowing());
        DialogLoadingUtil.hidn();
        assertFalse(util.isShowing());
    }

    @Test
    public void openingAPushNotificationOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"id\":\"1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
