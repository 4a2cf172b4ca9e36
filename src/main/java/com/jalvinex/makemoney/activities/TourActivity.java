/*
 * Shows the three-page intro tour and closes on the close label. onCreate sets the layout, binds
 * the views, gives the pager an adapter that makes one fragment per page, and then links the tab
 * layout to the pager.
 */
package com.jalvinex.makemoney.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.fragments.tour.FragmentOne;
import com.jalvinex.makemoney.fragments.tour.FragmentThree;
import com.jalvinex.makemoney.fragments.tour.FragmentTwo;

/**
 * Tour activity: three swipeable pages with the tab layout as page dots.
 */
public class TourActivity extends AppCompatActivity {

    @BindView(R.id.tour_view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.tour_close)
    TextView close;

    /**
     * Only finishes this activity; whatever screen started the tour is shown again.
     */
    @OnClick(R.id.tour_close)
    public void onCloseClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);
        // Binding must follow setContentView, since the bound views are looked up in the layout it
        // sets.
        ButterKnife.bind(this);

        viewPager.setAdapter(new TourPagerAdapter(getSupportFragmentManager()));
        // Builds one tab for each page the adapter reports, so the three tabs follow getCount and
        // move with swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    private static class TourPagerAdapter extends FragmentPagerAdapter {

        TourPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 get their own pages, and every other position falls to
            // FragmentThree, so getCount alone limits the pages.
            if (position == 0)
                return new FragmentOne();
            else if (position == 1)
                return new FragmentTwo();
            else
                return new FragmentThree();
        }

        @Override
        public int getCount() {
            // Must stay 3 to match the three fragments returned by getItem.
            return 3;
        }
    }
}
