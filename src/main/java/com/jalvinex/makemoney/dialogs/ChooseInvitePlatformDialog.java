/*
 * Shows a single-choice dialog of two invite platforms for a fragment and reports the pick through
 * OnChooseInvitePlatformListener, which the fragment itself must implement or the call throws. An
 * item tap passes 0 or 1 and Cancel passes -1. Auto-dismiss is off, so both paths clear the stored
 * listener and dismiss the dialog themselves.
 */
package com.jalvinex.makemoney.dialogs;

import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

public class ChooseInvitePlatformDialog {

	public static void show(Fragment fragment) {

		// A one-slot array lets the lambdas below both read and clear the listener, since a
		// captured local must be effectively final.
		final OnChooseInvitePlatformListener[] listener = new OnChooseInvitePlatformListener[1];
		if (fragment instanceof OnChooseInvitePlatformListener)
			listener[0] = (OnChooseInvitePlatformListener) fragment;
		else {
			throw new RuntimeException(
					fragment.toString() + " must implement OnChooseInvitePlatformListener");
		}

		new MaterialDialog.Builder(fragment.getContext())
				.autoDismiss(false)
				.title("Choose how you will invite your friends")
				.items("SMS", "Whatsapp")
				// Without a positive button the callback must run on the item click itself.
				.alwaysCallSingleChoiceCallback()
				.itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {
					if (which == 0)
						listener[0].platformChosen(0);
					else if (which == 1)
						listener[0].platformChosen(1);

					// Clearing the slot before dismissing means the dialog's callbacks no longer
					// reference the fragment.
					dismissListener(listener);
					dialog.dismiss();
					return true;
				})
				.negativeText(android.R.string.cancel)
				.onNegative((dialog, which) -> {
					listener[0].platformChosen(-1);
					dismissListener(listener);
					dialog.dismiss();
				})
				.show();


	}

	private static void dismissListener(OnChooseInvitePlatformListener[] listener) {
		listener[0] = null;
	}

	public interface OnChooseInvitePlatformListener {
		void platformChosen(int choice);
	}
}
