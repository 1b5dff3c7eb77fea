/*
 * Connects ExpertDetailActivity's annotated fields to views in its layout and sends clicks from
 * its seven clickable views to onViewClicked. The constructor finds each view under a root view,
 * casts it to the field's declared type and assigns it. For clickable views it also saves the view
 * in a private field and sets a debouncing click listener. unbind reverses all of this by nulling
 * the activity's view fields and removing the listeners, and it may run only once per instance.
 */
package com.mivavio.ZhiHuiEducation.ui.consultant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.ZhiHuiEducation.R;

/**
 * 专家详情
 */
public class ExpertDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, where a null value marks the binding as already released.
     */
    private ExpertDetailActivity target;

    /**
     * These views are kept only so unbind can detach the click listener from each one.
     */
    private View tvLeftView;
    private View tvRightView;
    private View countChargeView;
    private View timeChargeView;
    private View jianView;
    private View jiaView;
    private View startView;

    @UiThread
    public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpertDetailActivity_ViewBinding(final ExpertDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source; the string names the field
        // and the method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        // castView fails with a message naming the field if the found view is not of the declared
        // type.
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until shortly after the
        // current one has been handled, which guards every button here against a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // Views without a click handler are found and cast in a single step, and no reference to
        // them is kept in this class.
        target.expertHeadIv = Utils.findRequiredViewAsType(source, R.id.expert_head_iv, "field 'expertHeadIv'", ImageView.class);
        target.expertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'expertNameTv'", TextView.class);
        target.expertTitleTv = Utils.findRequiredViewAsType(source, R.id.expert_title_tv, "field 'expertTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.count_charge_tv, "field 'countChargeTv' and method 'onViewClicked'");
        target.countChargeTv = Utils.castView(view, R.id.count_charge_tv, "field 'countChargeTv'", TextView.class);
        countChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_charge_tv, "field 'timeChargeTv' and method 'onViewClicked'");
        target.timeChargeTv = Utils.castView(view, R.id.time_charge_tv, "field 'timeChargeTv'", TextView.class);
        timeChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // selectNameTv's text is switched between the two mode labels by the charge-mode clicks.
        target.selectNameTv = Utils.findRequiredViewAsType(source, R.id.select_name_tv, "field 'selectNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jian_iv, "field 'jianIv' and method 'onViewClicked'");
        target.jianIv = Utils.castView(view, R.id.jian_iv, "field 'jianIv'", ImageView.class);
        jianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jia_iv, "field 'jiaIv' and method 'onViewClicked'");
        target.jiaIv = Utils.castView(view, R.id.jia_iv, "field 'jiaIv'", ImageView.class);
        jiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // remarkEt and countTv are read as text when the pay request is sent.
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
        target.detailShowIv = Utils.findRequiredViewAsType(source, R.id.detail_show_iv, "field 'detailShowIv'", ImageView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_tv, "field 'startTv' and method 'onViewClicked'");
        target.startTv = Utils.castView(view, R.id.start_tv, "field 'startTv'", TextView.class);
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // countTv must already contain an integer before setTotalPrice parses it.
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
        // initView pads expertSl, so that code depends on this assignment having already run.
        target.expertSl = Utils.findRequiredViewAsType(source, R.id.expert_sl, "field 'expertSl'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertDetailActivity target = this.target;
        // A second call to unbind fails here instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so any later use of
        // them fails with a NullPointerException.
        target.tvLeft = null;
        target.tvRight = null;
        target.expertHeadIv = null;
        target.expertNameTv = null;
        target.expertTitleTv = null;
        target.countChargeTv = null;
        target.timeChargeTv = null;
        target.selectNameTv = null;
        target.jianIv = null;
        target.jiaIv = null;
        target.remarkEt = null;
        target.detailShowIv = null;
        target.priceTv = null;
        target.startTv = null;
        target.countTv = null;
        target.expertSl = null;

        // Each listener holds target, so it is removed before the saved view reference is dropped.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        countChargeView.setOnClickListener(null);
        countChargeView = null;
        timeChargeView.setOnClickListener(null);
        timeChargeView = null;
        jianView.setOnClickListener(null);
        jianView = null;
        jiaView.setOnClickListener(null);
        jiaView = null;
        startView.setOnClickListener(null);
        startView = null;
    }
}
