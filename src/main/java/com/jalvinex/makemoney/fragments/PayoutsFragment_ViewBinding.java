/*
 * Looks up PayoutsFragment's tab layout and view pager by id and assigns them to its fields;
 * unbind nulls both and throws if called a second time. No click listeners are set here, so only
 * the two fields need releasing.
 */
package com.jalvinex.makemoney.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class PayoutsFragment_ViewBinding implements Unbinder {
	private PayoutsFragment target;

	@UiThread
	public PayoutsFragment_ViewBinding(PayoutsFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType both finds and type-checks the view, failing with the field name
		// if either step fails.
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.payouts_tab_layout, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.payouts_view_pager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PayoutsFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first is what makes a repeated unbind hit the exception above.
		this.target = null;

		target.tabLayout = null;
		target.viewPager = null;
	}
}
