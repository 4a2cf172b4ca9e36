/*
 * Assigns InviteFragment's three view fields from the inflated layout and sends invite button
 * clicks to onInviteButtonClick; unbind undoes both. Binding and unbinding pair one to one: unbind
 * nulls target first, so a second call throws.
 */
package com.jalvinex.makemoney.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class InviteFragment_ViewBinding implements Unbinder {
	private InviteFragment target;

	/**
	 * Kept so unbind can remove the click listener from the same view it was set on.
	 */
	private View inviteButtonView;

	@UiThread
	public InviteFragment_ViewBinding(final InviteFragment target, View source) {
		this.target = target;

		View view;
		// If the id is missing from the layout, findRequiredView throws with this description, so
		// the failure shows up at bind time rather than at click time.
		view = Utils.findRequiredView(source, R.id.invite_button, "field 'inviteButton' and method 'onInviteButtonClick'");
		target.inviteButton = Utils.castView(view, R.id.invite_button, "field 'inviteButton'", Button.class);
		inviteButtonView = view;
		// The debouncing listener ignores repeat clicks until it resets, so a fast double tap runs
		// the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onInviteButtonClick();
			}
		});
		target.inviteExplanation = Utils.findRequiredViewAsType(source, R.id.invite_explanation, "field 'inviteExplanation'", TextView.class);
		target.referralCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'referralCode'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		InviteFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before the fields marks this binding as cleared for the guard above.
		this.target = null;

		target.inviteButton = null;
		target.inviteExplanation = null;
		target.referralCode = null;

		// Detaching the listener drops the anonymous class's reference to the fragment held by the
		// button.
		inviteButtonView.setOnClickListener(null);
		inviteButtonView = null;
	}
}
