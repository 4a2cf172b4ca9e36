/*
 * Presents task and offer cards and turns each card click into an action. Some clicks only show a
 * toast; others call back into the host activity through the two listener interfaces. onAttach
 * requires the host to implement both interfaces and onDetach clears them, while views live from
 * onCreateView to onDestroyView. On every start, onStart passes the Prefs flags for profile
 * completion and sharing to ViewUtils.beGoneIf, together with the matching cards.
 */
package com.jalvinex.makemoney.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.prefs.Prefs;
import com.jalvinex.makemoney.utils.ViewUtils;

public class OffersFragment extends Fragment {
	private Unbinder unbinder;
	/**
	 * Set in onAttach and cleared in onDetach; the click helpers that use it assume the fragment
	 * is attached.
	 */
	private OnOffersFragmentInteractionListener listener;
	/**
	 * The same host object as listener, seen through the sharing interface.
	 */
	private OnOffersFragmentFacebookShareListener shareListener;
	// Fields
	@BindView(R.id.check_in_task_card)
	CardView checkInTask;
	@BindView(R.id.fantastic_offer_wall_card)
	CardView fantasticOffers;
	@BindView(R.id.wow_offer_card)
	CardView wowOffers;
	@BindView(R.id.awesome_offer_card)
	CardView awesomeOffers;
	@BindView(R.id.watch_views_card)
	CardView watchVideo;
	@BindView(R.id.spreading_task_card)
	CardView spreadingTask;
	@BindView(R.id.complete_profile_task_card)
	CardView completeProfileTask;
	@BindView(R.id.popular_offer_card)
	CardView popularOffer;

	// Interfaces
	public interface OnOffersFragmentInteractionListener {
		void showTapjoyOfferWall();

		void showVeldavexOfferWall();

		void showVungleAd();

		void startCompleteProfileActivity();
	}

	public interface OnOffersFragmentFacebookShareListener {
		void shareOnFacebook();
	}


	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_offers, container, false);
		// Binding assigns the eight cards and wires each @OnClick handler below.
		unbinder = ButterKnife.bind(this, v);

		return v;
	}

	@OnClick(R.id.check_in_task_card)
	public void onCheckInTaskClick() {
		showCheckInDialog();
	}

	@OnClick(R.id.fantastic_offer_wall_card)
	public void onFantasticOfferWallClick() {
		showFantasticOffers();
	}

	@OnClick(R.id.wow_offer_card)
	public void onWowOfferClick() {
		showWowOffers();
	}

	@OnClick(R.id.awesome_offer_card)
	public void onAwesomeOfferWallClick() {
		showAwesomeOffers();
	}

	@OnClick(R.id.watch_views_card)
	public void onWatchViewClick() {
		showVungleAd();
	}


	@OnClick(R.id.spreading_task_card)
	public void onSpreadingTaskClick() {
		spreadTask();
	}

	@OnClick(R.id.complete_profile_task_card)
	public void onCompleteProfileTaskClick() {
		completeProfile();
	}


	@OnClick(R.id.popular_offer_card)
	public void onPopularOfferClick() {
		openPopularOffer();
	}

	//////////////// TASK HELPER METHODS ////////////////////

	// Daily check in to the app
	private void showCheckInDialog() {
		Toast.makeText(getActivity(), "You have been credited with 20 points Daily Reward", Toast.LENGTH_SHORT).show();
	}

	// Open the Tapjoy offer wall
	private void showFantasticOffers() {
		listener.showTapjoyOfferWall();
	}

	// Open the Veldavex offer wall
	private void showWowOffers() {
		listener.showVeldavexOfferWall();
	}

	private void showAwesomeOffers() {
		Toast.makeText(getActivity(), "No Offer available at this time", Toast.LENGTH_SHORT).show();
	}

	// Show a Vungle video ad
	private void showVungleAd() {
		listener.showVungleAd();
	}

	// Share the app on Facebook
	private void spreadTask() {
		shareListener.shareOnFacebook();
	}

	// Open the profile completion screen
	private void completeProfile() {
		listener.startCompleteProfileActivity();
	}

	private void openPopularOffer() {
		Toast.makeText(getActivity(), "No Offer available at this time", Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Both interfaces are checked on the same context because the host must supply both; a
		// host missing either fails at attach rather than at the first click.
		if (context instanceof OnOffersFragmentInteractionListener && context instanceof OnOffersFragmentFacebookShareListener) {
			listener = (OnOffersFragmentInteractionListener) context;
			shareListener = (OnOffersFragmentFacebookShareListener) context;
		} else {
			throw new RuntimeException(context.toString()
			                           + "must implement OnOffersFragmentInteractionListener");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Rechecked on every start, so a flag set in Prefs while another screen was open is
		// applied to these cards when the user returns.
		ViewUtils.beGoneIf(Prefs.isProfileCompleted(getContext()), completeProfileTask);
		ViewUtils.beGoneIf(Prefs.isSharedOnFacebook(getContext()), spreadingTask);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the card references and their click listeners, while the fragment object itself
		// may be kept.
		unbinder.unbind();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing these drops the reference to the activity once the fragment is detached.
		listener = null;
		shareListener = null;
	}
}
