/*
 * Tests the referral screen that records who referred the signed-in user in the Firebase database.
 * refer signs a user in, opens the screen, types an id and clicks refer. read fetches a path once.
 * The cases check the stored count and list of referred users, the toasts for empty or malformed
 * ids, and that skip opens the main screen.
 */
package com.jalvinex.makemoney.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.activities.main.MainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReferralUpdateTest {

    /**
     * Running before and after each test keeps both the database and the signed-in user from
     * leaking between tests.
     */
    @Before
    @After
    public void clean() {
        FirebaseDatabase.getInstance().getReference().setValue(null);
        FirebaseAuth.getInstance().setCurrentUser(null);
    }

    private static ReferralUpdate refer(String uid, String name, String refId) {
        // The screen reads the referring user's uid and name from the current Firebase user, so it
        // must be set before the activity is built.
        FirebaseAuth.getInstance().setCurrentUser(new FirebaseUser(uid, name));
        ReferralUpdate activity = Robolectric.buildActivity(ReferralUpdate.class).setup().get();
        ((EditText) activity.findViewById(R.id.ref_code)).setText(refId);
        activity.findViewById(R.id.ref_refer).performClick();
        return activity;
    }

    /**
     * Returns whatever the listener stored by the time the call returns, so the read has to be
     * delivered synchronously. A path with no data yields null.
     */
    private static Object read(String path) {
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        value[0] = snapshot.getValue();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        return value[0];
    }

    private static void assertMainOpened(ReferralUpdate activity) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void referralsAreRecordedAndCounted() {
        assertMainOpened(refer("u1", "Ann", "ref9"));
        // Counts come back as Long, so 1L is compared, not 1.
        assertEquals(1L, read("users/ref9/referredCount"));
        // Only the map's values are checked: each entry carries the referred user's name and uid
        // under a key the code chooses.
        assertEquals("[{name=Ann, uid=u1}]",
                ((Map<?, ?>) read("users/ref9/referred_users")).values().toString());

        // A second user referring the same id raises the count to 2 and adds a second entry rather
        // than replacing the first.
        refer("u2", "Ben", "ref9");
        assertEquals(2L, read("users/ref9/referredCount"));
        assertEquals(2, ((Map<?, ?>) read("users/ref9/referred_users")).size());
    }

    @Test
    public void emptyOrInvalidIdToasts() {
        refer("u1", "Ann", "");
        assertEquals("Please click skip if you don't have a referral ID", ShadowToast.getTextOfLatestToast());
        // An id containing '.' is refused with its own toast, separate from the empty case.
        refer("u1", "Ann", "ref.9");
        assertEquals("Invalid referral ID", ShadowToast.getTextOfLatestToast());
        // Null under users shows neither refused attempt wrote anything.
        assertNull(read("users"));
    }

    @Test
    public void skipOpensMain() {
        // No user is signed in here, since clean cleared it, so skip works without one.
        ReferralUpdate activity = Robolectric.buildActivity(ReferralUpdate.class).setup().get();
        activity.findViewById(R.id.ref_skip).performClick();
        assertMainOpened(activity);
    }
}
