/*
 * Shows the how-it-works screen with its toolbar as the action bar. ButterKnife.bind must run
 * after setContentView and before setSupportActionBar, because it fills the toolbar field from the
 * inflated layout.
 */
package com.jalvinex.makemoney.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvinex.makemoney.R;

public class HowItWorksActivity extends AppCompatActivity {

    @BindView(R.id.how_it_works_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_it_works);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }
}
