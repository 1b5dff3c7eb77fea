package com.mivavio.ZhiHuiEducation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivavio.ZhiHuiEducation.net.RequestManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Runs a test under Robolectric against the back-end stand-in, started once and reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackEndTest {

    /**
     * Static, so one server serves all tests in the JVM.
     */
    protected static StubServer server;

    @Before
    public void startBackEnd() throws Exception {
        // The first test starts the server; each later one resets it, so no test sees another's
        // state.
        if (server == null) {
            server = StubServer.start();
        } else {
            server.reset();
        }
        // Clearing EventBus's cached default instance drops subscribers left by earlier tests'
        // activities. A rename of that private field breaks this with NoSuchFieldException.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Logs in as the stand-in's user uid, as a finished login would. */
    protected void loginAs(String uid) {
        // These keys must match the ones the app reads to decide that a user is logged in.
        com.mivavio.ZhiHuiEducation.utils.SpUtils.putString("uid", uid);
        com.mivavio.ZhiHuiEducation.utils.SpUtils.putBoolean("bind_phone", true);
    }

    /** Runs the main looper until no network call is in flight (10 s at most). */
    protected void settle() {
        Dispatcher dispatcher = dispatcher();
        long end = System.currentTimeMillis() + 10000;
        // After 10 s this returns without failing, and the test goes on with whatever state it
        // has.
        while (System.currentTimeMillis() < end) {
            // Runs main-thread tasks, including callbacks posted by finished network calls.
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                // Runs the callbacks posted as the last call finished. Those may start new calls,
                // hence the recheck.
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, without failing.
                return;
            }
        }
    }

    private static Dispatcher dispatcher() {
        try {
            // Reads RequestManager's private "client" field. If it is renamed, every settle fails
            // with an AssertionError.
            Field client = RequestManager.class.getDeclaredField("client");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(RequestManager.getInstance())).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Work on a thread of its own (Alipay, say): runs the main looper until the toast shows (10 s at most). */
    protected void waitForToast(String toast) {
        long end = System.currentTimeMillis() + 10000;
        // Each round also settles the network, since the toast may follow a request.
        while (!toast.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        // Once the deadline passes, the test fails showing the last toast text.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Creates, starts and resumes the screen with the intent's extras, then settles. */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        // setClass replaces any component already set on the given intent.
        i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        T activity = Robolectric.buildActivity(screen, i).setup().get();
        settle();
        return activity;
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    /**
     * Sets the text directly, without key events and without settling.
     */
    protected void type(View editText, String text) {
        ((TextView) editText).setText(text);
    }

    /** The next activity the screen started, or null. */
    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every text shown in the screen's window, one per line. */
    protected String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    protected static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Invisible and gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Texts come depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
