/*
 * Hosts two tabs, withdrawal and history, in a ViewPager fed by an inner FragmentPagerAdapter. The
 * tab strip and the pager listen to each other, so a tab tap moves the pager and a swipe moves the
 * tab selection. Both child fragment instances are created with this fragment and handed out by
 * position.
 */
package com.jalvinex.makemoney.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvinex.makemoney.R;

public class PayoutsFragment extends Fragment {

	private Unbinder unbinder;

	private WithdrawalFragment withdrawalFragment = new WithdrawalFragment();
	private HistoryFragment historyFragment = new HistoryFragment();

	@BindView(R.id.payouts_tab_layout)
	TabLayout tabLayout;
	@BindView(R.id.payouts_view_pager)
	ViewPager viewPager;


	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_payouts, container, false);
		unbinder = ButterKnife.bind(this, v);
		// The child fragment manager ties the pages to this fragment's lifecycle rather than the
		// activity's.
		SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
		viewPager.setAdapter(sectionsPagerAdapter);
		// Listeners in both directions keep tabs and pages in step.
		tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

		return v;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Position 0 yields the withdrawal page and 1 the history page; getCount of 2 keeps the
		 * pager's requests within 0..1.
		 */
		@Override
		public Fragment getItem(int position) {
			if (position == 0)
				return withdrawalFragment;
			else if (position == 1)
				return historyFragment;
			else
				return null;
		}

		@Override
		public int getCount() {
			return 2;
		}

	}
}
