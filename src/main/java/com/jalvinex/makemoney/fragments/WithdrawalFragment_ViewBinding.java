/*
 * Connects the four CardViews in the withdrawal layout to WithdrawalFragment's fields and click
 * handlers. For each id in turn, the constructor finds the required view under source, casts it to
 * CardView and assigns it to the fragment. It also keeps the view in its own field and sets a
 * debouncing listener that calls the fragment's matching withdrawal method. unbind clears the
 * fragment's fields and then the listeners. After unbind, target is null and any later call
 * throws.
 */
package com.jalvinex.makemoney.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class WithdrawalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Whether it is null is what tells unbind if the
   * bindings are still live.
   */
  private WithdrawalFragment target;

  /**
   * Each of these view fields mirrors one bound card, so unbind can remove that card's listener
   * even after the fragment's field is nulled.
   */
  private View view2131230863;

  private View view2131231068;

  private View view2131231122;

  private View view2131230856;

  @UiThread
  public WithdrawalFragment_ViewBinding(final WithdrawalFragment target, View source) {
    this.target = target;

    View view;
    // If five_dollar_card is absent, the lookup fails with a message that names both the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.five_dollar_card, "field 'fiveDollars' and method 'onFiveDollarsWithdrawal'");
    target.fiveDollars = Utils.castView(view, R.id.five_dollar_card, "field 'fiveDollars'", CardView.class);
    view2131230863 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiveDollarsWithdrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.ten_dollar_card, "field 'tenDollars' and method 'onTenDollarsWithdrawal'");
    target.tenDollars = Utils.castView(view, R.id.ten_dollar_card, "field 'tenDollars'", CardView.class);
    view2131231068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTenDollarsWithdrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.twenty_dollar_card, "field 'twentyDollars' and method 'onTwentyDollarsWithdrawal'");
    target.twentyDollars = Utils.castView(view, R.id.twenty_dollar_card, "field 'twentyDollars'", CardView.class);
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwentyDollarsWithdrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.fifty_dollar_card, "field 'fiftyDollars' and method 'onFiftyDollarsWithdrawal'");
    target.fiftyDollars = Utils.castView(view, R.id.fifty_dollar_card, "field 'fiftyDollars'", CardView.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiftyDollarsWithdrawal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the null check above.
    this.target = null;

    target.fiveDollars = null;
    target.tenDollars = null;
    target.twentyDollars = null;
    target.fiftyDollars = null;

    // Setting null listeners drops the anonymous classes that capture the fragment, so the cards
    // stop referencing it.
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
  }
}
