package com.telbemex.rp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {

    private static final String[] APPS = {"com.brivovex.baam", "com.brivovex.soom", "com.lanvarix.doing",
            "com.lanvarix.fmds", "com.lanvarix.lody", "com.selrato.pol", "com.selrato.poli", "com.telbemex.dogi",
            "com.telbemex.myegy", "com.telbemex.rp"};

    /** The package whose MainActivity and Gestion an app opens: baam's stand in soom, doing's in fmds. */
    private static String home(String app) {
        return app.replace("baam", "soom").replace("doing", "fmds");
    }

    private static Activity start(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachSplashOpensItsSignUpFormAfterFiveSeconds() throws Exception {
        for (String app : APPS) {
            Activity splash = start(app + ".SplashActivity", new Intent(Intent.ACTION_MAIN));
            ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
            assertEquals(app, null, next(splash));
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            assertEquals(app, home(app) + ".MainActivity", next(splash));
        }
    }
}
