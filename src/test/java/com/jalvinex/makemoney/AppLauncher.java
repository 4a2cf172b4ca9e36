/*
 * Starts the app's launcher activity in Robolectric and prints the visible text of its window.
 * start resolves the launcher intent and builds and runs the activity. print then walks the view
 * tree depth first.
 */
package com.jalvinex.makemoney;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does, in Robolectric, and prints the texts its first screen shows.
 * Run by the README's start command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first launcher activity the package manager finds; get(0) throws if the
        // package declares none.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Makes the intent explicit, so the activity receives the same intent it was resolved
        // from.
        launch.setClassName(context, launcher.activityInfo.name);
        // setup runs create, start and resume before the views are read.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint in parentheses. A null hint becomes "(null)",
            // which the next line drops.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            if (!shown.equals("(null)")) System.out.println(shown);
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so output follows the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
