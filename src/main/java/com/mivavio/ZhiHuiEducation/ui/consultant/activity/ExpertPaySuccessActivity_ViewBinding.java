/*
 * Connects ExpertPaySuccessActivity's three view fields to its layout and forwards clicks from the
 * back control and the start-consult button to onViewClicked. The constructor finds each view
 * under the given root and fails if one is missing or of the wrong type. unbind then clears the
 * fields and listeners, and it may run only once.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

/**
 * 支付成功
 */
public class ExpertPaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, where null marks the binding as already released.
     */
    private ExpertPaySuccessActivity target;

    /**
     * Saved only so unbind can remove their click listeners.
     */
    private View tvLeftView;
    private View startConsultView;

    @UiThread
    public ExpertPaySuccessActivity_ViewBinding(ExpertPaySuccessActivity target) {
        // The decor view is the root, so the activity's content view must be set before this is
        // built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpertPaySuccessActivity_ViewBinding(final ExpertPaySuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // The debouncing listener ignores repeat taps until the current click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // tvTitle has no click handler, so it is found and cast in one step; initView later sets
        // its text.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_consult_tv, "field 'startConsultTv' and method 'onViewClicked'");
        target.startConsultTv = Utils.castView(view, R.id.start_consult_tv, "field 'startConsultTv'", TextView.class);
        startConsultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertPaySuccessActivity target = this.target;
        // A second unbind throws rather than repeating the cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.startConsultTv = null;

        // Removing the listeners drops their references to the activity before the saved views are
        // released.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        startConsultView.setOnClickListener(null);
        startConsultView = null;
    }
}
