/*
 * Shows one entry from the shared lists and plays a timed progress animation before revealing the
 * details and the connect button. It then sends that button through an interstitial ad to
 * MessageActivity. onCreate hides the details and the button, and setProgressValue's background
 * thread fills the bar and switches them back on the UI thread. createInterstitialAd starts
 * loading when the screen opens. A tap shows the ad if it is ready, and otherwise goes straight to
 * MessageActivity. The ad listener sets adsShowed once the ad closes or fails to display, and
 * onRestart uses it to hide the progress layout when the user returns.
 */
package com.weldalor.smarttagsfinder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class  CarsDetailsActivity extends AppCompatActivity {

    ImageView imgCar;
    TextView txtCarName;
    TextView txtCompany;
    Button btnConnect;
    LinearLayout layoutCarDetails;
    LinearLayout linearLayoutProgress;
    private MaxInterstitialAd interstitialAd;

    ProgressBar progressBar;
    int adsShowed = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_details);

        linearLayoutProgress = findViewById(R.id.linearLayoutProgress);

        Intent intent=getIntent();
        // This is an index into the DataLists arrays, sent by CarsListActivity. An intent without
        // the extra shows entry 0.
        int position=intent.getIntExtra("position",0);

        imgCar=findViewById(R.id.imgCar);
        txtCarName=findViewById(R.id.txtCarName);
        txtCompany=findViewById(R.id.txtCompany);

        imgCar.setImageResource(DataLists.CarsListImages[position]);
        txtCarName.setText(DataLists.CarsNamesList[position]);

        layoutCarDetails=findViewById(R.id.layoutCarDetails);
        progressBar=findViewById(R.id.progress_bar);




        // The reveal comes about 2.5 seconds later, on the UI thread, well after the hide at the
        // end of onCreate.
        setProgressValue();

        createInterstitialAd();

        btnConnect=findViewById(R.id.btnConnect);
        btnConnect.setOnClickListener(v -> {

            // When the ad has not loaded, because it is still loading or the load failed, the tap
            // skips the ad.
            if (interstitialAd.isReady()) {
                ProgressDialog progress = new ProgressDialog(CarsDetailsActivity.this);
                progress.setMessage("Loading Ads...");
                progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
                progress.show();

                // The dialog stays up for 2000 ms before the ad is shown. The Handler is created
                // on the UI thread, so the run body executes there.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        progress.dismiss();
                        interstitialAd.showAd();
                    }
                }, 2000);

            } else {
                Intent intent1 = new Intent(CarsDetailsActivity.this, MessageActivity.class);
                startActivity(intent1);

            }

        });

        btnConnect.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        layoutCarDetails.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // The ad listener sets this flag when it opens MessageActivity, so coming back from that
        // screen hides the progress layout.
        if (adsShowed == 1) {
            linearLayoutProgress.setVisibility(View.INVISIBLE);

        }

    }


    @Override
    protected void onDestroy() {
        // Releases the interstitial, which holds this activity and its listener.
        interstitialAd.destroy();
        super.onDestroy();
    }

    private void setProgressValue() {

        final Thread t = new Thread(() -> {
            // Each pass sets the bar to an even value and sleeps 50 ms. The values 0, 2, ..., 100
            // make 51 passes, about 2.5 s in total, and the loop exits at 102.
            int jumpTime = 0;

            // Progress advances two steps per tick
            while(jumpTime <= 100) {
                try {
                    progressBar.setProgress(jumpTime++);
                    Thread.sleep(50);
                    jumpTime++;
                }catch (Exception e){
                    // If the sleep is interrupted, the value still moves two steps, so the loop
                    // still ends.
                    jumpTime++;
                }

            }


            runOnUiThread(() -> {

                btnConnect.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                layoutCarDetails.setVisibility(View.VISIBLE);

            });

        });

        t.start();
    }


    void createInterstitialAd()
    {
        // The ad is built with this activity, which keeps it until onDestroy. The listener is set
        // before loadAd, so every load result reaches it.
        interstitialAd = new MaxInterstitialAd(getString(R.string.applovin_inter_2), this );
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad)
            {
                Log.d("APPLOVIN","onAdLoaded "+ad.getAdUnitId());

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad)
            {
                // Closing the ad leads on to MessageActivity, the same screen a tap reaches when
                // no ad is ready.
                Intent intent=new Intent(CarsDetailsActivity.this,MessageActivity.class);
                startActivity(intent);
                adsShowed =1;
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                // A failed load leaves the ad not ready, so later taps go straight to
                // MessageActivity. Nothing here retries the load.
                Log.d("APPLOVIN","onAdLoadFailed "+error.getMessage());

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error)
            {
                Log.d("APPLOVIN","onAdDisplayFailed "+error.getMessage());
                Intent intent=new Intent(CarsDetailsActivity.this,MessageActivity.class);
                startActivity(intent);
                adsShowed =1;
            }
        });

// Load the first ad
        interstitialAd.loadAd();
    }



}
