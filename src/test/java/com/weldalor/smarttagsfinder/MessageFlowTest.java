/*
 * Tests the path from the details screen's connect button to MessageActivity, and MessageActivity
 * itself. When setup() and an idle have let the interstitial load finish, connect shows a "Loading
 * Ads..." progress dialog; two seconds later the dialog is gone and MessageActivity has been
 * started. With only create() and no idle, no ad is ready and connect starts MessageActivity at
 * once with no dialog. The last tests cover MessageActivity's native ad, its bottom sheet and
 * finishing by exit or back.
 */
package com.weldalor.smarttagsfinder;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageFlowTest {

    /**
     * Pops the next started intent; a NullPointerException here means nothing was started.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void connectWithAdReadyShowsLoadingThenAdThenMessage() {
        // The controller is kept so the activity can later be taken through a stop and restart.
        ActivityController<CarsDetailsActivity> controller = Robolectric.buildActivity(CarsDetailsActivity.class).setup();
        CarsDetailsActivity details = controller.get();
        // Runs the posted interstitial load so isReady() turns true before connect is tapped.
        shadowOf(getMainLooper()).idle();
        details.findViewById(R.id.btnConnect).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading Ads...", shadowOf((ProgressDialog) loading).getMessage());
        assertTrue(loading.isShowing());
        // No start while the loading dialog shows.
        assertNull(shadowOf(details).getNextStartedActivity());
        // Moves the looper clock on by two seconds, running the delayed tasks due by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(loading.isShowing());
        assertEquals(MessageActivity.class.getName(), nextStarted(details));
        // Leaving and returning to the screen must not bring the progress layout back.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.INVISIBLE, details.findViewById(R.id.linearLayoutProgress).getVisibility());
    }

    @Test
    public void connectBeforeAdLoadedOpensMessageAtOnce() {
        // No idle after create(), so the posted load has not run and no ad is ready.
        CarsDetailsActivity details = Robolectric.buildActivity(CarsDetailsActivity.class).create().get();
        details.findViewById(R.id.btnConnect).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MessageActivity.class.getName(), nextStarted(details));
    }

    @Test
    public void messageShowsAdAndBottomSheetExitsOrCancels() {
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(((FrameLayout) message.findViewById(R.id.native_ad_layout)).getChildAt(0) instanceof MaxNativeAdView);
        // Tracks the bottom sheet's state through the exit and cancel taps.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(message.findViewById(R.id.bottom_sheet));
        message.findViewById(R.id.buttonExit).performClick();
        // One second of looper time lets the sheet settle into its new state.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        message.findViewById(R.id.txtCancel).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        // Cancel only collapses the sheet; the activity stays open.
        assertFalse(message.isFinishing());
        message.findViewById(R.id.txtExit).performClick();
        assertTrue(message.isFinishing());
    }

    @Test
    public void messageBackFinishes() {
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class).setup().get();
        message.findViewById(R.id.buttonBack).performClick();
        assertTrue(message.isFinishing());
    }
}
