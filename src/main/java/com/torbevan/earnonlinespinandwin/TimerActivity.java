/*
 * Keeps one wait shared across openings through the "reward" preferences: "end" holds the wait's
 * end time while the wait runs and is removed when it finishes. onCreate schedules the alarm only
 * when no end is stored, then runs a one-second CountDownTimer up to that stored end. The timer's
 * onFinish sets the flag that other screens read. onDestroy cancels the timer, so a closed screen
 * stops updating its views.
 */
package com.torbevan.earnonlinespinandwin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

/**
 * Where the wheel waits once the trials are used up. Opened while no wait runs, it starts one:
 * "reward" turns false and an alarm at the wait's end makes TimeReceiver post its notification.
 * When the wait is over, "reward" turns true and a button opens MainActivity to spin again.
 */
public class TimerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Thirty minutes in milliseconds, 1,800,000, computed in int arithmetic well below overflow.
     */
    static final long WAIT_MILLIS = 30 * 60 * 1000;
    TextView tvtimer;
    Button btnspinagain;
    SharedPreferences reward;
    int lng;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);
        tvtimer = findViewById(R.id.tvtimer);
        btnspinagain = findViewById(R.id.btnspinagain);
        btnspinagain.setOnClickListener(this);
        // The language comes from the "athopbalance" preferences that the terms screen writes; a
        // missing value means 1, English.
        lng = getSharedPreferences("athopbalance", MODE_PRIVATE).getInt("lng", 1);
        btnspinagain.setText(lng == 1 ? "Spin Again" : "फिर से घुमाएँ");

        // The end time is kept until the wait is over, so opening this screen again continues the
        // wait instead of restarting it.
        reward = getSharedPreferences("reward", MODE_PRIVATE);
        long end = reward.getLong("end", 0);
        // 0 marks "no wait running", so an end is stored and the alarm set only once per wait, not
        // on every opening.
        if (end == 0) {
            end = System.currentTimeMillis() + WAIT_MILLIS;
            reward.edit().putBoolean("reward", false).putLong("end", end).apply();
            PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, TimeReceiver.class), 0);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, end, pIntent);
        }
        // Counts only the time left to the stored end, so reopening ten minutes in gives about
        // twenty minutes. If the end has already passed, the duration is zero or negative and
        // CountDownTimer calls onFinish at once.
        countDownTimer = new CountDownTimer(end - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors: 1,199,500 ms left gives 1199 s, shown as 19:59.
                long seconds = millisUntilFinished / 1000;
                String left = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
                tvtimer.setText(lng == 1 ? "Your wheel is ready in " + left : "आपका पहिया " + left + " में तैयार होगा");
            }

            @Override
            public void onFinish() {
                // Removing "end" lets the next opening start a fresh wait and alarm.
                reward.edit().putBoolean("reward", true).remove("end").apply();
                tvtimer.setText(lng == 1 ? "Your wheel is ready to spin" : "आपका पहिया घूमने के लिए तैयार है");
                btnspinagain.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }
}
