/*
 * Connects LandingActivity to its layout. The constructor finds the activate button, the code
 * field and the skip text in the given view tree and stores them on the activity. It attaches
 * click listeners that forward to onActivateButtonClick and onSkipClicked. unbind runs once: it
 * clears the three fields and removes both listeners, and any second call throws. Each lookup must
 * find a view of the expected type under its id, or construction fails.
 */
package com.jalvinex.makemoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  /**
   * Keeps the activate button so unbind can detach its click listener.
   */
  private View view2131230915;

  /**
   * Keeps the skip view so unbind can detach its click listener; any clickable view, including a
   * TextView, can carry one.
   */
  private View view2131230917;

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves two purposes: it fills the activateButton field and it is the view that
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.landing_activity_activate_button, "field 'activateButton' and method 'onActivateButtonClick'");
    target.activateButton = Utils.castView(view, R.id.landing_activity_activate_button, "field 'activateButton'", Button.class);
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateButtonClick();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.landing_activity_code_edit_text, "field 'editText'", EditText.class);
    // The skip field's lookup message names both the field and onSkipClicked, so a missing id
    // reports both bindings.
    view = Utils.findRequiredView(source, R.id.landing_activity_skip, "field 'skip' and method 'onSkipClicked'");
    target.skip = Utils.castView(view, R.id.landing_activity_skip, "field 'skip'", TextView.class);
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingActivity target = this.target;
    // target is nulled on the first unbind, so this guard rejects any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateButton = null;
    target.editText = null;
    target.skip = null;

    // Both stored views are detached and dropped, so the activity's handlers are no longer
    // reachable from the layout.
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
  }
}
