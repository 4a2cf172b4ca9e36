/*
 * Displays the user's referral code and, on an invite button tap, sends a plain-text invite
 * through the system share chooser. Views are bound in onCreateView and released in onDestroyView
 * through the stored Unbinder. The on-screen code and the message each read the code from Prefs at
 * the moment they are built.
 */
package com.jalvinex.makemoney.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.prefs.Prefs;

public class InviteFragment extends Fragment {

	/**
	 * Returned by ButterKnife.bind; it is unbound in onDestroyView so the bound fields stop
	 * referencing a destroyed view.
	 */
	private Unbinder unbinder;

	// Fields
	@BindView(R.id.invite_button)
	Button inviteButton;
	@BindView(R.id.invite_explanation)
	TextView inviteExplanation;
	@BindView(R.id.invite_code)
	TextView referralCode;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_invite, container, false);
		unbinder = ButterKnife.bind(this, v);
		// Read on every view creation, so a code saved to Prefs later appears the next time the
		// view is rebuilt.
		final String yourCode = "Your code : " + Prefs.getReferralCode(getActivity());
		referralCode.setText(yourCode);
		return v;
	}

	@OnClick(R.id.invite_button)
	public void onInviteButtonClick() {
		choseInvitePlatform();
	}

	// Share an invite message with the referral code through the system chooser
	private void choseInvitePlatform() {
		final String appName = getResources().getString(R.string.app_name);
		final String appPackage = getActivity().getApplicationContext().getPackageName();
		// Fire intent
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		// Holds the app name, a store address built from this app's package name, and the referral
		// code on its own line.
		final String messageText = "Hi there, Make quick cash using "
				+ appName + " Mobile app, Download at https://play.google.com/store/apps/details?id="
				+ appPackage
				+ "\n use the referral code "
				+ Prefs.getReferralCode(getActivity());
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, messageText);
		// createChooser makes the platform ask every time which app receives the text, rather than
		// reusing a default.
		startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.abc_shareactionprovider_share_with)));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
}
