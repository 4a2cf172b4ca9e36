/*
 * Runs the home screen end to end on a fresh database per test. launch starts at the landing
 * screen, skipping the code when asked, and builds MainActivity from the intent it fires. Helpers
 * click views, pick tabs, read the balance and the latest toast, and leave and return to deliver a
 * result. The tests cover first-run credits, the database info row, withdrawals gated by profile
 * and balance, and the offer and share cards.
 */
package com.jalvinex.makemoney.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.TestSupport;
import com.jalvinex.makemoney.activities.CompleteProfileActivity;
import com.jalvinex.makemoney.activities.FirstLaunchActivity;
import com.jalvinex.makemoney.activities.LandingActivity;
import com.jalvinex.makemoney.database.DatabaseWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * TestSupport drops the shared DatabaseWorker before and after each test, so each test opens
     * its own database.
     */
    @Before
    @After
    public void resetDatabase() throws Exception {
        TestSupport.resetDatabase();
    }

    /** Starts the app at its launcher screen, skipping the referral code when it is asked for. */
    private void launch() {
        LandingActivity landing = Robolectric.setupActivity(LandingActivity.class);
        View skip = landing.findViewById(R.id.landing_activity_skip);
        // A landing screen already finishing went straight to main because the first run is over;
        // otherwise the skip link is clicked to get there.
        if (!landing.isFinishing()) click(skip);
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept so comeBack can pause, stop and restart this same activity.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(main.findViewById(id));
    }

    /**
     * Selecting the tab moves the pager through the tab listener that MainActivity adds.
     */
    private void tab(int position) {
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String balance() {
        return ((TextView) main.findViewById(R.id.main_balance)).getText().toString();
    }

    private void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Leaves for another screen and comes back, delivering the result on the way as target SDK 28 does. */
    private void comeBack(Intent request, Intent result) {
        controller.pause().stop();
        // With a null result only stop and restart run, as when returning from the share screen.
        if (result != null) shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        controller.restart().resume();
    }

    @Test
    public void firstRunGrantsCreditsAndWelcomesOnce() {
        // The first launch grants 20 credits and fires the welcome screen. The second launch in
        // the same test keeps the database, so the balance stays 20 and nothing new starts.
        launch();
        assertEquals("20 credits", balance());
        assertEquals(FirstLaunchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        launch();
        assertEquals("20 credits", balance());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newDatabaseHoldsTheInfoRowThatTheEmailGoesTo() {
        // No screen is opened first, so this shows a freshly created database already has the row
        // updateEmail writes to.
        DatabaseWorker db = DatabaseWorker.getInstance(RuntimeEnvironment.getApplication());
        db.updateEmail("ann@example.com");
        assertEquals("ann@example.com", db.getEmail());
    }

    @Test
    public void withdrawalNeedsProfileThenCredits() {
        launch();
        // Drains the welcome screen intent so the next call returns the profile form's intent.
        shadowOf(main).getNextStartedActivity();
        tab(1);
        click(R.id.five_dollar_card);
        assertToast("Complete your profile before withdrawing");

        tab(0);
        click(R.id.complete_profile_task_card);
        Intent request = shadowOf(main).getNextStartedActivity();
        CompleteProfileActivity profile = Robolectric.buildActivity(CompleteProfileActivity.class, request).setup().get();
        ((EditText) profile.findViewById(R.id.complete_profile_name)).setText("Ann");
        ((EditText) profile.findViewById(R.id.complete_profile_email)).setText("ann@example.com");
        click(profile.findViewById(R.id.complete_profile_validate_button));
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // The form's OK result is delivered while main is stopped; the card is then expected to be
        // gone.
        comeBack(request, shadowOf(profile).getResultIntent());
        assertEquals(View.GONE, main.findViewById(R.id.complete_profile_task_card).getVisibility());

        tab(1);
        // Trace: 20 credits, $5 leaves 15, $10 leaves 5, and $50 exceeds 5, so it is refused and
        // the balance stays "5 credits".
        click(R.id.five_dollar_card);
        assertToast("$5 withdrawn");
        click(R.id.ten_dollar_card);
        assertEquals("5 credits", balance());
        click(R.id.fifty_dollar_card);
        assertToast("Not enough credits");
        assertEquals("5 credits", balance());

        DatabaseWorker db = DatabaseWorker.getInstance(main);
        Cursor payouts = db.getPayoutsHistoryCursor();
        // Only the two granted withdrawals are recorded; the refused $50 adds no payout row.
        assertEquals(2, payouts.getCount());
        payouts.moveToLast();
        // Column 0 holds the amount with a trailing '$', so the last payout reads "10$".
        assertEquals("10$", payouts.getString(0));
        payouts.close();
        Cursor history = db.getBalanceChangeHistoryCursor();
        history.moveToLast();
        // Columns 1 and 2 hold the reason and the signed amount of the last change.
        assertEquals("Withdrawal -10", history.getString(1) + " " + history.getString(2));
        history.close();
    }

    @Test
    public void offerCardsToastOrShareOnce() {
        launch();
        click(R.id.check_in_task_card);
        assertToast("You have been credited with 20 points Daily Reward");
        for (int card : new int[] {R.id.fantastic_offer_wall_card, R.id.wow_offer_card,
                R.id.awesome_offer_card, R.id.watch_views_card, R.id.popular_offer_card}) {
            // Clearing toasts first makes each assertion see the toast from this card, not a stale
            // one.
            ShadowToast.reset();
            click(card);
            assertToast("No Offer available at this time");
        }

        // Drains the welcome screen intent so the next one read is the share intent.
        shadowOf(main).getNextStartedActivity();
        click(R.id.spreading_task_card);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.facebook.katana", share.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalvinex.makemoney",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // No result comes back from sharing; stop and restart alone are expected to hide the
        // spreading card.
        comeBack(share, null);
        assertEquals(View.GONE, main.findViewById(R.id.spreading_task_card).getVisibility());
    }
}
