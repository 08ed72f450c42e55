/*
 * Runs the app from SplashActivity with the server up, down, and started again, checking the
 * splash, the settings it loads into AppConfig, the home page it leads to, and its Trying... and
 * Notice states when the request fails. The server is started once before the class. Tests that
 * stop it start it again in finally, so that later tests find it running. AppRun.screenshot
 * records each state along the way.
 */
package com.movie.pixelcinema;

import static com.movie.pixelcinema.AppRun.screenshot;
import static com.movie.pixelcinema.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.activity.AskQuestionActivity;
import com.movie.pixelcinema.activity.SplashActivity;
import com.sdk.pixelCinema.AppConfig;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pixelserver.StubServer;

/** The start, from AppController and SplashActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test here, so the first test finds the server already up.
        AppRun.startServer();
    }

    @Test
    public void startFetchesTheConfigAndOpensTheHomePageFilledFromTheCatalog() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screenshot(splash, "splash");
        // The splash starts MainActivity only after the configuration has loaded, so AppConfig
        // already holds the served values checked next.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1.4.2", AppConfig.latestVersion);
        assertEquals(StubServer.baseUrl() + "pages/report.html", AppConfig.reportBugUrl);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView trending = main.findViewById(R.id.trendingRecyclerView);
        waitFor(() -> trending.getAdapter() != null && trending.getChildCount() > 0);
        TextView heroButton = main.findViewById(R.id.watchNowMainMovie);
        // The hero is taken as ready once AppConfig.currentTitle holds its title. The category
        // list is then expected to reach two rows.
        waitFor(() -> "Night Train".equals(AppConfig.currentTitle));
        RecyclerView rows = main.findViewById(R.id.categoryRecyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertTrue(heroButton.isEnabled());
        assertEquals("New movies every day", main.quickActionText.getText().toString());
        screenshot(main, "main");
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        assertEquals(StubServer.baseUrl() + "pages/ask.html", shadowOf(ask.webView).getLastLoadedUrl());
    }

    @Test
    public void aFailedConfigRequestShowsTryingAndAsksAgain() throws Exception {
        // With the server stopped, the configuration request fails and the splash is expected to
        // show Trying...
        StubServer.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> "Trying...".contentEquals(splash.bottomText.getText()));
            screenshot(splash, "splash-trying");
            AppRun.startServer();
            // Two seconds of looper time let the splash ask again, now against the restarted
            // server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            AppRun.startServer();
        }
    }

    @Test
    public void aConfigStillPendingAfterTwelveSecondsShowsTheNoticeUnlessTheSplashWasLeft() throws Exception {
        StubServer.stop();
        try {
            // The first splash is left with back before any time passes. Both splashes then share
            // twelve seconds of looper time, after which only the one still shown opens its Notice
            // dialog.
            SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().get();
            left.onBackPressed();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            assertEquals("Notice", ((TextView) splash.dialog.findViewById(R.id.dialogTitle)).getText().toString());
            assertTrue(splash.dialog.isShowing());
            assertFalse("a splash the user left shows no notice", left.dialog.isShowing());
        } finally {
            // Requests still under way fail against the stopped server here, not in the next test.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            AppRun.startServer();
        }
    }
}
