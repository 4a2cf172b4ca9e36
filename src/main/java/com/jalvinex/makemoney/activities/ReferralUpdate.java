/*
 * Records that the signed-in user was referred by another user. onCreate reads the current
 * Firebase user's uid and display name; both stay null if no one is signed in. onRefer checks the
 * entered referrer ID, then writes the name and uid under users/<refUid>/referred_users/<new key>.
 * It also increments users/<refUid>/referredCount in a transaction and opens MainActivity without
 * waiting for any of these writes. onSkip opens MainActivity and writes nothing.
 */
package com.jalvinex.makemoney.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.jalvinex.makemoney.R;
import com.jalvinex.makemoney.activities.main.MainActivity;

public class ReferralUpdate extends AppCompatActivity {
    /**
     * mDatabase and updateRefer both point at the database root; one is used for the referral
     * entry and the other for the counter.
     */
    DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
    String mUserId;
    String name;

    DatabaseReference updateRefer = FirebaseDatabase.getInstance().getReference();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral__update);

        FirebaseUser mUser = FirebaseAuth.getInstance().getCurrentUser();

        if (mUser != null) {
            mUserId = mUser.getUid();
            name = mUser.getDisplayName();
        }
    }

    public void onRefer(View view) {
        // Get entered referral code
        EditText et = findViewById(R.id.ref_code);
        // The entered text is used directly as a child key under users, so it must be a valid path
        // segment.
        String refUid = et.getText().toString();

        // An empty ID only shows a toast; nothing is written and the screen stays open.
        if(refUid.isEmpty()){
            Toast.makeText(this, "Please click skip if you don't have a referral ID", Toast.LENGTH_SHORT).show();
        }else if(!refUid.matches("[^.#$\\[\\]]+")){
            // Database paths can't hold '.', '#', '$', '[' or ']'.
            Toast.makeText(this, "Invalid referral ID", Toast.LENGTH_SHORT).show();
        }else{
            // push().getKey() creates a unique key on the client without writing. The same key is
            // used for both writes so that name and uid land in one entry, for example
            // users/abc123/referred_users/<key>/name and .../uid.
            String referred_userID= mDatabase.push().getKey();
            mDatabase.child("users").child(refUid).child("referred_users").child(referred_userID).child("name").setValue(name);
            mDatabase.child("users").child(refUid).child("referred_users").child(referred_userID).child("uid").setValue(mUserId);

            // The transaction retries doTransaction on current server data, so referrals that
            // happen at the same time each add one instead of overwriting each other.
            updateRefer.child("users").child(refUid).child("referredCount").runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData mutableData) {
                    // A missing counter starts at 1; otherwise it goes up by one, for example 4
                    // becomes 5.
                    if (mutableData.getValue() == null) {
                        mutableData.setValue(1);
                    } else {
                        // The cast assumes the stored counter is a whole number, which the
                        // database returns as Long.
                        mutableData.setValue((Long) mutableData.getValue() + 1);
                    }

                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(DatabaseError databaseError, boolean b,
                                       DataSnapshot dataSnapshot) {
                    // Transaction completed
                    if(databaseError != null){
                        // Failures are only logged and shown in a toast; the user has already been
                        // sent to MainActivity.
                        System.out.println("Firebase counter increment failed.");
                        Toast.makeText(ReferralUpdate.this, "Your referral could not be counted", Toast.LENGTH_SHORT).show();
                    }else {
                        System.out.println("Firebase counter increment succeeded.");
                    }

                }
            });

            //go to home page
            Intent i = new Intent(this, MainActivity.class);
            // Navigation is not tied to the writes or the transaction finishing; those complete in
            // the background.
            startActivity(i);
            finish();
        }

    }

    public void onSkip(View v) {
        //go to home page
        Intent i = new Intent(this, MainActivity.class);
        // Leaves without recording any referral.
        startActivity(i);
        finish();
    }
}
