/*
 * Asks the user to pick English or Hindi, stores the choice, and then shows the matching terms
 * with an agree button. The stored "lng" value (1 for English, 2 for Hindi) lives in the
 * "athopbalance" preferences that PaymentActivity and PrizeActivity read. Agreeing opens
 * MainActivity while the "reward" flag is true, and TimerActivity otherwise.
 */
package com.torbevan.earnonlinespinandwin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class TermsAndConditionActivity extends AppCompatActivity implements View.OnClickListener {
    TextView tvterms;
    Button btnagree,
            btnenglish,
            btnhindi;
    LinearLayout lllanguage;
    int lng;
    SharedPreferences sharedPreferences;
    ScrollView svterms;
    /**
     * Read once in onCreate. A change to the stored flag made while this screen is open is not
     * seen until the screen is created again.
     */
    Boolean reward_flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
        tvterms = findViewById(R.id.tvterms);
        btnagree = findViewById(R.id.btnagree);
        btnenglish = findViewById(R.id.btnenglish);
        btnhindi = findViewById(R.id.btnhindi);
        lllanguage = findViewById(R.id.lllanguage);
        svterms = findViewById(R.id.svterms);
        btnenglish.setOnClickListener(this);
        btnhindi.setOnClickListener(this);
        btnagree.setOnClickListener(this);

         // Defaults to true when the key was never written, so on a first run agreeing goes to
         // MainActivity.
         reward_flag = getSharedPreferences("reward", MODE_PRIVATE).getBoolean("reward",true);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnenglish:
                SharedPreferences preferences = getSharedPreferences("athopbalance", MODE_PRIVATE);
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so screens opened next already read the new value.
                preferences.edit().putInt("lng",1).apply();
                // Replaces the language buttons with the terms and the agree button. The same swap
                // happens for either language.
                lllanguage.setVisibility(View.GONE);
                btnagree.setVisibility(View.VISIBLE);
                svterms.setVisibility(View.VISIBLE);
                tvterms.setText(R.string.termsandcondition_english);

                break;
            case R.id.btnhindi:
                SharedPreferences preferences1 = getSharedPreferences("athopbalance", MODE_PRIVATE);
                preferences1.edit().putInt("lng",2).apply();

                lllanguage.setVisibility(View.GONE);
                btnagree.setVisibility(View.VISIBLE);
                svterms.setVisibility(View.VISIBLE);
                tvterms.setText(R.string.termsandcondition_hindi);

                break;
            case R.id.btnagree:
                // Both branches start the next screen without finishing this one, so back returns
                // here.
                if (reward_flag){
                    Intent i = new Intent(this,MainActivity.class);
                    startActivity(i);
                }else {
                    Intent i = new Intent(this,TimerActivity.class);
                    startActivity(i);
                }

                break;

        }
    }
}
