/*
 * Robolectric smoke test on top of BackEndTest. It resolves the app's MAIN/LAUNCHER activity,
 * starts it through its resumed state, and waits for network calls to finish. It then renders the
 * window into a 1080×1920 PNG, prints every visible text, and checks that an expected title
 * appears.
 */
package com.mivavio.ZhiHuiEducation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command: launches the manifest's launcher activity against the stand-in, prints its texts
 * and writes target/start.png.
 */
public class AppStartTest extends BackEndTest {

    @Test
    public void launcherScreenShowsTheHomeTabFilledFromTheStandIn() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match, so get(0) fails if the manifest declares no launcher activity for
        // the package.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and makes the activity visible, and the
        // launch intent is passed through.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        settle();
        View decor = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly the bitmap's size, so the drawing
        // fills the screenshot.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The target directory must already exist relative to the working directory, or opening
        // the stream throws. try-with-resources closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String text = screenText(activity);
        System.out.println("== " + launcher.getName() + " ==\n" + text + "== screenshot: target/start.png ==");
        // screenText collects only visible, non-empty TextViews, so the title must be on screen
        // after settle.
        assertTrue(text.contains("如何陪孩子写作业"));
    }
}
