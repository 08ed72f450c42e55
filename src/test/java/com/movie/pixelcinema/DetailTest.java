/*
 * Robolectric tests that open the detail screen by tapping a title in the home trending row or in
 * a series list, then check the fields it fills in, its rating and share actions, and which player
 * a play or watch-now tap starts under several served configs. Each test drives real activities
 * against the stub server started through AppRun. Results are read both from the intents the
 * screens start and from the static AppConfig fields they write. Tests that change the served
 * config with serveConfig or serveChanged rely on the server being started again after each test.
 */
package com.movie.pixelcinema;

import static com.movie.pixelcinema.AppRun.nextStarted;
import static com.movie.pixelcinema.AppRun.startApp;
import static com.movie.pixelcinema.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.BestOfList.MoreActivity;
import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.movie.pixelcinema.activity.DetailActivity;
import com.movie.pixelcinema.activity.PlayerMainActivity;
import com.sdk.pixelCinema.AppConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pixelserver.StubServer;

import org.robolectric.shadows.ShadowToast;

/** The detail screen, playing from it, and a payment result. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * Starts the stub server once before the first test, so startApp and every detail screen have
     * titles to load.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    /**
     * Runs startServer again after every test, because several tests change what the server serves
     * and the following test should not begin from those changes.
     */
    @After
    public void restoreCatalog() throws Exception {
        AppRun.startServer();
    }

    /** Taps item POSITION of a list and opens the screen that the tap starts. */
    private static <T extends android.app.Activity> T tap(android.app.Activity from, RecyclerView list, int position, Class<T> screen) {
        // The list lays out its rows after its data arrives, so this polls until there is a layout
        // manager and a laid-out view at the position; a null from either is retried.
        View item = waitFor(() -> list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position));
        item.findViewById(R.id.Thumbnail).performClick();
        // The assertion proves the tap aimed at the expected screen, and building that screen from
        // the very intent the tap started hands it the extras the tap put there.
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static DetailActivity openFromTrending(int position) throws Exception {
        MainActivity main = startApp();
        RecyclerView trending = main.findViewById(R.id.trendingRecyclerView);
        // isSeries is forced to true before the tap, so the checks that follow show that opening a
        // trending movie resets the flag instead of inheriting it.
        AppConfig.isSeries = true;
        return tap(main, trending, position, DetailActivity.class);
    }

    private static String text(DetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheTappedTitleAndItsOtherTitles() throws Exception {
        DetailActivity detail = openFromTrending(0);
        assertEquals("Night Train", text(detail, R.id.title));
        assertEquals("a movie after a series is shown as a movie", View.GONE, detail.seriesPartRecycler.getVisibility());
        assertEquals("8.1", text(detail, R.id.rating));
        // The first title's year is shown with a leading separator, while Blue Harbor's further on
        // shows the bare year with its rating hidden.
        assertEquals(" / 2021", text(detail, R.id.releaseYear));
        assertEquals("Cast: A. Actor, B. Actress", text(detail, R.id.casting));
        assertEquals("Director C. Director", text(detail, R.id.cast_and_crew));
        assertEquals("About 700 MB", text(detail, R.id.dataUsedText));

        // The info icon opens the quick action panel; the close button hides it only after work
        // queued on the main looper, hence the one-second idle before the check.
        detail.ratingInfoIcon.performClick();
        assertEquals(View.VISIBLE, detail.quickActionLayout.getVisibility());
        detail.quickActionCloseButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, detail.quickActionLayout.getVisibility());

        detail.shareLayout.performClick();
        // The started intent wraps the real share intent under EXTRA_INTENT, as a chooser does, so
        // the text is read from the inner intent. Sharing also reveals the note about where
        // downloads are saved.
        Intent share = nextStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://share.example/PiMovie_night_train", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.VISIBLE, detail.noteText.getVisibility());
        assertEquals("Downloads are saved in Movies/Pixel Cinema.", detail.noteText.getText().toString());

        // The detail screen's own list of other titles opens a second detail screen through the
        // same tap helper.
        DetailActivity other = tap(detail, detail.findViewById(R.id.recyclerView), 1, DetailActivity.class);
        assertEquals("Blue Harbor", text(other, R.id.title));
        assertEquals(View.INVISIBLE, other.ratingText.getVisibility());
        assertEquals("2019", text(other, R.id.releaseYear));
        other.onBackPressed();
        assertEquals("", AppConfig.movieInternetText);

        // With shareMode 2 the shared text is the app-wide AppConfig.shareText instead of the
        // per-title link checked above; the screen is reopened so that it reads the new config.
        AppRun.serveConfig("shareMode", "2");
        detail = openFromTrending(0);
        detail.shareLayout.performClick();
        share = nextStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.shareText, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void playAndWatchNowOpenThePlayerWithTheTitleLink() throws Exception {
        DetailActivity detail = openFromTrending(0);
        // Both the play button and the watch-now panel start the player for a movie, and the video
        // URL comes from the title's link in the stub data. A player built without an intent reads
        // that URL from AppConfig.videoUrl and starts playing at once.
        detail.playButton.performClick();
        assertEquals(PlayerActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        detail.watchNowLayout.performClick();
        assertEquals(PlayerActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "files/sample.mp4", AppConfig.videoUrl);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        assertEquals(AppConfig.videoUrl, player.videoPlayer.mediaItems.get(0).uri.toString());
        assertTrue(player.videoPlayer.playWhenReady);

        // With the primary ad on, nothing has started at the moment of the tap; the player intent
        // only appears after the ad, and nextStarted then picks it up.
        AppRun.serveConfig("showAds", "\"on\"", "primaryAdStatus", "\"on\"");
        detail = openFromTrending(0);
        detail.watchNowLayout.performClick();
        assertNull("with the ads on, the ad plays first", shadowOf(detail).getNextStartedActivity());
        assertEquals(PlayerActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        // With the player disabled in the config, the play button starts nothing and instead shows
        // the quick action panel with the unavailable message.
        AppRun.serveConfig("playerEnabled", "false");
        detail = openFromTrending(0);
        detail.playButton.performClick();
        assertEquals(View.VISIBLE, detail.quickActionLayout.getVisibility());
        assertEquals(AppConfig.unavailableMessage, detail.quickActionText.getText().toString());

        // Changing the first title's Watch Type from empty to 1 in the served data sends the play
        // button to PlayerMainActivity instead of PlayerActivity.
        AppRun.serveChanged("22ced", "\"Watch Type\": \"\"", "\"Watch Type\": \"1\"");
        detail = openFromTrending(0);
        detail.playButton.performClick();
        assertEquals("a title of watch type 1 plays in the web player", PlayerMainActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void watchNowInAdsModeOnePlaysTheLinkResolvedFromThePageOrOpensTheWebPlayer() throws Exception {
        AppRun.serveConfig("adsMode", "\"1\"");
        // In ads mode 1, watch-now takes its video from a web page. Blue Harbor's link is changed
        // to a page, and the URL that gets played is the video found on that page.
        AppRun.serveChanged("22ced", "img/blue.png\",\n   \"Link\": \"${BASE}files/sample.mp4\"", "img/blue.png\",\n   \"Link\": \"${BASE}pages/blue-harbor.html\"");
        DetailActivity detail = openFromTrending(1);
        assertEquals("Blue Harbor", text(detail, R.id.title));
        detail.watchNowLayout.performClick();
        assertEquals(PlayerActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "files/sample.mp4", AppConfig.videoUrl);

        // currentUrl is the page that the next watch-now tap resolves; a page the server does not
        // have falls back to the web player.
        detail.currentUrl = StubServer.baseUrl() + "pages/missing.html";
        detail.watchNowLayout.performClick();
        assertEquals(PlayerMainActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        detail.currentUrl = StubServer.baseUrl() + "pages/report.html";
        detail.watchNowLayout.performClick();
        assertEquals("a page without a video opens the web player", PlayerMainActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        // After a resolve that found no video, the button is enabled again and the loading bar is
        // hidden, so the user can tap again.
        assertTrue(detail.watchNowLayout.isEnabled());
        assertEquals(View.GONE, detail.watchLoadingBar.getVisibility());
    }

    @Test
    public void watchNowInAdsModeOnePlaysOnlyThePageFirstVideoWithOrWithoutAnAd() throws Exception {
        // The page gets a second video tag. Each of the three ad steps (no settings, primary ad
        // on, and secondary ad on with primary off) must start exactly one player, for the first
        // video.
        AppRun.serveChanged("pages/blue-harbor.html", "</video>", "</video>\n<video src=\"../files/part2.mp4\"></video>");
        AppRun.serveConfig("adsMode", "\"1\"");
        String[][] adSteps = {{}, {"showAds", "\"on\"", "primaryAdStatus", "\"on\""}, {"primaryAdStatus", "\"off\"", "secondaryAdStatus", "\"on\""}};
        for (String[] adStep : adSteps) {
            AppRun.serveConfig(adStep);
            DetailActivity detail = openFromTrending(1);
            detail.currentUrl = StubServer.baseUrl() + "pages/blue-harbor.html";
            detail.watchNowLayout.performClick();
            assertEquals(PlayerActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
            // Idling the main looper for a second gives any delayed second start the chance to run
            // before the null check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull("one player for the page's two videos", shadowOf(detail).getNextStartedActivity());
            assertEquals(StubServer.baseUrl() + "files/sample.mp4", AppConfig.videoUrl);
        }
    }

    @Test
    public void aTappedSeriesPartPlaysItsOwnLink() throws Exception {
        // seriesApiLink names the series that the list screen loads; opening its first entry gives
        // a detail screen that shows the parts list and hides watch-now.
        AppConfig.seriesApiLink = "series/dark-water";
        MoreActivity list = Robolectric.buildActivity(MoreActivity.class).setup().get();
        DetailActivity detail = tap(list, list.recyclerView, 0, DetailActivity.class);
        assertEquals(View.VISIBLE, detail.seriesPartRecycler.getVisibility());
        assertEquals(View.GONE, detail.watchNowLayout.getVisibility());
        View part = waitFor(() -> detail.seriesPartRecycler.getLayoutManager().findViewByPosition(1));
        // Tapping the second part plays that part's own file rather than the series' first link.
        part.performClick();
        assertEquals(PlayerActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "files/part2.mp4", AppConfig.videoUrl);
    }

    @Test
    public void aPaymentResultShowsItsToast() throws Exception {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // The result extra is a response string, and its Status value of SUCCESS or FAILURE picks
        // the toast. A cancelled result with no data still shows its own toast.
        detail.onActivityResult(0, android.app.Activity.RESULT_OK, new Intent().putExtra("response", "txnId=7&Status=SUCCESS"));
        assertEquals("Transaction successful", ShadowToast.getTextOfLatestToast());
        detail.onActivityResult(0, android.app.Activity.RESULT_OK, new Intent().putExtra("response", "Status=FAILURE"));
        assertEquals("Transaction Failed. Try Again", ShadowToast.getTextOfLatestToast());
        detail.onActivityResult(0, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("Payment Cancelled by User", ShadowToast.getTextOfLatestToast());
    }
}
