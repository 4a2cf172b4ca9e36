/*
 * Wires MainActivity to its layout. The constructors store the toolbar, balance label, tabs and
 * pager in the activity's fields and attach a click handler that calls onBalanceClick. Unbind
 * clears those fields and detaches the handler, and may run only once.
 */
package com.jalvinex.makemoney.activities.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

/**
 * Binds the toolbar, the balance with its click handler, the tabs and the pager.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's balance field is cleared.
   */
  private View balanceView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.main_balance, "field 'balance' and method 'onBalanceClick'");
    target.balance = Utils.castView(view, R.id.main_balance, "field 'balance'", TextView.class);
    balanceView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes in before the previous one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBalanceClick();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.balance = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener stops the view calling onBalanceClick on an activity that is no
    // longer bound.
    balanceView.setOnClickListener(null);
    balanceView = null;
  }
}
