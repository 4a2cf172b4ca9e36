/*
 * Shows the credits help screen from its static layout; it keeps no state and binds no views.
 */
package com.jalvinex.makemoney.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jalvinex.makemoney.R;

/**
 * Credits help activity.
 */
public class CreditsHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits_help);
    }
}
