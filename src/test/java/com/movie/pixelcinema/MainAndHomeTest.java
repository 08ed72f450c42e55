/*
 * Drives the app's main screen under Robolectric: each test starts the app with AppRun.startApp,
 * clicks tabs, menu entries and the hero's buttons, and checks the page shown, label colours,
 * dialogs and the intent each click starts. Results that arrive off the main thread are polled
 * with AppRun.waitFor, while delayed work posted to the main looper is run by moving its clock
 * forward with idleFor. A test that needs other settings calls AppRun.serveConfig before startApp,
 * and the @After hook calls AppRun.startServer once each test ends. The home page is always taken
 * to be the first fragment of the activity's support FragmentManager.
 */
package com.movie.pixelcinema;

import static com.movie.pixelcinema.AppRun.nextStarted;
import static com.movie.pixelcinema.AppRun.startApp;
import static com.movie.pixelcinema.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.movie.pixelcinema.BestOfList.MoreActivity;
import com.movie.pixelcinema.Fragment.BestOfMainFragment;
import com.movie.pixelcinema.SearchFeature.SearchActivity;
import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.movie.pixelcinema.activity.DetailActivity;
import com.movie.pixelcinema.activity.DownloadsActivity;
import com.movie.pixelcinema.activity.MovieSuggestActivity;
import com.movie.pixelcinema.activity.PlayerMainActivity;
import com.movie.pixelcinema.activity.ReportBugActivity;
import com.movie.pixelcinema.activity.SettingActivity;
import com.movie.pixelcinema.adapter.MovieAdapter;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.LiveTvFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pixelserver.StubServer;

import org.robolectric.shadows.ShadowDialog;

/** The main screen, the home page and watching from the hero. */
@RunWith(RobolectricTestRunner.class)
public class MainAndHomeTest {

    /**
     * JUnit runs this after every test, failed ones too, so AppRun.startServer is called again
     * before the next test of this class begins.
     */
    @After
    public void restoreCatalog() throws Exception {
        AppRun.startServer();
    }

    /**
     * The cast throws ClassCastException if another fragment is first, and get(0) throws if no
     * fragment has been added yet.
     */
    private static BestOfMainFragment home(MainActivity main) {
        return (BestOfMainFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Waits until the hero has either loaded (detailLayout shown) or failed (tryAgainButton
     * shown), so the test that expects a failed hero can use this helper too instead of waiting on
     * detailLayout alone.
     */
    private static BestOfMainFragment heroReady(MainActivity main) {
        BestOfMainFragment home = home(main);
        waitFor(() -> home.detailLayout.getVisibility() == View.VISIBLE || home.tryAgainButton.getVisibility() == View.VISIBLE);
        return home;
    }

    /** Runs the drawer's animation until it is open or closed. */
    private static void settle(MainActivity main, boolean open) {
        // The drawer is read through MainActivity's static drawerLayout field, not from the main
        // instance passed in.
        DrawerLayout drawer = MainActivity.drawerLayout;
        waitFor(() -> {
            // computeScroll advances the drawer's drag helper by one step of its settle animation.
            // The looper is moved only 16 ms at a time, about one frame at 60 Hz, so the drawer
            // reaches its end over many waitFor checks.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return drawer.isDrawerOpen(main.navigationView) == open;
        });
    }

    @Test
    public void tabsSwitchPagesAndTintsAndBackReturnsHome() throws Exception {
        MainActivity main = startApp();
        int red = ContextCompat.getColor(main, R.color.appColor);
        main.seriesTab.performClick();
        // The pager's pages run home 0, movies 1, series 2, request 3, as this and the other tab
        // clicks below check.
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(red, main.seriesText.getCurrentTextColor());
        assertEquals(Color.WHITE, main.homeText.getCurrentTextColor());

        main.movieTab.performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        // These views are read through LiveTvFragment's static fields, not found in the pager's
        // page.
        RecyclerView live = (RecyclerView) LiveTvFragment.contentView;
        assertEquals(View.GONE, live.getVisibility());
        // The list is still GONE straight after the tab click. Only after one second of
        // main-looper time are the progress view hidden and the list shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, LiveTvFragment.progressView.getVisibility());
        assertEquals(View.VISIBLE, live.getVisibility());
        // The adapter is set once the Live TV list has been served, so it is polled for rather
        // than asserted at once.
        waitFor(() -> live.getAdapter() != null);
        assertEquals("the served Live TV list", 1, live.getAdapter().getItemCount());

        main.requestTab.performClick();
        assertEquals(3, main.viewPager.getCurrentItem());
        // Back from a page other than home returns to page 0 and tints Home again, without arming
        // the exit flag.
        main.onBackPressed();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(red, main.homeText.getCurrentTextColor());
        assertFalse(main.backPressedOnce);

        main.settingsTab.performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // With animate false the drawer opens at once, so the next back press meets an open
        // drawer.
        MainActivity.drawerLayout.openDrawer(main.navigationView, false);
        main.onBackPressed();
        assertFalse("the drawer closes before anything else", main.backPressedOnce);
        // The close that the back press starts is animated. settle steps it to the end, because
        // otherwise the next back press would still find the drawer open.
        settle(main, false);

        main.onBackPressed();
        assertTrue("a first back press on Home waits for a second", main.backPressedOnce);
        // The flag is reset on a timer that has run out within 1.6 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(main.backPressedOnce);
    }

    @Test
    public void quickActionBannerAndMaintenanceNoticeShowWhenConfigured() throws Exception {
        // Set before startApp, so the app started below is the one that gets the changed value.
        AppRun.serveConfig("maintenanceEnabled", "true");
        MainActivity main = startApp();
        assertEquals("New movies every day", main.quickActionText.getText().toString());
        main.quickActionClose.performClick();
        // The banner is still shown straight after the click. It is GONE only after a second of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, main.quickActionLayout.getVisibility());

        // getLatestDialog returns the last dialog Robolectric saw created, here the maintenance
        // notice opened during startApp.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(AppConfig.maintenanceTitle, ((TextView) notice.findViewById(R.id.dialogTitle)).getText().toString());
        notice.findViewById(R.id.ok).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void homeShowsTheHeroAndEachRowAndItsMenu() throws Exception {
        MainActivity main = startApp();
        BestOfMainFragment home = heroReady(main);
        assertEquals(View.VISIBLE, home.watchNowButton.getVisibility());
        assertEquals("Watch Now", home.watchNowButton.getText().toString());
        // Each home row is waited for in turn until it has an adapter with at least one item. list
        // is a new variable on each pass, so each lambda polls its own row.
        for (int row : new int[]{R.id.cardViewPager, R.id.suggestRecyclerView, R.id.seriesRecyclerView, R.id.trendingRecyclerView, R.id.categoryRecyclerView}) {
            androidx.recyclerview.widget.RecyclerView list = home.rootView.findViewById(row);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        }

        // With the default openDrawerMode the button shows the in-page menuLayout rather than the
        // DrawerLayout. Drawer mode is tried at the end of this test.
        home.openDrawerButton.performClick();
        assertEquals(View.VISIBLE, home.menuLayout.getVisibility());
        // Each pair holds a menu entry and the activity that its click must start. After every
        // click the menu is expected to be hidden again.
        Object[][] entries = {{home.suggestLayout, MovieSuggestActivity.class}, {home.searchMovieLayout, SearchActivity.class},
                {home.reportBugLayout, ReportBugActivity.class}, {home.downloadsLayout, DownloadsActivity.class}};
        for (Object[] entry : entries) {
            ((View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted(main).getComponent().getClassName());
            assertEquals(View.GONE, home.menuLayout.getVisibility());
        }

        home.searchSeriesLayout.performClick();
        // The series search is built from the very intent that the click started, so it runs with
        // what the home page put on it.
        SearchActivity series = Robolectric.buildActivity(SearchActivity.class, nextStarted(main)).setup().get();
        waitFor(() -> series.resultsRecyclerView.getAdapter() != null);
        assertEquals("the series search lists the series", 1, series.resultsRecyclerView.getAdapter().getItemCount());

        // movieRequestLayout shows only after a delay, which three seconds of looper time cover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, home.movieRequestLayout.getVisibility());

        // The value is JSON, hence the inner quotes: the string drawer, where the flags set in
        // other tests are bare true.
        AppRun.serveConfig("openDrawerMode", "\"drawer\"");
        // A second app, started with drawer mode, opens the real DrawerLayout, and settle drives
        // the drawer until isDrawerOpen is true.
        MainActivity drawerApp = startApp();
        home(drawerApp).openDrawerButton.performClick();
        settle(drawerApp, true);
    }

    @Test
    public void aRowReboundBeforeItsTitlesArriveShowsOnlyTheTitlesOfItsNewCategory() throws Exception {
        RecyclerView rows = home(startApp()).rootView.findViewById(R.id.categoryRecyclerView);
        waitFor(() -> rows.getAdapter() != null);
        // The row holder is created and bound by hand, outside any layout pass, so the test
        // decides when it is bound again.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        RecyclerView titles = row.itemView.findViewById(R.id.recyclerView);
        // Binding position 0 starts loading that row's titles. The real sleep gives that load time
        // to run before the same holder is bound to position 1.
        rows.getAdapter().bindViewHolder(row, 0);
        Thread.sleep(1000);
        rows.getAdapter().bindViewHolder(row, 1);
        // idle runs whatever results have been posted so far. The check accepts either no adapter
        // yet or the titles of the new category, but not the first row's titles landing in a
        // holder that now shows position 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the Action titles came too late for the row", titles.getAdapter() == null
                || ((MovieAdapter) titles.getAdapter()).movies.get(0).getTitle().equals("Blue Harbor"));
        // Waits for position 1's own titles, whose first title is Blue Harbor.
        waitFor(() -> titles.getAdapter() != null);
        assertEquals("Blue Harbor", ((MovieAdapter) titles.getAdapter()).movies.get(0).getTitle());
    }

    @Test
    public void videoAdDialogPlaysTheAdAndClosesOrOpensItsLink() throws Exception {
        // With showAdDialog true the home fragment opens its ad dialog while startApp runs.
        AppRun.serveConfig("showAdDialog", "true");
        MainActivity main = startApp();
        BestOfMainFragment home = home(main);
        assertTrue(home.adDialog.isShowing());
        DoubleTapPlayerView view = home.adDialog.findViewById(R.id.videoAdView);
        // The dialog's view holds the fragment's own videoPlayer, which is set to play at once
        // from the served sample file.
        assertEquals(home.videoPlayer, view.player);
        assertTrue(home.videoPlayer.playWhenReady);
        assertEquals(StubServer.baseUrl() + "files/sample.mp4", home.videoPlayer.mediaItems.get(0).uri.toString());

        // A click on the video starts an intent whose data is the ad's link.
        view.performClick();
        Intent click = nextStarted(main);
        assertEquals("https://ads.example/offer", click.getDataString());
        // Closing the dialog also stops playback, so playWhenReady turns false.
        home.adDialog.findViewById(R.id.adClose).performClick();
        assertFalse(home.adDialog.isShowing());
        assertFalse(home.videoPlayer.playWhenReady);
    }

    @Test
    public void heroWatchOpensThePlayerWithTheHeroLinkAndDetailAndShare() throws Exception {
        MainActivity main = startApp();
        BestOfMainFragment home = heroReady(main);
        // Watch Now leaves the hero's link and title in AppConfig's static fields, where the
        // asserts read them, and starts PlayerActivity.
        home.watchNowButton.performClick();
        assertEquals(PlayerActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "files/sample.mp4", AppConfig.videoUrl);
        assertEquals("Night Train", AppConfig.title);

        home.detailLayout.performClick();
        assertEquals(DetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // downloadLayout shares through a chooser, whose EXTRA_INTENT carries the text. With the
        // default share type the text ends with the title as a slug: Night Train becomes
        // PiMovie_night_train.
        home.downloadLayout.performClick();
        Intent share = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://share-host.example/PiMovie_night_train", share.getStringExtra(Intent.EXTRA_TEXT));
        // shareType 2 switches to the fixed AppConfig.shareText. A fresh startApp is needed so
        // that the new value is used.
        AppRun.serveConfig("shareType", "2");
        main = startApp();
        heroReady(main).downloadLayout.performClick();
        share = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.shareText, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aWebHeroOpensTheWebPlayerAndASeriesHeroItsList() throws Exception {
        // trendingQuery chooses which served list fills the hero. trending-web gives a hero whose
        // Watch Now opens the web player.
        AppRun.serveConfig("trendingQuery", "\"trending-web\"");
        BestOfMainFragment home = heroReady(startApp());
        home.watchNowButton.performClick();
        // The start is polled through the application's shadow instead of being taken at once, so
        // a start made after the click has returned is still caught.
        Intent web = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(PlayerMainActivity.class.getName(), web.getComponent().getClassName());

        // A series hero sends its detail click to the series list in MoreActivity rather than to
        // DetailActivity, and leaves its API path in AppConfig.seriesApiLink.
        AppRun.serveConfig("trendingQuery", "\"trending-series\"");
        MainActivity main = startApp();
        home = heroReady(main);
        home.detailLayout.performClick();
        Intent list = nextStarted(main);
        assertEquals(MoreActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("series/dark-water", AppConfig.seriesApiLink);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, list).setup().get();
        assertEquals("the heading is the series' title", "Dark Water", ((TextView) more.findViewById(R.id.title)).getText().toString());
        home.downloadLayout.performClick();
        Intent share = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        // A series gets the PiSeries_ prefix where a movie gets PiMovie_: Dark Water becomes
        // PiSeries_dark_water.
        assertEquals("https://share-host.example/PiSeries_dark_water", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anEmptyLinkIsNotPlayableAndAFailedThumbnailOffersTryAgain() throws Exception {
        // trending-broken serves a hero with an empty link and a thumbnail that fails to load.
        AppRun.serveConfig("trendingQuery", "\"trending-broken\"");
        BestOfMainFragment home = heroReady(startApp());
        assertEquals("Not Playable", home.watchNowButton.getText().toString());
        assertFalse(home.watchNowButton.isEnabled());
        assertEquals(View.VISIBLE, home.tryAgainButton.getVisibility());
        assertEquals(View.GONE, home.detailLayout.getVisibility());

        // Try again shows the progress bar at once and loads again. The thumbnail fails again, so
        // the button is expected to return.
        home.tryAgainButton.performClick();
        assertEquals(View.VISIBLE, home.mainMovieProgressBar.getVisibility());
        waitFor(() -> home.tryAgainButton.getVisibility() == View.VISIBLE);
    }
}
