/*
 * Opens the settings page (pager page 3) of a freshly built main activity before each test, then
 * checks what its entries start. How-it-works and the tour start their own activities. The help
 * dialog's two items start the credits and other-problems screens, while its cancel button starts
 * nothing. The tour has three pages and closes from its close button. The helpers click, idle, and
 * then read the last started intent or the latest dialog. Started intents are built into real
 * activities with Robolectric so their screens can be checked.
 */
package com.jalvinex.makemoney.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.TestSupport;
import com.jalvinex.makemoney.activities.CreditsHelpActivity;
import com.jalvinex.makemoney.activities.HelpActivity;
import com.jalvinex.makemoney.activities.HowItWorksActivity;
import com.jalvinex.makemoney.activities.OtherProblemsHelpActivity;
import com.jalvinex.makemoney.activities.TourActivity;
import com.jalvinex.makemoney.activities.main.MainActivity;
import com.jalvinex.makemoney.fragments.tour.FragmentThree;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * Rebuilt by openSettings before every test, so no activity state carries from one test to the
     * next.
     */
    private MainActivity main;

    @Before
    public void openSettings() throws Exception {
        // Reset before the activity is built, so the settings page starts from an empty database.
        TestSupport.resetDatabase();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_view_pager)).setCurrentItem(3);
        idle();
    }

    @After
    public void resetDatabase() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void howItWorksOpens() {
        // The intent from the click is built and set up, which checks that the screen really comes
        // up and not just that it was requested.
        Activity howItWorks = Robolectric.buildActivity(HowItWorksActivity.class, click(R.id.how_it_works)).setup().get();
        assertTrue(howItWorks.findViewById(R.id.how_it_works_toolbar).isShown());
    }

    @Test
    public void helpItemsOpenTheirScreensAndCancelClosesTheDialog() {
        // Each pick opens a fresh dialog through showHelp, because choosing an item dismisses the
        // dialog.
        assertEquals(CreditsHelpActivity.class.getName(), pickHelpItem(0));
        assertEquals(OtherProblemsHelpActivity.class.getName(), pickHelpItem(1));
        while (shadowOf(main).getNextStartedActivity() != null) ;

        MaterialDialog dialog = showHelp();
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The loop above drained the queue of started intents, so null here means the cancel click
        // started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tourSwipesThreePagesAndCloses() {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class, click(R.id.tour)).setup().get();
        TabLayout dots = tour.findViewById(R.id.tab_layout);
        // One tab per tour page, so index 2 is the last page.
        assertEquals(3, dots.getTabCount());
        dots.getTabAt(2).select();
        idle();
        // Index 2 of the fragment manager's list is expected to hold the third page.
        assertTrue(tour.getSupportFragmentManager().getFragments().get(2) instanceof FragmentThree);
        tour.findViewById(R.id.tour_close).performClick();
        idle();
        assertTrue(tour.isFinishing());
    }

    @Test
    public void helpActivityShowsItsText() {
        Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The first child of the content root is taken to be the help text, so the cast fails if
        // the layout wraps it in something else.
        TextView text = (TextView) ((android.view.ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Need help?"));
    }

    private String pickHelpItem(int item) {
        MaterialDialog dialog = showHelp();
        // Dialog rows are picked by position. The rows exist only because showHelp idled after
        // opening the dialog.
        dialog.getRecyclerView().getChildAt(item).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Throws if the pick started no activity, because getNextStartedActivity then gives null.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private MaterialDialog showHelp() {
        main.findViewById(R.id.help).performClick();
        idle();
        // getLatestDialog gives the most recently shown dialog, which here must be the one the
        // help click opened.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        idle();
        // Gives null when the click started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
