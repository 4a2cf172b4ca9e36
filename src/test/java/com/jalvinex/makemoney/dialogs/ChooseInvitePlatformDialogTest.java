/*
 * Tests the invite platform dialog inside a fragment hosted by MainActivity. Inviter records each
 * choice it is sent. One test shows the dialog three times: it picks the two list items, then
 * presses the negative button, and expects each choice reported once and the dialog closed. The
 * other test shows a fragment lacking the listener is refused.
 */
package com.jalvinex.makemoney.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvinex.makemoney.TestSupport;
import com.jalvinex.makemoney.activities.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChooseInvitePlatformDialogTest {

    /**
     * Public and static, as Android needs to re-create a fragment class; the list grows once per
     * reported choice.
     */
    public static class Inviter extends Fragment
            implements ChooseInvitePlatformDialog.OnChooseInvitePlatformListener {
        final List<Integer> choices = new ArrayList<>();

        @Override
        public void platformChosen(int choice) {
            choices.add(choice);
        }
    }

    @Before
    @After
    public void resetDatabase() throws Exception {
        // MainActivity opens the shared database, so it is dropped around each test as elsewhere.
        TestSupport.resetDatabase();
    }

    @Test
    public void reportsEachChoiceToItsFragmentAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Inviter inviter = new Inviter();
        // commitNow attaches the fragment at once, so the dialog can be shown from it on the next
        // line.
        main.getSupportFragmentManager().beginTransaction().add(inviter, "inviter").commitNow();

        // Rounds 0 and 1 click list rows 0 and 1; round 2 presses the negative button instead.
        for (int item = 0; item < 3; item++) {
            ChooseInvitePlatformDialog.show(inviter);
            shadowOf(Looper.getMainLooper()).idle();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            if (item < 2) dialog.getRecyclerView().getChildAt(item).performClick();
            else dialog.getActionButton(DialogAction.NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        // The list items report their index, and the negative button reports -1.
        assertEquals(Arrays.asList(0, 1, -1), inviter.choices);
    }

    @Test
    public void fragmentWithoutListenerIsRefused() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> ChooseInvitePlatformDialog.show(new Fragment()));
        // Only the end of the message is checked, so the test does not depend on how the fragment
        // is named at the start.
        assertTrue(e.getMessage().endsWith(" must implement OnChooseInvitePlatformListener"));
    }
}
