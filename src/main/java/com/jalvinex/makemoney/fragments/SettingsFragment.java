/*
 * Settings screen whose three text items open the how-it-works screen, open the tour, or show a
 * help dialog. The fragment implements HelpDialog's listener and passes itself to HelpDialog.show,
 * which requires that. The dialog reports back through helpDialogItemPicked, which maps the choice
 * to one of two help activities.
 */
package com.jalvinex.makemoney.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.activities.CreditsHelpActivity;
import com.jalvinex.makemoney.activities.HowItWorksActivity;
import com.jalvinex.makemoney.activities.OtherProblemsHelpActivity;
import com.jalvinex.makemoney.activities.TourActivity;
import com.jalvinex.makemoney.dialogs.HelpDialog;

public class SettingsFragment extends Fragment implements HelpDialog.OnHelpDialogListener {
	private Unbinder unbinder;


	/**
	 * Receives 0 or 1 for the picked item, or -1 on cancel. 0 opens the credits help, 1 the other
	 * problems help; cancel opens nothing.
	 */
	@Override
	public void helpDialogItemPicked(int item) {
		if (item == 0)
			startActivity(new Intent(getActivity(), CreditsHelpActivity.class));
		else if (item == 1)
			startActivity(new Intent(getActivity(), OtherProblemsHelpActivity.class));
	}

	@BindView(R.id.how_it_works)
	TextView howItWorks;
	@BindView(R.id.help)
	TextView help;
	@BindView(R.id.tour)
	TextView tour;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_settings, container, false);
		// Kept for onDestroyView; binding also wires the three @OnClick handlers below.
		unbinder = ButterKnife.bind(this, v);
		return v;
	}


	@OnClick(R.id.how_it_works)
	public void onHowItWorksClick() {
		startHowItWorksActivity();
	}


	@OnClick(R.id.help)
	public void onHelpClick() {
		showHelpDialog();
	}


	@OnClick(R.id.tour)
	public void onTourClick() {
		startTourActivity();
	}

	//////////////////// HELPER METHODS /////////////////////////

	// Start the 'How it works activity'
	private void startHowItWorksActivity() {
		startActivity(new Intent(getActivity(), HowItWorksActivity.class));
	}

	// Start the tour activity
	private void startTourActivity() {
		startActivity(new Intent(getActivity(), TourActivity.class));
	}

	// Show help dialog
	private void showHelpDialog() {
		// The argument must be this fragment: HelpDialog throws unless it implements
		// OnHelpDialogListener, and it calls helpDialogItemPicked on it.
		HelpDialog.show(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the three text views and their click listeners when the view is torn down,
		// while the fragment object may persist.
		unbinder.unbind();
	}
}
