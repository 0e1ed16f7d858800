/*
 * Shows the prize text and a warning above a banner ad. English is used when the stored "lng"
 * value is 1 or absent, and Hindi for any other value.
 */
package com.torbevan.earnonlinespinandwin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PrizeActivity extends AppCompatActivity {
    int lng;
    SharedPreferences preferences;
    private AdView mAdView;
    TextView tvwarning,
             tvdata,
             tvwarningdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize);
        mAdView = findViewById(R.id.adView);
        // The ad load runs asynchronously, so the texts below are set without waiting for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        tvdata = findViewById(R.id.tvdata);
        tvwarning = findViewById(R.id.tvwarning);
        tvwarningdata = findViewById(R.id.tvwarningdata);
        preferences = getSharedPreferences("athopbalance",MODE_PRIVATE);
        lng = preferences.getInt("lng",1);
        if (lng==1){
            tvdata.setText(R.string.prize_english);
            // The heading is a literal string, while the two body texts come from string
            // resources.
            tvwarning.setText("Warning");
            tvwarningdata.setText(R.string.warning_english);
        }else {
            tvdata.setText(R.string.prize_hindi);
            tvwarning.setText("चेतावनी : ");
            tvwarningdata.setText(R.string.warning_hindi);
        }

    }
}
