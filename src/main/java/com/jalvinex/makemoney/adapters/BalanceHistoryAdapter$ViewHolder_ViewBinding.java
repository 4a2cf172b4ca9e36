/*
 * Connects a BalanceHistoryAdapter.ViewHolder's three TextView fields to the views inside a list
 * row, and detaches them again. The constructor looks up each view by id in the row and stores it
 * on the holder. unbind clears those fields and may be called only once per binding.
 */
package com.jalvinex.makemoney.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class BalanceHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceHistoryAdapter.ViewHolder target;

  @UiThread
  public BalanceHistoryAdapter$ViewHolder_ViewBinding(BalanceHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if this id is
    // missing from the row view.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.list_item_balance_date, "field 'dateTextView'", TextView.class);
    target.fromTextView = Utils.findRequiredViewAsType(source, R.id.list_item_balance_from, "field 'fromTextView'", TextView.class);
    target.changeTextView = Utils.findRequiredViewAsType(source, R.id.list_item_balance_change, "field 'changeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceHistoryAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTextView = null;
    target.fromTextView = null;
    target.changeTextView = null;
  }
}
