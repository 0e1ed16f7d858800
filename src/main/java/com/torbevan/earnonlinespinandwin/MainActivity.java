/*
 * Runs a spin-the-wheel game: each tap on the spin button picks one of eight wheel positions at
 * random, animates the wheel image to it and adds that position's points to a running score. count
 * tracks the spins in a round. Once score reaches 2500 the round resets, confetti plays, a prize
 * code is made, and a congratulations button appears that opens a result dialog passing the code
 * and language to EmailActivity. lastdegree, score, count and code are shared between onClick and
 * the animation callbacks, and the spin button stays hidden while the wheel turns. Banner and
 * full-screen ads load in onCreate, and the full-screen ad shows itself once loaded.
 */
package com.torbevan.earnonlinespinandwin;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    Button btnspin, btncongrats;
    /**
     * degree and points are parallel arrays. Index i stops the wheel at degree[i] and adds
     * points[i] to the score; for example, index 0 gives 0° and 2500 points.
     */
    int[] degree = {0, 45, 90, 135, 180, 225, 270, 315};
    Integer[] points = {2500, 0, 150, 100, 200, 0, 500, 50};
    RotateAnimation ra;
    /**
     * Angle the wheel rests at after the previous spin, used as the start angle of the next
     * animation.
     */
    int lastdegree = 0;
    /**
     * Points gathered in the current round; cleared when it reaches 2500 or when the
     * congratulations button is used.
     */
    int score = 0;
    /**
     * Spins counted in the current round and shown in tvtrial; it stops rising at 4.
     */
    int count = 0;
    TextView tvscore, tv2500, tvtrial, tvtrialtotal;
    ImageView wheel,ivhowtoplay;
    LinearLayout llscore;
    public int lng;
    RelativeLayout rlwhole;
    MediaPlayer mediaPlayer;
    /**
     * Set while the spin sound plays; onBackPressed ignores the back key while it is true.
     */
    Boolean spinner_flag = false;

    /**
     * Prize code built after a winning round and sent to EmailActivity; it keeps its value until
     * the next win.
     */
    String code;
    int max;
    int min, codenumber;

    //admob part
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnspin = findViewById(R.id.btnspin);
        btncongrats = findViewById(R.id.btncongrats);
        tvscore = findViewById(R.id.tvscore);
        tv2500 = findViewById(R.id.tv2500);
        tvtrial = findViewById(R.id.tvtrial);
        tvtrialtotal = findViewById(R.id.tvtrialtotal);
        rlwhole = findViewById(R.id.rlwhole);
        llscore = findViewById(R.id.llscore);
        wheel = findViewById(R.id.ivwheel);
        ivhowtoplay = findViewById(R.id.ivhowtoplay);

        SharedPreferences pref = getSharedPreferences("athopbalance", MODE_PRIVATE);

        lng = pref.getInt("lng", 1);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/neon.ttf");

        tvscore.setTypeface(typeface);
        tv2500.setTypeface(typeface);
        btnspin.setTypeface(typeface);
        btncongrats.setTypeface(typeface);
        tvtrialtotal.setTypeface(typeface);
        tvtrial.setTypeface(typeface);

        // Only attaches the click listener to the spin button; the end of a losing spin calls it
        // again.
        letsspin();
        btncongrats.setOnClickListener(this);
        ivhowtoplay.setOnClickListener(this);

        // Admob ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //admob full screen ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    private void letsspin() {
        btnspin.setOnClickListener(this);
    }

    private void coinrain() {
        // Holds up to 100 confetti particles from the animated_confetti drawable, each living up
        // to 5000 ms. They burst once from the score view for 300 ms and fade out over 1800 ms.
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.animated_confetti, 5000);
        particleSystem.setSpeedRange(0.1f, 0.25f);
        particleSystem.setRotationSpeedRange(90, 180);
        particleSystem.setInitialRotationRange(0, 360);
        particleSystem.oneShot(tvscore, 300);
        particleSystem.setFadeOut(1800);
    }

    private void resultdialog() {
        final Dialog openDialog = new Dialog(this);
        openDialog.setContentView(R.layout.custom_dialog_result);
        // Not cancelable, so the dialog closes only through the proceed button, which opens the
        // email screen with the code.
        openDialog.setCancelable(false);
        TextView tvwinnerdialog = openDialog.findViewById(R.id.tvwinnerdialog);
        Button btnproceed = openDialog.findViewById(R.id.btnproceed);
        if (lng == 1) {
            tvwinnerdialog.setText(R.string.winner_dialog_english);
            btnproceed.setText("Proceed For Email");
        } else {
            tvwinnerdialog.setText(R.string.winner_dialog_hindi);
            btnproceed.setText("ईमेल भेजे");
        }
        openDialog.show();
        btnproceed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, EmailActivity.class);
                i.putExtra("data", code);
                i.putExtra("lng", lng);
                startActivity(i);
                openDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            
            case R.id.ivhowtoplay: {
                Intent i1 = new Intent(this, HowToPlayActivity.class);
                startActivity(i1);
                break;
            }
            case R.id.btnspin:
                Random rd = new Random();
                // One index for each entry of degree and points.
                final int randomnumber = rd.nextInt(degree.length);
                // The end angle adds one full turn, so the wheel always moves forward. For
                // example, resting at 90 and drawing index 4 animates from 90 to 540, stopping
                // visually at 180. setFillAfter keeps the wheel at that angle after the animation
                // ends.
                ra = new RotateAnimation(lastdegree, degree[randomnumber] + 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                ra.setDuration(1500);
                ra.setFillAfter(true);
                wheel.startAnimation(ra);
                // The callbacks capture randomnumber, so the end callback scores the same index
                // the wheel was sent to.
                ra.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        spinner_flag = true;
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.spinningwheel);
                        mediaPlayer.setLooping(true);
                        mediaPlayer.start();
                        btnspin.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Scoring happens in the end callback, so points are added only after the
                        // wheel stops.
                        score = score + points[randomnumber];
                        // Counts spins up to 4. From the fifth spin on, a score still under 2500
                        // opens TimerActivity instead; for example, scores of 150, 0, 100 and 50
                        // followed by 200 total 500 on the fifth spin and start the timer screen.
                        if (count < 4) {
                            count = count + 1;
                            tvtrial.setText(count + "");
                        } else {
                            if (score < 2500) {
                                Intent i = new Intent(MainActivity.this, TimerActivity.class);
                                startActivity(i);
                            }
                        }

                        tvscore.setText(score + "");
                        // A winning score resets score and count here, hides the spin button and
                        // shows the congratulations button in its place.
                        if (score >= 2500) {
                            score = 0;
                            count = 0;
                            coinrain();
                            btncongrats.setVisibility(View.VISIBLE);
                            btnspin.setVisibility(View.GONE);
                            min = 0;
                            max = 999999;
                            java.security.SecureRandom r = new java.security.SecureRandom();
                            // nextInt(1000000) gives 0 to 999999, so the code is "spinnwin"
                            // followed by up to six digits with no padding; for example, 42 gives
                            // "spinnwin42".
                            codenumber = r.nextInt(max - min + 1) + min;
                            code = "spinnwin" + codenumber;
                        } else {
                            btnspin.setVisibility(View.VISIBLE);
                            letsspin();
                        }
                        // The player is stopped, and spinner_flag cleared, only if the sound is
                        // still playing; release then frees the player at the end of every spin.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            spinner_flag = false;
                        }
                        mediaPlayer.release();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Stored right after the animation starts, so the next spin begins from the angle
                // where this one stops.
                lastdegree = degree[randomnumber];
                break;
            case R.id.btncongrats:
                // Shows the result dialog, then resets the score, trial count and buttons for a
                // new round behind it.
                resultdialog();
                score = 0;
                tvscore.setText("0");
                btnspin.setVisibility(View.VISIBLE);
                btncongrats.setVisibility(View.GONE);
                tvtrial.setText("0");
                count = 0;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While spinner_flag is true the back key is swallowed, keeping the player on this screen
        // during a spin.
        if (!spinner_flag) {
            super.onBackPressed();
        }
    }
}
