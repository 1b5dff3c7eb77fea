/*
 * Binds ten views from WalletActivity's layout to its fields. Taps on seven of them go to
 * WalletActivity.onClick, which dispatches on view id; money_tv, wechat_tv and zfb_tv are the
 * three without a listener. The constructor does every lookup at once and keeps each clickable
 * view in its own field. unbind later nulls the activity's fields and detaches those listeners,
 * and it may run only once.
 */
package com.mivavio.ZhiHuiEducation.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, and the null check there turns a second unbind into
     * an IllegalStateException.
     */
    private WalletActivity target;

    /**
     * Kept only so unbind can detach the listener from tv_left; the six fields below do the same
     * for the other clickable views.
     */
    private View tvLeftView;
    private View tvRightView;
    private View changeWechatTvView;
    private View changeZfbTvView;
    private View topupTvView;
    private View withdrawTvView;
    private View detailTvView;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        // Uses the window's decor view as the search root, so this works only after the activity
        // has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the layout lacks this id;
        // castView then throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // The debouncing listener ignores rapid repeat taps, so a fast double tap does not, for
        // example, start the top-up or withdraw screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // money_tv and wechat_tv get no listener because WalletActivity only writes to them: the
        // formatted balance and the WeChat label, which the authorization flow also updates.
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.wechatTv = Utils.findRequiredViewAsType(source, R.id.wechat_tv, "field 'wechatTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_wechat_tv, "field 'changeWechatTv' and method 'onClick'");
        target.changeWechatTv = Utils.castView(view, R.id.change_wechat_tv, "field 'changeWechatTv'", TextView.class);
        changeWechatTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // zfb_tv is likewise display only and receives the Alipay label from getUserInfoSuccess.
        target.zfbTv = Utils.findRequiredViewAsType(source, R.id.zfb_tv, "field 'zfbTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_zfb_tv, "field 'changeZfbTv' and method 'onClick'");
        target.changeZfbTv = Utils.castView(view, R.id.change_zfb_tv, "field 'changeZfbTv'", TextView.class);
        changeZfbTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topup_tv, "field 'topupTv' and method 'onClick'");
        target.topupTv = Utils.castView(view, R.id.topup_tv, "field 'topupTv'", TextView.class);
        topupTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_tv, "field 'withdrawTv' and method 'onClick'");
        target.withdrawTv = Utils.castView(view, R.id.withdraw_tv, "field 'withdrawTv'", TextView.class);
        withdrawTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_tv, "field 'detailTv' and method 'onClick'");
        target.detailTv = Utils.castView(view, R.id.detail_tv, "field 'detailTv'", TextView.class);
        detailTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the cleanup, so a repeat unbind stops at the check above rather than
        // nulling fields again.
        this.target = null;

        target.tvLeft = null;
        target.tvRight = null;
        target.moneyTv = null;
        target.wechatTv = null;
        target.changeWechatTv = null;
        target.zfbTv = null;
        target.changeZfbTv = null;
        target.topupTv = null;
        target.withdrawTv = null;
        target.detailTv = null;

        // Removing each listener releases the anonymous listener that references the activity.
        // Every call here relies on the constructor having set these view fields.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        changeWechatTvView.setOnClickListener(null);
        changeWechatTvView = null;
        changeZfbTvView.setOnClickListener(null);
        changeZfbTvView = null;
        topupTvView.setOnClickListener(null);
        topupTvView = null;
        withdrawTvView.setOnClickListener(null);
        withdrawTvView = null;
        detailTvView.setOnClickListener(null);
        detailTvView = null;
    }
}
