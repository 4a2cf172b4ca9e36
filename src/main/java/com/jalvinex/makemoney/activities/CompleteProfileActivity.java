/*
 * Collects an email and a user name. When the validate button is clicked, it returns the email to
 * the calling activity as a RESULT_OK extra and closes. The view fields and the click handler are
 * filled by ButterKnife.bind in onCreate. The name is only required to be non-empty and is not
 * sent back.
 */
package com.jalvinex.makemoney.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.utils.StringUtils;
import com.jalvinex.makemoney.utils.ToastUtils;

/**
 * Activity for by user completed profile.
 */
public class CompleteProfileActivity extends AppCompatActivity {

    /**
     * Result intent extra name.
     */
    public static final String EMAIL_RESULT_EXTRA = "com.jalvinex.makemoney.EMAIL_RESULT_EXTRA";

    @BindView(R.id.complete_profile_email)
    EditText emailEditText;

    @BindView(R.id.complete_profile_name)
    EditText nameEditText;

    @BindView(R.id.complete_profile_validate_button)
    Button validateButton;

    @OnClick(R.id.complete_profile_validate_button)
    public void onValidateButtonClick(){
        validate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile);
        ButterKnife.bind(this);
    }

    private void validate() {
        String email = emailEditText.getText().toString();
        String userName = nameEditText.getText().toString();

        // The checks run in a fixed order: email present, then name present, then email format.
        // Each click shows at most one toast. For example, with both fields empty the user sees
        // only "Enter email".
        if(StringUtils.isNotNullOrEmpty(email)) {

            if (StringUtils.isNotNullOrEmpty(userName)) {

                if(StringUtils.isValidEmail(email)){

                    // The result carries only the email under EMAIL_RESULT_EXTRA. The caller reads
                    // it from the intent passed to its result callback.
                    Intent intent = new Intent();
                    intent.putExtra(EMAIL_RESULT_EXTRA, email);
                    setResult(RESULT_OK, intent);
                    finish();

                } else{
                    ToastUtils.shortToast(this, "Enter valid email");
                }

            } else {
                ToastUtils.shortToast(this, "Enter name");
            }

        } else {
            ToastUtils.shortToast(this, "Enter email");
        }

    }
}
