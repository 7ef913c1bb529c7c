/*
 * Start screen: shows a native ad and four buttons, which open the next screen, the store page,
 * the privacy page or an information dialog. refreshNative creates the loader during onCreate and
 * begins loading. Its listener swaps each loaded ad into the container and remembers it, and
 * onDestroy releases the remembered ad and the loader.
 */
package com.weldalor.smarttagsfinder;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class MainActivity extends AppCompatActivity  {

    private Button btnStart;
    private Button btnRateUs;
    private Button btnPrivacy;
    private Button btnManual;
    private MaxAd nativeAd;
    FrameLayout nativeAdContainer;
    private MaxNativeAdLoader nativeAdLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);
        // This runs after setContentView because it looks up the ad container in this layout. It
        // also sets nativeAdLoader, which onDestroy uses without a null check.
        this.refreshNative();
        btnStart=findViewById(R.id.btnStart);
        btnRateUs=findViewById(R.id.btnRateUs);
        btnPrivacy=findViewById(R.id.btnPrivacy);
        btnManual = findViewById(R.id.btnManual);

        btnStart.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), OpenListActivity.class);
            startActivity(intent);

        });


        // Opens the store listing for this package through the market: scheme. With no app for
        // that scheme, the tap does nothing.
        btnRateUs.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            }
            catch (ActivityNotFoundException e) {
            }
        });

        // The address comes from the privacyURL string resource. As with the rating button, if no
        // app can open it, the tap does nothing.
        btnPrivacy.setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacyURL))));
            }
            catch (ActivityNotFoundException e) {
            }
        });

        btnManual.setOnClickListener(view -> buttonShowDialog_onClick());





    }

    /**
     * The dialog cannot be cancelled, so tapping outside it or pressing Back leaves it open, and
     * only the Done button closes it.
     */
    private void buttonShowDialog_onClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the dialog title
        builder.setTitle(R.string.information)
                .setMessage(R.string.done)
                .setCancelable(false)
                .setPositiveButton("Done", (dialog, id) -> dialog.dismiss());

            builder.show();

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

    public void refreshNative() {
        nativeAdContainer = findViewById(R.id.native_ad_layout);

        // The ad unit id is read from the applovin_native string resource, and each screen uses
        // its own id.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.applovin_native), this );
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

                // The view is added only after removeAllViews, so the container holds one ad at a
                // time.
                nativeAdContainer.addView( nativeAdView );
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }

            // A failed load changes nothing, so the container keeps its current children.
            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }
        });

        // Load the first ad
        nativeAdLoader.loadAd();
    }


}
