/*
 * Makes two withdrawals through the main activity and checks that they appear in the History tab
 * of the payouts page and on the balance details screen. An email is stored and the pager is moved
 * to page 1. Then the five-dollar and ten-dollar cards are clicked in that order, and tab 1 is
 * selected. The history rows must follow click order, and each must carry a date in dotted form.
 * Clicking the main balance gives an intent that is built into a BalanceDetailsActivity. Once its
 * background load shows both rows, each must be a negative change from "Withdrawal", dated today.
 */
package com.jalvinex.makemoney.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.TestSupport;
import com.jalvinex.makemoney.activities.BalanceDetailsActivity;
import com.jalvinex.makemoney.activities.main.MainActivity;
import com.jalvinex.makemoney.database.DatabaseWorker;
import com.jalvinex.makemoney.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayoutsHistoryTest {

    @Before
    @After
    public void resetDatabase() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void withdrawalsShowInHistoryAndBalanceDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The email is written to the database before any card is clicked, so the withdrawals run
        // with it already in place.
        DatabaseWorker.getInstance(main).updateEmail("me@example.com");
        ((ViewPager) main.findViewById(R.id.main_view_pager)).setCurrentItem(1);
        idle();
        // The History page already exists beside the Withdrawal page before these payouts.
        RecyclerView history = main.findViewById(R.id.history_recycler_view);
        // Each click is followed by idle so its posted work finishes before the next one. This
        // order puts 5 at row 0 and 10 at row 1, matching amounts.
        main.findViewById(R.id.five_dollar_card).performClick();
        idle();
        main.findViewById(R.id.ten_dollar_card).performClick();
        idle();
        ((TabLayout) main.findViewById(R.id.payouts_tab_layout)).getTabAt(1).select();
        idle();

        // Both the adapter count and the laid-out children matter: getChildAt(i) below returns
        // only rows that the list has actually laid out.
        assertEquals(2, history.getAdapter().getItemCount());
        String[] amounts = {"5", "10"};
        for (int i = 0; i < 2; i++) {
            View row = history.getChildAt(i);
            assertEquals("Withdrawn: " + amounts[i] + "$", text(row, R.id.list_item_withdrawn_amount_text_view));
            // Wants two digits, a dot, two digits, a dot and four digits, then " - " and a time as
            // two-digit hours, minutes and seconds.
            assertTrue(text(row, R.id.list_item_withdrawn_date_text_view)
                    .matches("Date: \\d\\d\\.\\d\\d\\.\\d{4} - \\d\\d:\\d\\d:\\d\\d"));
        }

        main.findViewById(R.id.main_balance).performClick();
        idle(); // ButterKnife's click debouncing is static: let it re-enable for the next test.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BalanceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is built into a real activity, because Robolectric does not launch
        // it on its own.
        BalanceDetailsActivity details = Robolectric.buildActivity(BalanceDetailsActivity.class, next).setup().get();
        RecyclerView changes = details.findViewById(R.id.balance_details_recycler_view);
        // The loader reads the history on a background thread.
        for (int i = 0; i < 500 && changes.getChildCount() < 2; i++) {
            // Waits at most 500 rounds of 10 ms, about 5 s, and stops as soon as two rows are
            // shown. Each idle lets results posted back from the loader thread reach the list.
            Thread.sleep(10);
            idle();
        }

        assertEquals(2, changes.getAdapter().getItemCount());
        // Formatted with the same DateUtils call for the current time, so every row's date must
        // read as today in that format.
        String today = DateUtils.getBalanceUpdateDate(System.currentTimeMillis());
        for (int i = 0; i < 2; i++) {
            View row = changes.getChildAt(i);
            // A withdrawal shows as its amount with a leading minus, e.g. "-5" for the five-dollar
            // card.
            assertEquals("-" + amounts[i], text(row, R.id.list_item_balance_change));
            assertEquals("Withdrawal", text(row, R.id.list_item_balance_from));
            assertEquals(today, text(row, R.id.list_item_balance_date));
        }
    }

    private static String text(View row, int id) {
        // The view under id must be a TextView, or the cast throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main-looper tasks that are due now, which is what view updates posted by clicks and
     * loaders wait on.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
