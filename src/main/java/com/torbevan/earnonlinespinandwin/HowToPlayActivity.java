/*
 * Shows three help topics whose labels and texts follow the language stored under "lng" in the
 * "athopbalance" preferences: English when it is 1, Hindi otherwise. onCreate reads that setting
 * once into lng, labels the buttons, and loads a banner plus a full-screen ad that shows itself as
 * soon as it finishes loading. Each button click goes through onClick, which stores the matching
 * string resource id in dataid. opendataview then reads that field to fill a dismissable dialog,
 * so dataid must be set before the dialog is built.
 */
package com.torbevan.earnonlinespinandwin;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HowToPlayActivity extends AppCompatActivity implements View.OnClickListener {
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    Button btnplay, btnmoremoney, btnafterwin;

    /**
     * String resource id chosen by onClick and read by opendataview; it holds the last topic
     * picked.
     */
    int dataid;
    /**
     * Language flag read from preferences, where 1 selects English and any other value selects
     * Hindi; a missing key counts as 1.
     */
    int lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
        btnplay = findViewById(R.id.btnplay);
        btnmoremoney = findViewById(R.id.btnmoremoney);
        btnafterwin = findViewById(R.id.btnafterwin);
        SharedPreferences pref = getSharedPreferences("athopbalance", MODE_PRIVATE);
        lng = pref.getInt("lng", 1);
        if (lng == 1) {
            btnplay.setText("How To Play?");
            btnmoremoney.setText("Make More Money");
            btnafterwin.setText("What to do After Winning?");
        } else {
            btnplay.setText("कैसे खेलें?");
            btnmoremoney.setText("ज्यादा इनाम जीते");
            btnafterwin.setText("जीतने के बाद क्या करना है?");
        }
        btnplay.setOnClickListener(this);
        btnmoremoney.setOnClickListener(this);
        btnafterwin.setOnClickListener(this);
        // Admob ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //admob full screen ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // On load the listener calls showInterstitial, so the full-screen ad appears over this
        // screen whenever loading finishes.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // Guards show() so it runs only once the ad reports itself loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case picks an English or Hindi resource id from lng and then opens the dialog;
        // views without a matching id do nothing.
        switch (v.getId()) {
            case R.id.btnplay:
                if (lng == 1) {
                    dataid = R.string.howtoplay_english;
                } else {
                    dataid = R.string.howtoplay_hindi;
                }
                opendataview();
                break;

            case R.id.btnmoremoney:
                if (lng == 1) {
                    dataid = R.string.moremoney_english;
                } else {
                    dataid = R.string.moremoney_hindi;
                }
                opendataview();
                break;
            case R.id.btnafterwin:
                if (lng == 1) {
                    dataid = R.string.afterwin_english;
                } else {
                    dataid = R.string.afterwin_hindi;
                }
                opendataview();
                break;
        }
    }

    private void opendataview() {
        final Dialog openDialog = new Dialog(this);
        openDialog.setContentView(R.layout.layout_how_to_play);
        // Cancelable, so back or a tap outside closes it as well as the OK button.
        openDialog.setCancelable(true);
        TextView tvhowtoplay = openDialog.findViewById(R.id.tvhowtoplay);
        Button btnok = openDialog.findViewById(R.id.btnok);
        // setText with an int treats dataid as a string resource id, not as a number to print.
        tvhowtoplay.setText(dataid);
        openDialog.show();
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog.dismiss();
            }
        });
    }
}
