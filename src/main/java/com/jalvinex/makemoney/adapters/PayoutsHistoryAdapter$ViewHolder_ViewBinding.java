/*
 * Connects a PayoutsHistoryAdapter.ViewHolder's amount and date TextViews to the views in a payout
 * row, and detaches them again. unbind may be called only once.
 */
package com.jalvinex.makemoney.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class PayoutsHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayoutsHistoryAdapter.ViewHolder target;

  @UiThread
  public PayoutsHistoryAdapter$ViewHolder_ViewBinding(PayoutsHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if that id is absent
    // from the row view.
    target.amount = Utils.findRequiredViewAsType(source, R.id.list_item_withdrawn_amount_text_view, "field 'amount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.list_item_withdrawn_date_text_view, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayoutsHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any repeat unbind call fails at the check above.
    this.target = null;

    target.amount = null;
    target.date = null;
  }
}
