/*
 * Connects HowItWorksActivity to its layout. The constructor finds the toolbar in the given view
 * tree and stores it on the activity. unbind clears that field exactly once and throws if called
 * again.
 */
package com.jalvinex.makemoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class HowItWorksActivity_ViewBinding implements Unbinder {
  private HowItWorksActivity target;

  @UiThread
  public HowItWorksActivity_ViewBinding(HowItWorksActivity target) {
    // Searches the activity's entire window decor view for the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HowItWorksActivity_ViewBinding(HowItWorksActivity target, View source) {
    this.target = target;

    // Fails with a message naming the field if the layout has no view with this id or it is not a
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.how_it_works_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowItWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
