/*
 * Assigns OffersFragment's eight card fields from views found by id in the inflated layout. Each
 * card gets a debouncing click listener that calls the matching fragment handler, and the view is
 * also kept in a private field so unbind can remove the listener from that exact view. unbind
 * clears target first, nulls every fragment field, then detaches and forgets each saved view. A
 * second unbind throws because target is already null.
 */
package com.jalvinex.makemoney.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvinex.makemoney.R;

public class OffersFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; its null state is what marks the binding as
	 * cleared.
	 */
	private OffersFragment target;

	/**
	 * One saved view per card, mirroring the fragment fields, so unbind need not look views up
	 * again.
	 */
	private View checkInTaskView;

	private View fantasticOffersView;

	private View wowOffersView;

	private View awesomeOffersView;

	private View watchVideoView;

	private View spreadingTaskView;

	private View completeProfileTaskView;

	private View popularOfferView;

	@UiThread
	public OffersFragment_ViewBinding(final OffersFragment target, View source) {
		this.target = target;

		// Reused for each card in the same order of steps: find, cast into the fragment field,
		// save, attach listener. The saved view and the field therefore refer to the same object.
		View view;
		// The description names both the field and the handler and appears in the exception if the
		// id is absent from the layout.
		view = Utils.findRequiredView(source, R.id.check_in_task_card, "field 'checkInTask' and method 'onCheckInTaskClick'");
		// castView checks that the found view is a CardView and fails with the field name
		// otherwise.
		target.checkInTask = Utils.castView(view, R.id.check_in_task_card, "field 'checkInTask'", CardView.class);
		checkInTaskView = view;
		// The debouncing base ignores repeat clicks until it resets, so a fast double tap runs the
		// handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCheckInTaskClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.fantastic_offer_wall_card, "field 'fantasticOffers' and method 'onFantasticOfferWallClick'");
		target.fantasticOffers = Utils.castView(view, R.id.fantastic_offer_wall_card, "field 'fantasticOffers'", CardView.class);
		fantasticOffersView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onFantasticOfferWallClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.wow_offer_card, "field 'wowOffers' and method 'onWowOfferClick'");
		target.wowOffers = Utils.castView(view, R.id.wow_offer_card, "field 'wowOffers'", CardView.class);
		wowOffersView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onWowOfferClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.awesome_offer_card, "field 'awesomeOffers' and method 'onAwesomeOfferWallClick'");
		target.awesomeOffers = Utils.castView(view, R.id.awesome_offer_card, "field 'awesomeOffers'", CardView.class);
		awesomeOffersView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAwesomeOfferWallClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.watch_views_card, "field 'watchVideo' and method 'onWatchViewClick'");
		target.watchVideo = Utils.castView(view, R.id.watch_views_card, "field 'watchVideo'", CardView.class);
		watchVideoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onWatchViewClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.spreading_task_card, "field 'spreadingTask' and method 'onSpreadingTaskClick'");
		target.spreadingTask = Utils.castView(view, R.id.spreading_task_card, "field 'spreadingTask'", CardView.class);
		spreadingTaskView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSpreadingTaskClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.complete_profile_task_card, "field 'completeProfileTask' and method 'onCompleteProfileTaskClick'");
		target.completeProfileTask = Utils.castView(view, R.id.complete_profile_task_card, "field 'completeProfileTask'", CardView.class);
		completeProfileTaskView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCompleteProfileTaskClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.popular_offer_card, "field 'popularOffer' and method 'onPopularOfferClick'");
		target.popularOffer = Utils.castView(view, R.id.popular_offer_card, "field 'popularOffer'", CardView.class);
		popularOfferView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPopularOfferClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		OffersFragment target = this.target;
		// Guards against unbinding twice with the same binding object.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Releasing the fields lets the destroyed view hierarchy be collected while the fragment
		// instance lives on.
		target.checkInTask = null;
		target.fantasticOffers = null;
		target.wowOffers = null;
		target.awesomeOffers = null;
		target.watchVideo = null;
		target.spreadingTask = null;
		target.completeProfileTask = null;
		target.popularOffer = null;

		// Removing each listener drops the anonymous class's reference to the fragment held by
		// that card.
		checkInTaskView.setOnClickListener(null);
		checkInTaskView = null;
		fantasticOffersView.setOnClickListener(null);
		fantasticOffersView = null;
		wowOffersView.setOnClickListener(null);
		wowOffersView = null;
		awesomeOffersView.setOnClickListener(null);
		awesomeOffersView = null;
		watchVideoView.setOnClickListener(null);
		watchVideoView = null;
		spreadingTaskView.setOnClickListener(null);
		spreadingTaskView = null;
		completeProfileTaskView.setOnClickListener(null);
		completeProfileTaskView = null;
		popularOfferView.setOnClickListener(null);
		popularOfferView = null;
	}
}
