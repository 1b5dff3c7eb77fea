package com.mivavio.ZhiHuiEducation.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.ZhiHuiEducation.BackEndTest;

/** Helpers of the home area's tests. */
abstract class HomeTestBase extends BackEndTest {

    /** Lays the window out as a 1080x1920 screen, so lists get their rows. */
    protected void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs force the full 1080x1920 size whatever the views ask for. Calling this
        // again after data changes lays out the new rows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /**
     * Rows and tappable children exist only after layout, so every opened screen is laid out at
     * once.
     */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = start(screen, intent);
        layout(activity);
        return activity;
    }

    protected int rows(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Taps row i of a laid-out list. */
    protected void tapRow(RecyclerView list, int i) {
        // i counts attached children. It matches the adapter position only while the list sits
        // scrolled to its top.
        list.getChildAt(i).performClick();
    }

    /** The class name of the next screen the activity started, or null. */
    protected String started(Activity activity) {
        Intent next = nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }
}
