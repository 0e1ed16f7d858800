/*
 * Shows a timed waiting screen: a ten-second countdown fills a progress bar, and when the
 * countdown ends a dialog opens whose OK button moves to StartUpActivity. The value stored under
 * "lng" in the "athopbalance" preferences picks the language for both texts: 1, which is also the
 * default, selects English, and any other value selects Hindi. The timer is cancelled on back,
 * stop and destroy, and restarted in onRestart.
 */
package com.torbevan.earnonlinespinandwin;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PaymentActivity extends AppCompatActivity {
    /**
     * The language code is read once in onCreate and reused by paymentdialog. The dialog therefore
     * uses the language that was stored when the screen opened.
     */
    int lng;
    SharedPreferences preferences;
    MyCountDownTimer myCountDownTimer;
    ProgressBar progressBar;
    TextView tvwaitforpayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        progressBar = findViewById(R.id.progressBar);
        tvwaitforpayment = findViewById(R.id.tvwaitforpayment);
        // Ten seconds in total, with a tick every half second.
        myCountDownTimer = new MyCountDownTimer(10000, 500);
        myCountDownTimer.start();

          preferences = getSharedPreferences("athopbalance",MODE_PRIVATE);
         lng = preferences.getInt("lng", 1);
         if (lng == 1) {
              tvwaitforpayment.setText(R.string.tvwaitforpayment_english);
         } else {
              tvwaitforpayment.setText(R.string.tvwaitforpayment_hindi);
         }

    }


    /**
     * Called from the timer's onFinish. The dialog can be dismissed with back, and in that case no
     * navigation happens.
     */
    private void paymentdialog(){
        final Dialog openDialog = new Dialog(PaymentActivity.this);
        openDialog.setContentView(R.layout.payment_dialog);
        openDialog.setCancelable(true);

        TextView tvpayment = openDialog.findViewById(R.id.tvpayment);
        Button btnok = openDialog.findViewById(R.id.btnok);
        openDialog.show();

        if (lng==1){
           tvpayment.setText(R.string.tv_payment_english);
        }else {
            tvpayment.setText(R.string.tv_payment_hindi);
        }

        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so it stays beneath StartUpActivity.
                Intent i = new Intent(PaymentActivity.this,StartUpActivity.class);
                startActivity(i);
                openDialog.dismiss();
            }
        });

    }


    @Override
    public void onBackPressed() {
        myCountDownTimer.cancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Cancelled on each exit path so onFinish cannot show a dialog on an activity that is
        // gone. onRestart starts it again when the user returns to this screen.
        myCountDownTimer.cancel();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // start() on a CountDownTimer begins again from the full ten seconds, not from where
        // cancel stopped it.
        myCountDownTimer.start();
    }

    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates to whole seconds. With 7400 ms left, progress is 7, so a
            // bar with max 10 shows 3. Two ticks within the same second set the same value.
            int progress = (int) (millisUntilFinished / 1000);
            progressBar.setProgress(progressBar.getMax() - progress);

        }

        @Override
        public void onFinish() {
           paymentdialog();
        }
    }
}
