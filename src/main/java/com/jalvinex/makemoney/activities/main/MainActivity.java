/*
 * Runs the home screen. onCreate opens the shared DatabaseWorker, grants first-run credits once,
 * writes the balance into the toolbar, and links a four-page pager with the tab layout in both
 * directions. The fragment callbacks open ad SDK offer walls, share the store link through the
 * Facebook app, start the profile form, and withdraw credits. A profile result saves the email and
 * the completed flag. A withdrawal writes the balance, its history and the payouts to the
 * database, then redraws the toolbar.
 */
package com.jalvinex.makemoney.activities.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.activities.BalanceDetailsActivity;
import com.jalvinex.makemoney.activities.CompleteProfileActivity;
import com.jalvinex.makemoney.activities.FirstLaunchActivity;
import com.jalvinex.makemoney.database.DatabaseWorker;
import com.jalvinex.makemoney.fragments.InviteFragment;
import com.jalvinex.makemoney.fragments.OffersFragment;
import com.jalvinex.makemoney.fragments.PayoutsFragment;
import com.jalvinex.makemoney.fragments.SettingsFragment;
import com.jalvinex.makemoney.fragments.WithdrawalFragment;
import com.jalvinex.makemoney.prefs.Prefs;
import com.jalvinex.makemoney.utils.StringUtils;
import com.jalvinex.makemoney.utils.ToastUtils;
import com.tapjoy.Tapjoy;
import com.veldavex.sdk.Veldavex;
import com.vungle.Vungle;

/**
 * Home screen: the balance in the toolbar over the Offers, Payouts, Invite and Settings tabs. It is
 * the host the offers and withdrawal fragments call back into.
 */
public class MainActivity extends AppCompatActivity implements
        OffersFragment.OnOffersFragmentInteractionListener,
        OffersFragment.OnOffersFragmentFacebookShareListener,
        WithdrawalFragment.OnWithdrawalFragmentListener {

    /**
     * Request code sent with the profile form and matched in onActivityResult, so only that form's
     * result is handled.
     */
    private static final int COMPLETE_PROFILE_REQUEST = 1;

    /**
     * Toast shared by all three ad callbacks when their SDK reports nothing to show.
     */
    private static final String NO_OFFER = "No Offer available at this time";

    private DatabaseWorker databaseWorker;

    /**
     * The pages are made once with the activity and handed out by SectionsPagerAdapter.getItem,
     * which FragmentPagerAdapter only calls when its manager holds no fragment for that page.
     */
    private OffersFragment offersFragment = new OffersFragment();
    private PayoutsFragment payoutsFragment = new PayoutsFragment();
    private InviteFragment inviteFragment = new InviteFragment();
    private SettingsFragment settingsFragment = new SettingsFragment();

    @BindView(R.id.main_toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_balance)
    TextView balance;

    @BindView(R.id.main_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.main_view_pager)
    ViewPager viewPager;

    @OnClick(R.id.main_balance)
    public void onBalanceClick() {
        startActivity(new Intent(this, BalanceDetailsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here with a ready context: BalanceDetailsActivity and the fragments reuse this
        // instance.
        databaseWorker = DatabaseWorker.getInstance(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // Credits are granted before showBalance below, so the first screen already shows them (20
        // in the tests). The flag is set before the welcome screen starts, so a later launch skips
        // this block.
        if (Prefs.isFirstRun(this)) {
            databaseWorker.firstRunCredits();
            Prefs.setIsNotFirstRun(this);
            startActivity(new Intent(this, FirstLaunchActivity.class));
        }
        showBalance();

        viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        // Both listeners are needed: picking a tab moves the pager, and swiping the pager selects
        // the matching tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    private void showBalance() {
        // The balance comes back as a string and is shown with a " credits" suffix, e.g. "20
        // credits".
        balance.setText(databaseWorker.getCurrentBalance() + " credits");
    }

    @Override
    public void showTapjoyOfferWall() {
        // Each SDK call returns false when it shows nothing, and only then does the user get the
        // NO_OFFER toast.
        if (!Tapjoy.showOfferWall(this)) ToastUtils.shortToast(this, NO_OFFER);
    }

    @Override
    public void showVeldavexOfferWall() {
        if (!Veldavex.showOfferWall(this)) ToastUtils.shortToast(this, NO_OFFER);
    }

    @Override
    public void showVungleAd() {
        if (!Vungle.playAd(this)) ToastUtils.shortToast(this, NO_OFFER);
    }

    @Override
    public void startCompleteProfileActivity() {
        // The result comes back in onActivityResult with COMPLETE_PROFILE_REQUEST.
        startActivityForResult(new Intent(this, CompleteProfileActivity.class), COMPLETE_PROFILE_REQUEST);
    }

    /**
     * With target SDK 28 the result comes before onStart on return, so OffersFragment.onStart then
     * hides the card.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled form or another request code changes nothing; data is read only on
        // RESULT_OK.
        if (requestCode == COMPLETE_PROFILE_REQUEST && resultCode == RESULT_OK) {
            databaseWorker.updateEmail(data.getStringExtra(CompleteProfileActivity.EMAIL_RESULT_EXTRA));
            Prefs.setProfileCompleted(this, true);
        }
    }

    @Override
    public void shareOnFacebook() {
        // The link uses this app's own package name, e.g. "...details?id=com.jalvinex.makemoney"
        // in the tests.
        final String appPackage = getApplicationContext().getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Limits the share to the Facebook app. Without it, startActivity throws
        // ActivityNotFoundException, which the catch turns into a toast.
        intent.setPackage("com.facebook.katana");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appPackage);
        try {
            startActivity(intent);
            // The shared flag is set only after startActivity returns, so a failed share leaves it
            // unset.
            Prefs.setIsSharedOnFacebook(this);
        } catch (ActivityNotFoundException e) {
            ToastUtils.shortToast(this, "Facebook app is not installed");
        }
    }

    /**
     * One credit pays one dollar.
     */
    @Override
    public void withdrawMoney(int price) {
        // A missing or empty email stops the withdrawal before the balance is read.
        if (!StringUtils.isNotNullOrEmpty(databaseWorker.getEmail())) {
            ToastUtils.shortToast(this, "Complete your profile before withdrawing");
        } else if (Integer.parseInt(databaseWorker.getCurrentBalance()) < price) {
            ToastUtils.shortToast(this, "Not enough credits");
        } else {
            // The three writes take strings: a signed "-price" for the balance and its history
            // row, and the plain price for payouts. From 20 credits, a price of 5 leaves 15.
            databaseWorker.updateBalance("-" + price);
            databaseWorker.newBalanceChange("-" + price, "Withdrawal");
            databaseWorker.updatePayouts(String.valueOf(price));
            ToastUtils.shortToast(this, "$" + price + " withdrawn");
            // Redraws the toolbar from the database, so it shows the balance just written.
            showBalance();
        }
    }

    /**
     * Not static, so getItem can return the activity's own fragment fields.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 2 are offers, payouts and invite; position 3, and any other value,
            // gets settings.
            switch (position) {
                case 0:
                    return offersFragment;
                case 1:
                    return payoutsFragment;
                case 2:
                    return inviteFragment;
                default:
                    return settingsFragment;
            }
        }

        @Override
        public int getCount() {
            // Must match the tab count and the cases in getItem.
            return 4;
        }
    }
}
