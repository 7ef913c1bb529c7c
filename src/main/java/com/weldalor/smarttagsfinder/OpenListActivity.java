/*
 * Middle screen between the start screen and the list: shows a native ad and one tappable area
 * that opens CarsListActivity. Native ad handling matches the other screens. refreshNative creates
 * the loader and starts a load in onCreate, the listener keeps only the latest ad in the container
 * and in nativeAd, and onDestroy frees both.
 */
package com.weldalor.smarttagsfinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class OpenListActivity extends AppCompatActivity {


    Context context;

    private MaxAd nativeAd;
    FrameLayout nativeAdContainer;
    private MaxNativeAdLoader nativeAdLoader;

    private LinearLayout linearBtn;




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scope);
        context = this;
        // Needs the layout set first, since it looks up native_ad_layout. It must run in onCreate
        // because onDestroy calls the loader it creates.
        this.refreshNative();


        // The tappable area is a LinearLayout found by the btnOpenCamera id, not a Button.
        linearBtn=findViewById(R.id.btnOpenCamera);

        linearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openCarsList = new Intent(OpenListActivity.this,
                                                                                CarsListActivity.class);
                startActivity(openCarsList);
            }
        });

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
        // Uses the applovin_native_2 unit id.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.applovin_native_2), this );
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad)
            {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( nativeAd != null )
                {
                    // Only the previous ad is destroyed here. The new one is kept until the next
                    // load or onDestroy.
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

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }
        });

        // Load the first ad
        nativeAdLoader.loadAd();
    }



}
