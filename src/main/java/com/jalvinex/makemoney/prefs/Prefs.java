/*
 * Stores and reads a few app-wide flags and values in one private SharedPreferences file. Every
 * getter opens the file by SHARED_PREFERENCES_NAME and returns a fixed default when its key is
 * absent. Every setter writes one key with apply, which updates the in-memory values at once and
 * saves to disk in the background. Each getter and setter pair shares one key constant, so a
 * getter sees what its setter wrote.
 */
package com.jalvinex.makemoney.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

  private static final String SHARED_PREFERENCES_NAME = "com.jalvinex.makemoney.SHARED_PREFERENCES";
  private static final String PROFILE_COMPLETED = "com.jalvinex.makemoney.PROFILE_COMPLETED";
  private static final String FIRST_RUN = "com.jalvinex.makemoney.FIRST_RUN";
  private static final String LAST_DAILY_REWARD = "com.jalvinex.makemoney.LAST_DAILY_REWARD";
  private static final String IS_SHARED_ON_FACEBOOK = "com.jalvinex.makemoney.IS_SHARED_ON_FACEBOOK";
  private static final String REFERRAL_CODE = "com.jalvinex.makemoney.REFERRAL_CODE";
  private static final String REFERRAL_COUNT = "com.jalvinex.makemoney.REFERRAL_COUNT";

  /**
   * The constructor is private because the class only offers static methods.
   */
  private Prefs() {

  }

  public static boolean isProfileCompleted(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    // Returns false until setProfileCompleted stores a value; passing false there sets it back to
    // false.
    return preferences.getBoolean(PROFILE_COMPLETED, false);
  }

  public static void setProfileCompleted(Context context, boolean isCompleted) {
    context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(PROFILE_COMPLETED, isCompleted)
        .apply();
  }

  public static boolean isFirstRun(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    // Defaults to true, so a fresh install counts as a first run until setIsNotFirstRun is called.
    // No method here sets it back to true.
    return preferences.getBoolean(FIRST_RUN, true);
  }

  public static void setIsNotFirstRun(Context context) {
    context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(FIRST_RUN, false)
        .apply();
  }

  public static long getLastDailyRewardTime(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    // Returns -1 when no reward time has been stored. The stored long is whatever the caller
    // passed, and no unit is imposed here.
    return preferences.getLong(LAST_DAILY_REWARD, -1);
  }

  public static void setLastDailyRewardTime(Context context, long time) {
    context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putLong(LAST_DAILY_REWARD, time)
        .apply();
  }

  public static boolean isSharedOnFacebook(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    return preferences.getBoolean(IS_SHARED_ON_FACEBOOK, false);
  }

  /**
   * This method only ever writes true; no method in this class clears the flag.
   */
  public static void setIsSharedOnFacebook(Context context) {
    context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(IS_SHARED_ON_FACEBOOK, true)
        .apply();
  }

  public static String getReferralCode(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    // When no code is stored, this returns an empty string rather than null.
    return preferences.getString(REFERRAL_CODE, "");
  }

  /**
   * The code is stored as given. Passing null to putString removes the key, so the getter then
   * returns its empty default.
   */
  public static void setReferralCode(Context context, String code) {
    context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putString(REFERRAL_CODE, code)
        .apply();
  }

  public static void setReferralsCount(Context context, int count) {
    context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        .edit()
        .putInt(REFERRAL_COUNT, count)
        .apply();
  }

  public static int getReferralsCount(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    // Returns 0 until setReferralsCount runs. The setter overwrites the count rather than adding
    // to it.
    return preferences.getInt(REFERRAL_COUNT, 0);
  }
}
