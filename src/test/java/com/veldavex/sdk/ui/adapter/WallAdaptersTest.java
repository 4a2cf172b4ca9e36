/*
 * Puts survey and offer adapters in a ListView and checks the rows. Text marked with HTML tags or
 * entities must show as plain text. Survey rows must also carry the payout and the adapter-wide
 * currency name. A row click must hand that row's item to the listener given at construction. The
 * offer adapter's filter narrows rows by name, without regard to case. Each test gets a fresh
 * activity whose only content is the list.
 */
package com.veldavex.sdk.ui.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.veldavex.sdk.R;
import com.veldavex.sdk.model.Offer;
import com.veldavex.sdk.model.Survey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallAdaptersTest {

    private Activity activity;
    private ListView list;
    /**
     * Handed to each adapter as clicked::add, so it records clicked items in click order.
     */
    private final List<Object> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(activity);
        activity.setContentView(list);
        // ImageLoader is a process-wide singleton that stays set up between tests, so it is
        // initialised only the first time.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        }
    }

    private String text(int row, int id) {
        // Idles first so that rows are laid out after any data change.
        shadowOf(getMainLooper()).idle();
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void surveyRowsShowTextsAndCurrencyAndPassClicks() {
        SurveyWallAdapter adapter = new SurveyWallAdapter(activity, clicked::add);
        adapter.setCurrencyName("coins");
        Survey second = new Survey("Shop survey", "", "20", "");
        // The first survey has tags and an entity with a null icon; the second has empty
        // description and icon. Both shapes must bind without error.
        adapter.setItems(Arrays.asList(new Survey("<b>Quick</b> poll", "Earn &amp; win", "50", null), second));
        list.setAdapter(adapter);
        shadowOf(getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        // "<b>Quick</b> poll" shows as "Quick poll" with its tags dropped, and "Earn &amp; win"
        // shows as "Earn & win" with the entity decoded.
        assertEquals("Quick poll", text(0, R.id.name));
        assertEquals("Earn & win", text(0, R.id.description));
        assertEquals("50", text(0, R.id.amount));
        // The currency name is set once on the adapter and appears on every row.
        assertEquals("coins", text(0, R.id.currency_name));
        assertEquals("Shop survey", text(1, R.id.name));
        assertEquals("20", text(1, R.id.amount));
        assertEquals("coins", text(1, R.id.currency_name));
        list.getChildAt(1).performClick();
        // Survey does not override equals, so this proves the listener got that exact instance.
        assertEquals(Arrays.asList(second), clicked);
    }

    @Test
    public void offerRowsShowTextsAndPassClicksAndFilterByName() throws Exception {
        NonIncentWallAdapter adapter = new NonIncentWallAdapter(activity, clicked::add);
        Offer first = new Offer("Play <i>Tiles</i>", "Install &amp; play", null);
        adapter.setItems(Arrays.asList(first, new Offer("Read news", "Open it", "")));
        list.setAdapter(adapter);
        shadowOf(getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        assertEquals("Play Tiles", text(0, R.id.name));
        assertEquals("Install & play", text(0, R.id.description));
        assertEquals("Read news", text(1, R.id.name));
        assertEquals("Open it", text(1, R.id.description));
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(first), clicked);

        // Filtering runs on another thread and publishes back through the main looper. The loop
        // below polls up to 100 times at 20 ms. "NEWS" matches "Read news" only
        // case-insensitively, through Offer.toString, which gives the name.
        adapter.getFilter().filter("NEWS");
        for (int i = 0; i < 100 && adapter.getCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("Read news", text(0, R.id.name));
        // After filtering, the matching offer moves up to row 0 and is the only child.
        assertEquals(1, list.getChildCount());
    }
}
