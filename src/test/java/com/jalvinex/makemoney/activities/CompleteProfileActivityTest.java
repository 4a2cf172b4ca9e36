/*
 * Checks the profile form's validation. Each case fills the email and name fields, clicks
 * validate, and expects a toast naming the problem while the form stays open.
 */
package com.jalvinex.makemoney.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.jalvinex.makemoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompleteProfileActivityTest {

    @Test
    public void eachMissingOrMalformedFieldToastsAndStays() {
        CompleteProfileActivity profile = Robolectric.setupActivity(CompleteProfileActivity.class);
        // Each row holds email, name and expected toast. The third email has no '@', so it fails
        // the format check while both fields are filled.
        String[][] cases = {{"", "Ann", "Enter email"}, {"ann@example.com", "", "Enter name"},
                {"ann.example.com", "Ann", "Enter valid email"}};
        for (String[] entry : cases) {
            ((EditText) profile.findViewById(R.id.complete_profile_email)).setText(entry[0]);
            ((EditText) profile.findViewById(R.id.complete_profile_name)).setText(entry[1]);
            profile.findViewById(R.id.complete_profile_validate_button).performClick();
            // Runs pending main-thread work so the toast exists before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(entry[2], ShadowToast.getTextOfLatestToast());
        }
        // The same activity serves all three rows, so this shows none of the failures closed it.
        assertFalse(profile.isFinishing());
    }
}
