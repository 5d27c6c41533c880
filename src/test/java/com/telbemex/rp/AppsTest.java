/*
 * Drives every listed app through its screens under Robolectric's simulated main looper. It covers
 * splash timing and back handling, the sign-up form's spinners and validation, and the splash's
 * second pass to the progress screen. It also covers the progress count with its single hand-off
 * to the rate screen, and the rate button's store intent. Each test starts activities through
 * Start.start and reads what they launched through next. Timed steps advance the looper by set
 * amounts, and the progress tests also sleep in real time before each idle.
 */
package com.telbemex.rp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telbemex.rp.Start.start;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {

    /**
     * Every app package under test, each with its own SplashActivity; home and the Gestion lookups
     * below map some of them onto another package.
     */
    private static final String[] APPS = {"com.brivovex.baam", "com.brivovex.soom", "com.lanvarix.doing",
            "com.lanvarix.fmds", "com.lanvarix.lody", "com.selrato.pol", "com.selrato.poli", "com.telbemex.dogi",
            "com.telbemex.myegy", "com.telbemex.rp"};

    /** The package whose MainActivity and Gestion an app opens: baam's stand in soom, doing's in fmds. */
    private static String home(String app) {
        // replace matches the substring anywhere, so for example x.baam becomes x.soom, and names
        // with neither substring come back unchanged.
        return app.replace("baam", "soom").replace("doing", "fmds");
    }

    /**
     * Robolectric removes the intent it returns here, so each call sees only activities started
     * since the previous call.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachSplashOpensItsSignUpFormAfterFiveSeconds() throws Exception {
        for (String app : APPS) {
            Activity splash = start(app + ".SplashActivity", new Intent(Intent.ACTION_MAIN));
            // Nothing may start after 4.9 s, and the form must start within 0.2 s more, which pins
            // the splash delay between 4.9 and 5.1 s of looper time.
            ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
            assertNull(app, next(splash));
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            assertEquals(app, home(app) + ".MainActivity", next(splash));
        }
    }

    @Test
    public void backOnEachSplashOpensItsSignUpFormOnceTheInterstitialCloses() throws Exception {
        for (String app : APPS) {
            Activity splash = start(app + ".SplashActivity", new Intent(Intent.ACTION_MAIN));
            splash.onBackPressed();
            // Idling runs whatever the back press posted; the InterstitialAd stub's show posts
            // onAdClosed for a later looper turn, which is when the form is expected to open.
            ShadowLooper.idleMainLooper();
            assertEquals(app, home(app) + ".MainActivity", next(splash));
        }
    }

    @Test
    public void eachSplashOpensItsSignUpFormWhenTheInterstitialFailsToLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the stub's loadAd reports onAdFailedToLoad instead of
        // onAdLoaded, and this holds for every app in the loop.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (String app : APPS) {
            Activity splash = start(app + ".SplashActivity", new Intent(Intent.ACTION_MAIN));
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            assertEquals(app, home(app) + ".MainActivity", next(splash));
            // After the timer has already opened the form, back must still lead to that same form.
            splash.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertEquals(app, home(app) + ".MainActivity", next(splash));
        }
    }

    @Test
    public void signUpFormOffersTheAmountsAndNeedsAUsername() throws Exception {
        List<String> amounts = Arrays.asList("99", "999", "99999", "999999", "99999999");
        // Forms live only in home packages, so repeated results of home are dropped and each form
        // is checked once.
        for (String app : Arrays.stream(APPS).map(AppsTest::home).distinct().toArray(String[]::new)) {
            // Cleared for each app so that the latest toast read below comes from this app's form.
            ShadowToast.reset();
            Activity form = start(app + ".MainActivity", new Intent());
            // Each of the three spinners must list exactly these five amounts, in this order.
            for (int id : new int[] {R.id.spinner, R.id.spinner2, R.id.spinner3}) {
                Spinner spinner = form.findViewById(id);
                List<Object> offered = new ArrayList<>();
                for (int i = 0; i < spinner.getCount(); i++) {
                    offered.add(spinner.getItemAtPosition(i));
                }
                assertEquals(app, amounts, offered);
            }
            // With the username empty, submit shows the toast and starts nothing.
            form.findViewById(R.id.submit).performClick();
            assertEquals(app, "Enter All required information", ShadowToast.getTextOfLatestToast());
            assertNull(app, next(form));

            ((EditText) form.findViewById(R.id.username)).setText("user");
            form.findViewById(R.id.submit).performClick();
            Intent splash = shadowOf(form).getNextStartedActivity();
            assertEquals(app, app + ".SplashActivity", splash.getComponent().getClassName());
            // getIntExtra falls back to 0 when j is missing; the test below expects a splash
            // started with j set to 10 to open Gestion instead of the form.
            assertEquals(app, 10, splash.getIntExtra("j", 0));

            // Back on the form must not finish it.
            form.onBackPressed();
            assertFalse(app, form.isFinishing());
        }
    }

    @Test
    public void splashAfterSignUpOpensTheProgressScreen() throws Exception {
        for (String app : APPS) {
            Activity splash = start(app + ".SplashActivity", new Intent().putExtra("j", 10));
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            // Only baam maps to soom here; doing keeps its own Gestion, unlike home, which maps it
            // to fmds.
            assertEquals(app, app.replace("baam", "soom") + ".Gestion", next(splash));
        }
    }

    @Test
    public void progressScreenCountsToOneHundredThenOpensTheRateScreenOnce() throws Exception {
        // Follows the splash's real intent, so Gestion receives whatever extras the splash passes
        // on.
        Activity splash = start(SplashActivity.class.getName(), new Intent().putExtra("j", 10));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity gestion = start(intent.getComponent().getClassName(), intent);
        ProgressBar bar = gestion.findViewById(R.id.progressBar1);
        TextView percent = gestion.findViewById(R.id.textView1);
        TextView evolution = gestion.findViewById(R.id.evolution);
        gestion.onBackPressed();
        assertFalse(gestion.isFinishing());

        List<String> stages = new ArrayList<>();
        int last = 0;
        String opened = null;
        // A 90 s wall-clock deadline; each pass sleeps 50 ms in real time and then runs the queued
        // main-looper work.
        long end = System.currentTimeMillis() + 90_000;
        while (opened == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // Progress may never go back, and the label must match it, so 42 must show as 42%.
            assertTrue(bar.getProgress() >= last);
            last = bar.getProgress();
            assertEquals(last + "%", percent.getText().toString());
            String stage = evolution.getText().toString();
            // Only changes of stage text are recorded, so a label that repeats over many passes
            // counts once.
            if (stages.isEmpty() || !stages.get(stages.size() - 1).equals(stage)) {
                stages.add(stage);
            }
            // The loop ends as soon as Gestion starts any activity.
            opened = next(gestion);
        }
        assertEquals(100, last);
        assertEquals(stages.toString(), "Starting ! ", stages.get(0));
        assertEquals("Account Activated !! ", stages.get(stages.size() - 1));
        assertTrue(stages.toString(), stages.contains("Request Accepted"));
        assertEquals(RateActivity.class.getName(), opened);
        // A further second with nothing started shows that the rate screen opens only once.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertNull(next(gestion));
    }

    @Test
    public void progressScreenStopsCountingOnceRecreated() throws Exception {
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        // Gestion lives in each app package except baam, which maps to soom.
        for (String app : Arrays.stream(APPS).map(app -> app.replace("baam", "soom")).distinct().toArray(String[]::new)) {
            screens.add(Robolectric.buildActivity(Class.forName(app + ".Gestion").asSubclass(Activity.class)).setup());
        }
        // Every screen counts for 1.2 s of real time before it is recreated.
        Thread.sleep(1200);
        ShadowLooper.idleMainLooper();
        List<Activity> old = new ArrayList<>();
        List<Integer> shown = new ArrayList<>();
        for (ActivityController<? extends Activity> screen : screens) {
            old.add(screen.get());
            // recreate swaps in a new instance, and the replaced instance's bar value is sampled
            // right afterwards.
            screen.recreate();
            shown.add(((ProgressBar) old.get(old.size() - 1).findViewById(R.id.progressBar1)).getProgress());
        }
        Thread.sleep(1200);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < old.size(); i++) {
            String name = old.get(i).getClass().getName();
            // The sample must be above zero, so counting had begun. It must also stay the same
            // over the next 1.2 s, and the replaced instance must open nothing.
            assertTrue(name, shown.get(i) > 0);
            assertEquals(name, shown.get(i).intValue(), ((ProgressBar) old.get(i).findViewById(R.id.progressBar1)).getProgress());
            assertNull(name, next(old.get(i)));
            // Tears down the instances that recreate put in place.
            screens.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void rateButtonOpensTheStorePage() throws Exception {
        Activity rate = start(RateActivity.class.getName(), new Intent());
        rate.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data must be the market details URI of this test's own package.
        assertEquals("market://details?id=com.telbemex.rp", store.getDataString());
    }
}
