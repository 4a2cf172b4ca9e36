/*
 * Shows a two-item help dialog for a fragment that implements OnHelpDialogListener and reports the
 * choice: 0 or 1 on an item tap, -1 on Cancel. Auto-dismiss is off, so each handler dismisses the
 * dialog itself. The dismiss listener then clears the captured context and listener, however the
 * dialog was closed.
 */
package com.jalvinex.makemoney.dialogs;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

public class HelpDialog {

	public static void show(Fragment fragment) {
		// Single-element arrays let the lambdas read and later null these references, since
		// captured locals must stay effectively final.
		final OnHelpDialogListener[] listener = new OnHelpDialogListener[1];
		final Context[] context = new Context[1];
		if (fragment instanceof OnHelpDialogListener) {
			context[0] = fragment.getContext();
			listener[0] = (OnHelpDialogListener) fragment;
		} else
			throw new RuntimeException(fragment.toString() + " must implement OnHelpDialogListener");


		new MaterialDialog.Builder(context[0])
				.autoDismiss(false)
				.negativeText(android.R.string.cancel)
				.onNegative((dialog, which) -> {
					listener[0].helpDialogItemPicked(-1);
					dialog.dismiss();
				})
				.title("What do you have problem with?")
				.items("Problems getting credits",
						"Other problem")
				// Without a positive button the callback must run on the item click itself.
				.alwaysCallSingleChoiceCallback()
				.itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
					if (which == 0) {
						listener[0].helpDialogItemPicked(0);
						dialog.dismiss();
					} else if (which == 1) {
						listener[0].helpDialogItemPicked(1);
						dialog.dismiss();
					}
					// Returning true lets the tapped item count as selected.
					return true;
				})
				.dismissListener(dialog -> {
					// Runs after either handler's dismiss, so the dialog stops holding the
					// fragment and its context once it is gone.
					context[0] = null;
					listener[0] = null;
				})
				.show();


	}

	public interface OnHelpDialogListener {
		void helpDialogItemPicked(int item);
	}
}
