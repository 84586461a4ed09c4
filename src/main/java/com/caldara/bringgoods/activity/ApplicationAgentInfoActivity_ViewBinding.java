/*
 * Connects ApplicationAgentInfoActivity's view fields and its click handler to the inflated
 * layout. The constructor looks up each id under a root view, casts it to the field's type and
 * writes it straight into the activity's package-visible fields. The tv_lxhr view also gets a
 * debouncing click listener that forwards to onViewClicked. unbind undoes all of this: it nulls
 * the fields, detaches the listener and refuses a second call, so the fields must not be used
 * after it.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class ApplicationAgentInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks bindings that are already cleared.
     */
    private ApplicationAgentInfoActivity target;

    /**
     * Kept separately so unbind can remove the click listener after the activity fields are
     * nulled.
     */
    private View tvLxhrView;

    public ApplicationAgentInfoActivity_ViewBinding(ApplicationAgentInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ApplicationAgentInfoActivity_ViewBinding(final ApplicationAgentInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or has another type, and the quoted description
        // names the field in that error.
        target.tvBjInfo = Utils.findRequiredViewAsType(source, R.id.tv_bj_info, "field 'tvBjInfo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.edLocation = Utils.findRequiredViewAsType(source, R.id.ed_location, "field 'edLocation'", EditText.class);
        target.rlTop1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rlTop1'", RelativeLayout.class);
        // view1 and view2 are bound as plain View, so no cast is needed.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory_name, "field 'tvFactoryName'", TextView.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
        target.tvProductPriceZd = Utils.findRequiredViewAsType(source, R.id.tv_product_price_zd, "field 'tvProductPriceZd'", TextView.class);
        target.tvProductPriceDl = Utils.findRequiredViewAsType(source, R.id.tv_product_price_dl, "field 'tvProductPriceDl'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
        target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
        target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        // tv_lxhr is fetched once so that the same view serves as the field and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.tv_lxhr, "field 'tvLxhr' and method 'onViewClicked'");
        target.tvLxhr = Utils.castView(view, R.id.tv_lxhr, "field 'tvLxhr'", TextView.class);
        tvLxhrView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap starts one
        // contact lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read and cleared first, so a second unbind reaches the exception instead
        // of nulling fields again.
        ApplicationAgentInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBjInfo = null;
        target.tvName = null;
        target.edName = null;
        target.tvPhone = null;
        target.edPhone = null;
        target.tvLocation = null;
        target.edLocation = null;
        target.rlTop1 = null;
        target.view1 = null;
        target.rlTop = null;
        target.tvFactoryName = null;
        target.ivInfo = null;
        target.tvProductName = null;
        target.tvProductDesc = null;
        target.tvProductPriceZd = null;
        target.tvProductPriceDl = null;
        target.view2 = null;
        target.rlContent = null;
        target.tvBz = null;
        target.tvDdbh = null;
        target.tvDate = null;
        target.tvDate1 = null;
        target.tvLxhr = null;
        target.tvType = null;

        // Detaching the listener stops the view from keeping a reference to the activity after
        // unbind.
        tvLxhrView.setOnClickListener(null);
        tvLxhrView = null;

    }
}
