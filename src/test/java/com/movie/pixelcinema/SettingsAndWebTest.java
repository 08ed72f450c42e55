/*
 * Opens the settings screen, the web pages and the parallax test screen under Robolectric, and
 * checks what each shows, keeps and starts. Most screens are built straight from
 * Robolectric.buildActivity, after startApp where a screen reads settings from AppConfig's static
 * fields. Robolectric's WebView shadow only records the URL asked for and whether onPause ran, so
 * tests read loads from it and drive page progress by hand. AppConfig.playerClickCount is static,
 * so the @After hook zeroes it along with calling AppRun.startServer. The sensor test sends
 * made-up rotation readings through ShadowSensorManager.
 */
package com.movie.pixelcinema;

import static com.movie.pixelcinema.AppRun.nextStarted;
import static com.movie.pixelcinema.AppRun.startApp;
import static com.movie.pixelcinema.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.movie.pixelcinema.activity.AboutActivity;
import com.movie.pixelcinema.activity.AskQuestionActivity;
import com.movie.pixelcinema.activity.ContactUsActivity;
import com.movie.pixelcinema.activity.DownloadsActivity;
import com.movie.pixelcinema.activity.FAQActivity;
import com.movie.pixelcinema.activity.MovieSuggestActivity;
import com.movie.pixelcinema.activity.PlayerMainActivity;
import com.movie.pixelcinema.activity.PrivacyPolicy;
import com.movie.pixelcinema.activity.ReportBugActivity;
import com.movie.pixelcinema.activity.SettingActivity;
import com.sdk.pixelCinema.AppConfig;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import pixelserver.StubServer;

/** Settings, the web screens and the parallax screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndWebTest {

    @After
    public void restoreCatalog() throws Exception {
        // The web-player test raises this static counter. Zeroing it here keeps a count left by a
        // failed run out of the next test.
        AppConfig.playerClickCount = 0;
        AppRun.startServer();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // setup drives the screen through create, start, resume and visible, with no intent of its
        // own.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // screen has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsKeepTheShuffleSwitchAndOpenEachEntry() throws Exception {
        MainActivity main = startApp();
        main.settingsTab.performClick();
        Intent intent = nextStarted(main);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        SettingActivity settings = controller.get();
        // On a fresh run the switch starts checked.
        assertTrue(settings.shuffleSwitch.isChecked());
        settings.shuffleSwitch.performClick();
        // The first screen is torn down fully and a new one built without the intent, so an
        // unchecked switch after the restart can come only from stored state.
        controller.pause().stop().destroy();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse("the switch is kept across a restart", settings.shuffleSwitch.isChecked());

        // Each pair holds a settings entry and the activity that its click must start.
        Object[][] entries = {{settings.privacyLayout, PrivacyPolicy.class}, {settings.contactLayout, ContactUsActivity.class},
                {settings.faqLayout, FAQActivity.class}, {settings.checkUpdateLayout, AboutActivity.class},
                {settings.reportBugLayout, ReportBugActivity.class}, {settings.requestMovieLayout, MovieSuggestActivity.class},
                {settings.myDownloadsLayout, DownloadsActivity.class}};
        for (Object[] entry : entries) {
            ((View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted(settings).getComponent().getClassName());
        }
        settings.shareLayout.performClick();
        // Share starts a chooser, and the text sits in the EXTRA_INTENT it wraps.
        assertEquals(AppConfig.shareText, nextStarted(settings).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        settings.websiteLayout.performClick();
        assertEquals(StubServer.baseUrl(), nextStarted(settings).getDataString());

        // Each information screen is built on its own, outside settings, to check the text it
        // shows.
        assertEquals(AppConfig.privacyPolicyText, text(open(PrivacyPolicy.class), R.id.privacyText));
        assertTrue(text(open(ContactUsActivity.class), R.id.contactUs).contains("contact@pixelcinema.example"));
        FAQActivity faq = open(FAQActivity.class);
        assertTrue(text(faq, R.id.faqText).startsWith("Q: Where are my downloads?"));
        faq.askButton.performClick();
        assertEquals(AskQuestionActivity.class.getName(), nextStarted(faq).getComponent().getClassName());
        assertEquals("Pixel Cinema 1.4.2: you have the latest version.", text(open(AboutActivity.class), R.id.aboutText));

        // The back button finishes the settings screen rather than starting another one.
        settings.backButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void clearCacheDeletesTheFilesAndShowsTheNewSize() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Writes 3,000,000 zero bytes into the cache folder, which the screen is expected to show
        // as 3MB.
        Files.write(new File(context.getCacheDir(), "poster.jpg").toPath(), new byte[3_000_000]);
        SettingActivity settings = open(SettingActivity.class);
        assertEquals("3MB", settings.cacheSizeText.getText().toString());
        settings.clearCacheLayout.performClick();
        // The file is gone and the label reads 0MB only after 500 ms of main-looper time following
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(new File(context.getCacheDir(), "poster.jpg").exists());
        assertEquals("0MB", settings.cacheSizeText.getText().toString());
    }

    private static void finishLoading(WebView webView) {
        // The shadow WebView never loads a page, so the page's WebChromeClient is called as if
        // loading had reached 100 percent. This throws NullPointerException if the screen set no
        // chrome client.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
    }

    @Test
    public void webScreensLoadTheirConfiguredPagesAndHideTheLoadingBarWhenDone() throws Exception {
        // startApp runs first so that AppConfig holds the served page URLs these screens load.
        startApp();
        MovieSuggestActivity request = open(MovieSuggestActivity.class);
        assertEquals(StubServer.baseUrl() + "pages/request.html", shadowOf(request.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, request.findViewById(R.id.topBar).getVisibility());
        finishLoading(request.webView);
        assertEquals(View.GONE, request.loadingBar.getVisibility());
        ReportBugActivity report = open(ReportBugActivity.class);
        assertEquals(AppConfig.reportBugUrl, shadowOf(report.webView).getLastLoadedUrl());
        assertEquals("Report Bug", text(report, R.id.title));
        finishLoading(report.webView);
        assertEquals(View.GONE, report.loadingBar.getVisibility());

        AskQuestionActivity ask = open(AskQuestionActivity.class);
        finishLoading(ask.webView);
        assertEquals(View.GONE, ask.loadingBar.getVisibility());

        // JSON string value. With the request page on another host the screen hides its own top
        // bar, where the served page kept it shown.
        AppRun.serveConfig("movieRequestUrl", "\"https://pixelcinema.blogspot.com/request\"");
        startApp();
        assertEquals(View.GONE, open(MovieSuggestActivity.class).findViewById(R.id.topBar).getVisibility());
    }

    private static void touch(View view) {
        // Sends only an ACTION_DOWN at (10, 10), with no matching UP, so each call is one touch as
        // far as the web view's listener sees.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        view.dispatchTouchEvent(down);
    }

    @Test
    public void theWebPlayerPausesWithTheScreenAndShowsAnAdAfterTheConfiguredTouches() throws Exception {
        startApp();
        ActivityController<PlayerMainActivity> screen = Robolectric.buildActivity(PlayerMainActivity.class).setup();
        assertEquals(AppConfig.playerUrl, shadowOf(screen.get().webView).getLastLoadedUrl());
        assertFalse(shadowOf(screen.get().webView).wasOnPauseCalled());
        touch(screen.get().webView);
        assertEquals("with the ads off, touches are not counted", 0, AppConfig.playerClickCount);
        // Pausing the activity is expected to pause its WebView as well.
        screen.pause();
        assertTrue(shadowOf(screen.get().webView).wasOnPauseCalled());

        // Pairs of key and JSON value. With adInterval 2, the first two touches raise the count to
        // 1 and then 2 with no ad. The third finds the count at the interval, shows the ad, resets
        // the count to 0 and pauses the page.
        AppRun.serveConfig("showAds", "\"on\"", "playerAdsStatus", "\"on\"", "rewardedAdStatus", "\"on\"", "adInterval", "2");
        startApp();
        PlayerMainActivity player = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
        touch(player.webView);
        touch(player.webView);
        assertEquals(2, AppConfig.playerClickCount);
        // idle runs any posted work, to show that no ad is waiting after two touches.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(player.webView).wasOnPauseCalled());
        touch(player.webView);
        assertEquals("the ad resets the count", 0, AppConfig.playerClickCount);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the page pauses for the ad", shadowOf(player.webView).wasOnPauseCalled());
    }

    @Test
    public void theParallaxImageFollowsTheRotationSensorWhileResumed() throws Exception {
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // Robolectric's sensor manager has no rotation sensor until one is added. It is added
        // before the screen is built, which registers the view while resuming.
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        ParallaxImageView image = controller.get().parallaxImage;
        assertTrue(shadowSensors.hasListener(image));

        Sensor rotation = sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // Two readings are sent: the identity rotation (x, y and z 0, w 1), then a small tilt. The
        // view is expected to have moved after the pair.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, new float[]{0f, 0f, 0f, 1f, 0f}).build());
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, new float[]{0.2f, 0.1f, 0f, 0.97f, 0f}).build());
        assertTrue(image.getTranslationX() != 0 || image.getTranslationY() != 0);

        // Pausing is expected to unregister the view and clear its tracker's initialized flag.
        controller.pause();
        assertFalse(shadowSensors.hasListener(image));
        assertFalse(image.tracker.initialized);
    }
}
