/*
 * Tests the referral code screen against the Firebase database. setUp writes one known code and
 * opens the screen. The cases cover a known code, an unknown code and the skip link, each checked
 * by the toast, the saved code in Prefs and the next started activity.
 */
package com.jalvinex.makemoney.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.activities.main.MainActivity;
import com.jalvinex.makemoney.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    private LandingActivity activity;

    @Before
    public void setUp() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        // Clears the whole tree so writes from earlier tests cannot change which codes are known.
        root.setValue(null);
        // "ABC" is the only referralCode in the tree. The users/bob node carries a count but no
        // code.
        root.child("alice/referralCode").setValue("ABC");
        root.child("users/bob/referredCount").setValue(1);
        activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
    }

    private void activate(String code) {
        // The field is reachable because the test shares the activity's package.
        activity.editText.setText(code);
        activity.findViewById(R.id.landing_activity_activate_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity consumes the intent, so each call sees a new start or null.
     */
    private static void assertMainOpened(Activity from) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void knownCodeIsSavedAndLaterLaunchGoesStraightToMain() {
        activate("ABC");
        assertMainOpened(activity);
        assertEquals("ABC", Prefs.getReferralCode(activity));

        // With the first-run flag cleared, a new landing screen goes straight to main and keeps
        // the saved "ABC".
        Prefs.setIsNotFirstRun(activity); // as the main screen does on its first run
        Activity again = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertMainOpened(again);
        assertEquals("ABC", Prefs.getReferralCode(again));
    }

    @Test
    public void unknownCodeToastsAndStays() {
        activate("XYZ");
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
        // Null means the unknown code opened no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void skipOpensMainWithEmptyCode() {
        activity.findViewById(R.id.landing_activity_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertMainOpened(activity);
        // Skipping stores an empty code, not null.
        assertEquals("", Prefs.getReferralCode(activity));
    }
}
