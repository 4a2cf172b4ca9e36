/*
 * Connects CompleteProfileActivity to its layout. The constructor looks up the email field, the
 * name field and the validate button in the given view tree, stores them on the activity, and
 * attaches a click listener that forwards to onValidateButtonClick. unbind undoes all of this
 * once: it clears the activity's fields and removes the listener. A second call throws. The field
 * names used here must match those declared in the activity.
 */
package com.jalvinex.makemoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class CompleteProfileActivity_ViewBinding implements Unbinder {
  private CompleteProfileActivity target;

  /**
   * Holds the button so that unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131230813;

  @UiThread
  public CompleteProfileActivity_ViewBinding(CompleteProfileActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteProfileActivity_ViewBinding(final CompleteProfileActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with a message naming the field if the id is missing from the
    // layout or has the wrong type.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.complete_profile_email, "field 'emailEditText'", EditText.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.complete_profile_name, "field 'nameEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.complete_profile_validate_button, "field 'validateButton' and method 'onValidateButtonClick'");
    target.validateButton = Utils.castView(view, R.id.complete_profile_validate_button, "field 'validateButton'", Button.class);
    view2131230813 = view;
    // The debouncing listener filters rapid repeat taps before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidateButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteProfileActivity target = this.target;
    // target is nulled on the first unbind, so this guard makes any later call fail instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.nameEditText = null;
    target.validateButton = null;

    view2131230813.setOnClickListener(null);
    view2131230813 = null;
  }
}
