/*
 * Tests the list flow. OpenListActivity's button starts CarsListActivity, whose ListView shows
 * DataLists names with their pictures. Text typed into the search box filters the adapter, and a
 * tapped row opens CarsDetailsActivity with that entry's position. The helpers compare a shown row
 * with a DataLists index, so after filtering the row number and the entry number can differ.
 */
package com.weldalor.smarttagsfinder;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListFlowTest {

    /**
     * Built fresh for each test, so a search in one test never carries into another.
     */
    private final CarsListActivity list = Robolectric.buildActivity(CarsListActivity.class).setup().get();
    /**
     * Taken once, but search reads getAdapter() again, so a replaced adapter is still seen.
     */
    private final ListView listView = list.findViewById(R.id.listView);

    /**
     * Sets the text and reads the adapter straight after, with no looper idle, so it relies on
     * filtering taking effect during setText.
     */
    private ListAdapter search(String text) {
        ((EditText) list.findViewById(R.id.searchEditText)).setText(text);
        return listView.getAdapter();
    }

    /**
     * row is a position in the currently shown adapter, entry an index into the DataLists arrays;
     * a null convertView makes getView build a new row.
     */
    private void assertRow(int row, int entry) {
        View rowView = listView.getAdapter().getView(row, null, listView);
        assertEquals(DataLists.CarsNamesList[entry], ((TextView) rowView.findViewById(R.id.textView1)).getText());
        assertPicture(entry, rowView.findViewById(R.id.imageView1));
    }

    /**
     * Compares the resource id the drawable was loaded from, not its pixels.
     */
    private static void assertPicture(int entry, ImageView image) {
        assertEquals(DataLists.CarsListImages[entry], shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void openListButtonOpensListAndNativeAdLands() {
        OpenListActivity openList = Robolectric.buildActivity(OpenListActivity.class).setup().get();
        // Runs the posted native ad load before the ad container is checked.
        shadowOf(getMainLooper()).idle();
        FrameLayout ads = openList.findViewById(R.id.native_ad_layout);
        assertTrue(ads.getChildAt(0) instanceof MaxNativeAdView);
        openList.findViewById(R.id.btnOpenCamera).performClick();
        assertEquals(CarsListActivity.class.getName(),
                shadowOf(openList).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsEachNameWithItsOwnPicture() {
        // Unfiltered, the list holds exactly four entries, and row i shows entry i.
        assertEquals(4, listView.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertRow(i, i);
        }
    }

    @Test
    public void searchKeepsCaseInsensitiveMatchesInOrder() {
        // A trailing space is part of the query; three rows match and the last of them is entry 2,
        // so filtered rows keep list order. "version 2" leaves one row, and row 0 is entry 1.
        assertEquals(3, search("version ").getCount());
        assertRow(2, 2);
        assertEquals(1, search("version 2").getCount());
        assertRow(0, 1);
        assertEquals(0, search("xyz").getCount());
    }

    @Test
    public void tapAfterSearchOpensDetailsOfThatEntry() {
        // Filtered by "3", row 0 is entry 2, and the extra carries 2, the full-list index, not the
        // row number.
        search("3");
        listView.performItemClick(null, 0, 0);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(CarsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("position", -1));
    }

    @Test
    public void detailsShowEntryOnceProgressHasRun() throws InterruptedException {
        // Opens details for the last of the four entries.
        Intent intent = new Intent().putExtra("position", 3);
        CarsDetailsActivity details = Robolectric.buildActivity(CarsDetailsActivity.class, intent).setup().get();
        View connect = details.findViewById(R.id.btnConnect);
        assertEquals(View.VISIBLE, details.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.layoutCarDetails).getVisibility());
        assertEquals(View.INVISIBLE, connect.getVisibility());
        // Real sleeps, each followed by a looper drain so any update posted in the meantime runs;
        // the loop ends once connect shows or after 50 rounds of 100 ms.
        for (int waited = 0; waited < 5000 && connect.getVisibility() != View.VISIBLE; waited += 100) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, connect.getVisibility());
        assertEquals(View.INVISIBLE, details.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.layoutCarDetails).getVisibility());
        assertEquals(DataLists.CarsNamesList[3], ((TextView) details.findViewById(R.id.txtCarName)).getText());
        assertPicture(3, details.findViewById(R.id.imgCar));
    }

    @Test
    public void detailsWithoutPositionShowFirstEntry() {
        // With no position extra, details fall back to entry 0.
        CarsDetailsActivity details = Robolectric.buildActivity(CarsDetailsActivity.class).setup().get();
        assertEquals(DataLists.CarsNamesList[0], ((TextView) details.findViewById(R.id.txtCarName)).getText());
        assertPicture(0, details.findViewById(R.id.imgCar));
    }
}
