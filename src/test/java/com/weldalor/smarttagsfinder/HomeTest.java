/*
 * Robolectric tests for the launcher activity. Each test gets a freshly set-up MainActivity, taps
 * one button through the tap helper and checks what was started or shown. The tap helper clicks,
 * drains the main looper so posted work runs, then pops the next started intent, which is null
 * when nothing was started. The native ad test also drains the looper, because MaxNativeAdLoader
 * delivers its view on the main looper's next turn.
 */
package com.weldalor.smarttagsfinder;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new test instance per method, so every test starts from its own activity,
     * already taken through create, start and resume by setup().
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Returns null when the click started no activity, which the no-handler test relies on.
     */
    private Intent tap(int button) {
        home.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherOpensHomeWithNativeAd() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher entry, so this fails if another activity becomes the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Lets the posted native ad load run and attach its view.
        shadowOf(getMainLooper()).idle();
        FrameLayout ads = launched.findViewById(R.id.native_ad_layout);
        // Exactly one child: a second load or a leftover placeholder would break this.
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void startOpensOpenList() {
        assertEquals(OpenListActivity.class.getName(), tap(R.id.btnStart).getComponent().getClassName());
    }

    @Test
    public void rateUsOpensStoreListing() {
        Intent rate = tap(R.id.btnRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.weldalor.smarttagsfinder"), rate.getData());
    }

    @Test
    public void privacyOpensPrivacyUrl() {
        Intent privacy = tap(R.id.btnPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(home.getString(R.string.privacyURL)), privacy.getData());
    }

    @Test
    public void rateUsAndPrivacyWithNoAppToOpenThemDoNothing() {
        // With checking on, starting an intent that no installed activity handles throws; the null
        // results show each tap recorded no start and did not crash the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(R.id.btnRateUs));
        assertNull(tap(R.id.btnPrivacy));
    }

    @Test
    public void manualShowsDialogThatOnlyDoneCloses() {
        tap(R.id.btnManual);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.information), shadowOf(dialog).getTitle().toString());
        assertEquals(home.getString(R.string.done), shadowOf(dialog).getMessage().toString());
        // Not cancelable, so back or an outside touch cannot close it; only the positive button
        // can.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissal is checked only after the looper has run.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
