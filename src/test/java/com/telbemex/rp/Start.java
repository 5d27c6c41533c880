/*
 * Starts one app at its SplashActivity with a launcher intent, then follows each activity that
 * every screen starts. For each screen it prints the class name and the text or hint of each text
 * view, and it stops when a screen starts nothing. main runs the test through JUnitCore, and the
 * static start helper is shared with AppsTest.
 */
package com.telbemex.rp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts one app at its SplashActivity, as the launcher would, and prints each screen that opens:
 * mvn -q test-compile exec:java -Dapp=com.telbemex.rp
 * Not a test: surefire leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exits with 0 when the run succeeded and 1 otherwise, after printing each failure trace.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.telbemex.rp", System.getProperty("app", "com.telbemex.rp") + ".SplashActivity");
        while (intent != null) {
            Activity activity = start(intent.getComponent().getClassName(), intent);
            System.out.println(activity.getClass().getName());
            print(activity.getWindow().getDecorView());
            // Ten seconds of looper time lets timed hand-offs such as the splash delay fire; a
            // null next intent ends the loop.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Creates, starts, resumes and shows the named activity with the intent that opens it. */
    static Activity start(String className, Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException for an unknown name and ClassCastException for a class
        // that is not an Activity.
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint instead, and one with neither text nor hint
            // prints nothing.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null) {
                System.out.println("    " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first, in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
