/*
 * Checks that the invite page of the main screen shows the referral code stored in Prefs, and that
 * its button shares an invite through a chooser. The code is stored first, then the activity is
 * built and its pager is moved to page 2. Idling the main looper then lets the page fill in. The
 * click's started intent is a chooser that wraps a plain-text send intent, whose subject and body
 * are checked in turn.
 */
package com.jalvinex.makemoney.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.TestSupport;
import com.jalvinex.makemoney.activities.main.MainActivity;
import com.jalvinex.makemoney.prefs.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InviteFragmentTest {

    /**
     * Resetting both before and after keeps rows from other tests out of this one and leaves none
     * behind.
     */
    @Before
    @After
    public void resetDatabase() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void showsStoredCodeAndSharesInviteThroughChooser() {
        // Stored before the activity is built, so the invite page already finds the code when it
        // fills its views.
        Prefs.setReferralCode(RuntimeEnvironment.getApplication(), "AB12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_view_pager)).setCurrentItem(2);
        // Page changes and fragment setup are posted to the main looper, so without this idle the
        // invite views may not be filled in yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your code : AB12", ((TextView) main.findViewById(R.id.invite_code)).getText().toString());

        main.findViewById(R.id.invite_button).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-enables ButterKnife's static click debouncing
        // Robolectric records started intents instead of launching them. The recorded one is the
        // chooser, so the real content is read from its EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Make Money", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body ends with a newline and the code stored above, so changing that code means
        // changing this expectation.
        assertEquals("Hi there, Make quick cash using Make Money Mobile app, Download at "
                + "https://play.google.com/store/apps/details?id=com.jalvinex.makemoney\n use the referral code AB12",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
