/*
 * Connects TourActivity to its layout. The constructor finds the view pager, the tab layout and
 * the close text in the given view tree and stores them on the activity. It attaches a click
 * listener on the close view that forwards to onCloseClick. unbind clears all three fields and
 * removes that listener exactly once, and throws if called again. The field names and onCloseClick
 * must exist on TourActivity with matching types.
 */
package com.jalvinex.makemoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class TourActivity_ViewBinding implements Unbinder {
  private TourActivity target;

  /**
   * Keeps the close view so unbind can remove its click listener after the fields are cleared.
   */
  private View view2131231114;

  @UiThread
  public TourActivity_ViewBinding(TourActivity target) {
    // Searches the activity's entire window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourActivity_ViewBinding(final TourActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if its id is absent from the layout or the
    // view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tour_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tour_close, "field 'close' and method 'onCloseClick'");
    target.close = Utils.castView(view, R.id.tour_close, "field 'close'", TextView.class);
    view2131231114 = view;
    // The debouncing listener filters rapid repeat taps before calling onCloseClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourActivity target = this.target;
    // target is nulled on the first unbind, so this guard makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.close = null;

    view2131231114.setOnClickListener(null);
    view2131231114 = null;
  }
}
