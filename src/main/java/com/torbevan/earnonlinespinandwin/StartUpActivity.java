/*
 * Only inflates activity_start_up; the fragments declared in that layout handle every tap, as
 * HomeTest checks.
 */
package com.torbevan.earnonlinespinandwin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher and home screen. Its layout holds the home menu (MainFragment) above the scrollable
 * more-apps tiles (MoreAppsFragment).
 */
public class StartUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
    }
}
