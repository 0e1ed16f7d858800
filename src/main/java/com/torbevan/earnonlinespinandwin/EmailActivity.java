/*
 * Reads the claim code and the language from the starting intent once in onCreate and keeps both
 * in fields. onClick builds the mail from those same fields, so the code the user sees and the
 * code that is sent always match.
 */
package com.torbevan.earnonlinespinandwin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the claim code that MainActivity passes as "data" and hands an email holding it to the
 * user's mail app, in the language passed as "lng" (1 English, else Hindi).
 */
public class EmailActivity extends AppCompatActivity implements View.OnClickListener {
    TextView tvcode, tvclaim;
    Button btnsend;
    String code;
    int lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        tvcode = findViewById(R.id.tvcode);
        tvclaim = findViewById(R.id.tvclaim);
        btnsend = findViewById(R.id.btnsend);
        code = getIntent().getStringExtra("data");
        // A missing "lng" extra counts as 1, so a caller that sends no language gets English.
        lng = getIntent().getIntExtra("lng", 1);
        tvcode.setText(code);
        // Any value other than 1 gives Hindi, not only 2.
        if (lng == 1) {
            tvclaim.setText("Send this code to us by email to claim your prize.");
            btnsend.setText("Send Email");
        } else {
            tvclaim.setText("इनाम पाने के लिए यह कोड हमें ईमेल से भेजें।");
            btnsend.setText("ईमेल भेजे");
        }
        btnsend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto address lets only mail apps take the intent. The recipient
        // comes from the claim_email resource and the subject from app_name.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.claim_email)));
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // Reads the lng field set in onCreate, so the mail body uses the same language as the
        // screen's labels.
        if (lng == 1) {
            i.putExtra(Intent.EXTRA_TEXT, "My claim code is " + code);
        } else {
            i.putExtra(Intent.EXTRA_TEXT, "मेरा दावा कोड है " + code);
        }
        startActivity(i);
    }
}
