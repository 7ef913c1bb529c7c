/*
 * Final screen, with a native ad, a back button and an exit flow through a bottom sheet. Exit
 * expands the sheet, and its exit text closes every activity in the task through finishAffinity,
 * while cancel collapses the sheet again. The native ad loads in refreshNative, and onDestroy
 * frees the last shown ad and the loader.
 */
package com.weldalor.smarttagsfinder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class MessageActivity extends AppCompatActivity {

    Button buttonExit;
    Button buttonBack;
    TextView txtExit;
    TextView txtCancel;
    private BottomSheetBehavior bottomSheetBehavior;

    private MaxAd nativeAd;
    FrameLayout nativeAdContainer;
    private MaxNativeAdLoader nativeAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        buttonExit = findViewById(R.id.buttonExit);
        buttonBack = findViewById(R.id.buttonBack);
        txtExit = findViewById(R.id.txtExit);
        txtCancel = findViewById(R.id.txtCancel);

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        // The sheet opens only on this tap. Closing it again is left to txtCancel or to dragging
        // the sheet.
        buttonExit.setOnClickListener(v -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This acts like pressing Back, so the user returns to the screen that opened this
                // one, such as CarsDetailsActivity.
                onBackPressed();
            }
        });

        txtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity together with the earlier screens below it in the task
                // that share its affinity, not just this one.
                finishAffinity();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Called last, after the layout is set, since it finds the ad container in that layout.
        // onDestroy relies on the loader it creates.
        refreshNative();


    }

    @Override
    protected void onDestroy() {
        // Releases the saved native ad and the loader, which both hold this activity.
        if ( nativeAd != null )
        {
            nativeAdLoader.destroy( nativeAd );
        }
        nativeAdLoader.destroy();
        super.onDestroy();
    }

    public void refreshNative()
    {
        nativeAdContainer = findViewById(R.id.native_ad_layout);
        // Uses the applovin_native_3 unit id, separate from the other screens.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.applovin_native_3), this );
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad)
            {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( nativeAd != null )
                {
                    nativeAdLoader.destroy( nativeAd );
                }

                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                nativeAdContainer.removeAllViews();

                nativeAdContainer.addView( nativeAdView );
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }

            // A failed load leaves the container unchanged, and it is not retried.
            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }
        });

        // Load the first ad
        nativeAdLoader.loadAd();
    }

}
