/*
 * Wires the how_it_works, tour and help TextViews of a SettingsFragment's view to its fields and
 * sends each view's clicks to the matching fragment handler. The constructor finds and casts each
 * view, stores it on the fragment and in a private field, then attaches a debouncing click
 * listener. unbind undoes all of this, and a second unbind call throws IllegalStateException.
 */
package com.jalvinex.makemoney.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Kept here so unbind can still remove this view's click listener after the fragment's field has
   * been cleared.
   */
  private View view2131230882;

  private View view2131231113;

  private View view2131230875;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is missing from source
    // or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.how_it_works, "field 'howItWorks' and method 'onHowItWorksClick'");
    target.howItWorks = Utils.castView(view, R.id.how_it_works, "field 'howItWorks'", TextView.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowItWorksClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tour, "field 'tour' and method 'onTourClick'");
    target.tour = Utils.castView(view, R.id.tour, "field 'tour'", TextView.class);
    view2131231113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onHelpClick'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", TextView.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.howItWorks = null;
    target.tour = null;
    target.help = null;

    // Setting null listeners drops the anonymous classes that capture the fragment, so the views
    // stop referencing it.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
