/*
 * Entry screen that asks for an optional referral code. On any run after the first, it forwards
 * straight to MainActivity. Activate and skip both go through saveCode. An empty code is stored as
 * "" and the user proceeds. A non-empty code is checked once against the referral codes of every
 * child under the database root. A matching code is saved in Prefs before MainActivity opens; a
 * non-matching code or a failed read shows a toast and leaves the user on this screen.
 */
package com.jalvinex.makemoney.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.activities.main.MainActivity;
import com.jalvinex.makemoney.models.User;
import com.jalvinex.makemoney.prefs.Prefs;
import com.jalvinex.makemoney.utils.StringUtils;
import com.jalvinex.makemoney.utils.ToastUtils;

public class LandingActivity extends AppCompatActivity {

    @BindView(R.id.landing_activity_activate_button)
    Button activateButton;

    @BindView(R.id.landing_activity_code_edit_text)
    EditText editText;

    @BindView(R.id.landing_activity_skip)
    TextView skip;

    private FirebaseDatabase firebaseDatabase;

    @OnClick(R.id.landing_activity_activate_button)
    public void onActivateButtonClick(){
        saveCode(editText.getText().toString());
    }

    @OnClick(R.id.landing_activity_skip)
    public void onSkipClicked(){
        saveCode("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_landing);

        // finish() inside startMainActivity does not end onCreate, so view binding and Firebase
        // setup below still run on this path.
        if(!Prefs.isFirstRun(this)){
            startMainActivity();
        }

        // Binding must follow setContentView so the button, text field and skip link exist in the
        // inflated layout.
        ButterKnife.bind(this);

        initFirebase();

    }


    private void initFirebase(){
        firebaseDatabase = FirebaseDatabase.getInstance();
    }

    private void saveCode(String code){
        // For example, skip passes "" and an untouched field also yields "", so both store an
        // empty code and open MainActivity without any database read.
        if(StringUtils.isNotNullOrEmpty(code)){
            checkCode(code);
        }else{
            Prefs.setReferralCode(this, "");
            startMainActivity();
        }
    }

    private void checkCode(final String code){
        // A reference with no path is the database root, so the single read fetches every
        // top-level child and maps each one to a User.
        DatabaseReference reference = firebaseDatabase.getReference();
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The flag stays true once any child matches. The loop does not stop early, so
                // every child is still read.
                boolean codeExists = false;
                for(DataSnapshot eachUser : dataSnapshot.getChildren()){
                    User fetchedUser = eachUser.getValue(User.class);
                    // Calling equals on the entered code means a user whose referral code is null
                    // simply does not match.
                    if(code.equals(fetchedUser.getReferralCode())){
                        codeExists = true;
                    }
                }

                if(codeExists){
                    Prefs.setReferralCode(LandingActivity.this, code);
                    startMainActivity();
                }else{
                    ToastUtils.shortToast(LandingActivity.this, "Invalid referral code");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failed read stores nothing and does not navigate, so the user can try again.
                ToastUtils.shortToast(LandingActivity.this, "Could not check the referral code");
            }
        });
    }

    /**
     * finish() removes the landing screen from the back stack, so pressing back in MainActivity
     * does not return here.
     */
    private void startMainActivity() {
        Intent intent = new Intent(LandingActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
