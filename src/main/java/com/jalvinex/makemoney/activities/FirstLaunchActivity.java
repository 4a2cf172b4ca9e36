/*
 * Shows the first-launch screen from its static layout; it keeps no state and binds no views.
 */
package com.jalvinex.makemoney.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalvinex.makemoney.R;

/**
 * First launch activity.
 */
public class FirstLaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_launch);
    }
}
