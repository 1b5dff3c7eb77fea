/*
 * Binds views from VipActivity's layout to its fields and sends taps on tv_left, renew_tv and
 * more_layout to its onClick, then undoes both on request. The constructor looks up every view by
 * id under one root view and stores it in the activity. For the three clickable views it also
 * keeps the view here and attaches a listener. unbind clears the activity's fields and detaches
 * those listeners; it can run only once, and only after the constructor.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;
import com.mivavio.ZhiHuiEducation.widget.GridViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which makes a second unbind fail at its
     * check.
     */
    private VipActivity target;

    /**
     * Kept only so unbind can remove the click listener from tv_left; the two fields below do the
     * same for renew_tv and more_layout.
     */
    private View tvLeftView;
    private View renewTvView;
    private View moreLayoutView;

    @UiThread
    public VipActivity_ViewBinding(VipActivity target) {
        // Searches the whole window through its decor view, so this form works only after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field and method if the layout has no tv_left, so a
        // layout change that drops a clickable id fails at bind time rather than on a later tap.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // The debouncing listener ignores rapid repeat taps, so one double tap does not call
        // onClick twice; all three clickable views forward to the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.vipTypeTv = Utils.findRequiredViewAsType(source, R.id.vip_type_tv, "field 'vipTypeTv'", TextView.class);
        target.vipLayout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'vipLayout'", RelativeLayout.class);
        target.vipTitleTv = Utils.findRequiredViewAsType(source, R.id.vip_title_tv, "field 'vipTitleTv'", TextView.class);
        target.vipGv = Utils.findRequiredViewAsType(source, R.id.vip_gv, "field 'vipGv'", GridViewForScrollView.class);
        view = Utils.findRequiredView(source, R.id.renew_tv, "field 'renewTv' and method 'onClick'");
        target.renewTv = Utils.castView(view, R.id.renew_tv, "field 'renewTv'", TextView.class);
        renewTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_layout, "field 'moreLayout' and method 'onClick'");
        target.moreLayout = Utils.castView(view, R.id.more_layout, "field 'moreLayout'", RelativeLayout.class);
        moreLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vipRv = Utils.findRequiredViewAsType(source, R.id.vip_rv, "field 'vipRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the resets below, so any later call hits the check above instead of
        // nulling fields a second time.
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.vipTypeTv = null;
        target.vipLayout = null;
        target.vipTitleTv = null;
        target.vipGv = null;
        target.renewTv = null;
        target.moreLayout = null;
        target.vipRv = null;
        target.refreshLayout = null;
        target.titleLayout = null;

        // Detaching each listener drops the anonymous listener, and with it the view's reference
        // to the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        renewTvView.setOnClickListener(null);
        renewTvView = null;
        moreLayoutView.setOnClickListener(null);
        moreLayoutView = null;
    }
}
