/*
 * Robolectric tests of the screens that list titles, each filled from the stub server: the home
 * rows and their full lists, categories, actors and an actor's movies, a series' parts, search,
 * and the Movies and Series tab pages. Each test taps through the app as a user would and builds
 * the next activity from the intent the tap started. It then checks both what the list shows and
 * the AppConfig fields the tap set for the screen it opens. The item helper waits for a row to be
 * laid out, because lists fill only after their data arrives.
 */
package com.movie.pixelcinema;

import static com.movie.pixelcinema.AppRun.nextStarted;
import static com.movie.pixelcinema.AppRun.startApp;
import static com.movie.pixelcinema.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.BestOfList.MoreActivity;
import com.movie.pixelcinema.BestOfList.MoreActorActivity;
import com.movie.pixelcinema.BestOfList.MorePNActivity;
import com.movie.pixelcinema.CategorizedMovies.CategorizedMoviesListActivity;
import com.movie.pixelcinema.Fragment.BestOfMainFragment;
import com.movie.pixelcinema.SearchFeature.SearchActivity;
import com.movie.pixelcinema.activity.ActorMoviesActivity;
import com.movie.pixelcinema.activity.DetailActivity;
import com.movie.pixelcinema.activity.PrivacyPolicy;
import com.sdk.pixelCinema.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list screens, search, and the Live TV / All Movies / All Series pages. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndSearchTest {

    /**
     * The server is started once for the whole class, because no test here changes what it serves.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppRun.startServer();
    }

    private static View item(RecyclerView list, int position) {
        // Polls until the list has a layout manager and a laid-out view at the position; a row not
        // yet drawn yields null and is tried again.
        return waitFor(() -> list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position));
    }

    private static String name(View item) {
        return ((TextView) item.findViewById(R.id.Name)).getText().toString();
    }

    /** Taps the item's thumbnail and returns the screen the tap starts. */
    private static Intent open(Activity from, View item) {
        item.findViewById(R.id.Thumbnail).performClick();
        // Returns the intent the tap started without building that screen, so callers only check
        // the target class and the AppConfig fields.
        return nextStarted(from);
    }

    @Test
    public void listScreensLoadFromTheServerAndOpenTheirItems() throws Exception {
        MainActivity main = startApp();
        // The first fragment of the main activity is the home page, whose category rows the test
        // taps.
        BestOfMainFragment home = (BestOfMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = home.rootView.findViewById(R.id.categoryRecyclerView);
        // The heading of row 1 opens a page list titled Drama. Its first entry is Blue Harbor, and
        // opening that entry stores its title in AppConfig.
        item(rows, 1).findViewById(R.id.bestOfTimeText).performClick();
        Intent page = nextStarted(main);
        assertEquals("Drama", AppConfig.pageTitle);
        MorePNActivity pn = Robolectric.buildActivity(MorePNActivity.class, page).setup().get();
        View drama = item(pn.findViewById(R.id.recyclerView), 0);
        assertEquals("Blue Harbor", name(drama));
        assertEquals(DetailActivity.class.getName(), open(pn, drama).getComponent().getClassName());
        assertEquals("Blue Harbor", AppConfig.title);

        // The more link of row 0 opens that row's full list, and a movie opened from it must leave
        // isSeries false.
        item(rows, 0).findViewById(R.id.moreTextview).performClick();
        MoreActivity action = Robolectric.buildActivity(MoreActivity.class, nextStarted(main)).setup().get();
        View valley = item(action.recyclerView, 1);
        assertEquals("Green Valley", name(valley));
        assertEquals(DetailActivity.class.getName(), open(action, valley).getComponent().getClassName());
        assertFalse("a movie in a row's full list opens as a movie", AppConfig.isSeries);

        // Built without an intent, the category screen lists the category named in the config,
        // which holds two titles.
        CategorizedMoviesListActivity categorized = Robolectric.buildActivity(CategorizedMoviesListActivity.class).setup().get();
        View first = item(categorized.findViewById(R.id.recyclerView), 0);
        assertEquals("the config's category list", "Green Valley", name(first));
        assertEquals(2, categorized.movieList.size());

        // seriesApiLink also names what the actor list loads. Tapping an actor stores the actor's
        // name and opens an actor movies screen that shows the description, and its progress bar
        // is gone once the list is drawn.
        AppConfig.seriesApiLink = "actors";
        MoreActorActivity actors = Robolectric.buildActivity(MoreActorActivity.class).setup().get();
        View actor = item(actors.findViewById(R.id.recyclerView), 0);
        actor.performClick();
        Intent movies = nextStarted(actors);
        assertEquals("Ann Actor", AppConfig.actorName);
        ActorMoviesActivity actorMovies = Robolectric.buildActivity(ActorMoviesActivity.class, movies).setup().get();
        assertEquals("Lead actor.", actorMovies.descriptionText.getText().toString());
        View movie = item(actorMovies.findViewById(R.id.recyclerView), 1);
        assertEquals(View.GONE, actorMovies.progressBar.getVisibility());
        assertEquals("Green Valley", name(movie));
        assertEquals(DetailActivity.class.getName(), open(actorMovies, movie).getComponent().getClassName());
    }

    @Test
    public void aSeriesOfTheHomeRowOpensItsListAndAFailedRequestEndsTheLoading() throws Exception {
        MainActivity main = startApp();
        // The first entry of the home series row opens that series' list and stores its link. The
        // list shows the series title and its parts, and opening a part marks the title as a
        // series with two parts.
        Intent list = open(main, item(home(main).rootView.findViewById(R.id.seriesRecyclerView), 0));
        assertEquals("series/dark-water", AppConfig.seriesApiLink);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, list).setup().get();
        assertEquals("Dark Water", ((TextView) more.findViewById(R.id.title)).getText().toString());
        assertEquals("Dark Water S1 E2", name(item(more.recyclerView, 1)));
        assertEquals(View.GONE, more.progressLayout.getVisibility());
        open(more, item(more.recyclerView, 1));
        assertTrue("a part opens as a series", AppConfig.isSeries);
        assertEquals(2, AppConfig.seriesParts.size());

        // A series the server does not have must still end the loading state, with the list left
        // hidden.
        AppConfig.seriesApiLink = "series/missing";
        MoreActivity failed = Robolectric.buildActivity(MoreActivity.class).setup().get();
        waitFor(() -> failed.progressLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, failed.recyclerView.getVisibility());
    }

    @Test
    public void searchFiltersTheTitlesIgnoringCaseAndOpensAResult() throws Exception {
        // Search is reached from the privacy policy's search button; the test waits until all four
        // titles have loaded before typing.
        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        privacy.searchButton.performClick();
        Intent intent = nextStarted(privacy);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        waitFor(() -> search.movieList.size() == 4);
        // Upper-case BLUE still finds the one matching title, and the clear button appears as soon
        // as there is text.
        search.searchText.setText("BLUE");
        assertEquals(View.VISIBLE, search.clearButton.getVisibility());
        assertEquals(1, search.resultsRecyclerView.getAdapter().getItemCount());
        View result = item(search.resultsRecyclerView, 0);
        assertEquals("Blue Harbor", name(result));
        assertEquals(DetailActivity.class.getName(), open(search, result).getComponent().getClassName());

        // Text that matches nothing swaps the list for the no-results view. Clearing hides the
        // clear button and brings back all four titles.
        search.searchText.setText("nothing like this");
        assertEquals(View.VISIBLE, search.noResultsView.getVisibility());
        assertEquals(View.GONE, search.resultsRecyclerView.getVisibility());
        search.clearButton.performClick();
        assertEquals(View.GONE, search.clearButton.getVisibility());
        assertEquals(4, search.resultsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theTabPagesLoadTheirTitlesFromTheServer() throws Exception {
        MainActivity main = startApp();
        // After the series tab is tapped, fragments 2 and 3 hold the Movies and Series pages, each
        // with its list under listRecyclerView.
        main.seriesTab.performClick();
        RecyclerView movies = (RecyclerView) main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.listRecyclerView);
        View poster = item(movies, 2);
        assertEquals("Green Valley", ((TextView) poster.findViewById(R.id.posterTitle)).getText().toString());
        // The poster image becomes visible later than the title, so the test waits for it before
        // tapping the item.
        waitFor(() -> poster.findViewById(R.id.poster).getVisibility() == View.VISIBLE);
        poster.performClick();
        assertEquals(DetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("Green Valley", AppConfig.title);

        RecyclerView series = (RecyclerView) main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.listRecyclerView);
        View darkWater = item(series, 0);
        assertEquals("Dark Water", ((TextView) darkWater.findViewById(R.id.posterTitle)).getText().toString());
        // Tapping a series on its page opens its parts list and sets the link and page title that
        // this list screen reads.
        darkWater.performClick();
        assertEquals(MoreActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("series/dark-water", AppConfig.seriesApiLink);
        assertEquals("Dark Water", AppConfig.pageTitle);

        RecyclerView trending = home(main).rootView.findViewById(R.id.trendingRecyclerView);
        assertEquals("a row shorter than the adapter's 30 shows what it has", 3, trending.getAdapter().getItemCount());
    }

    private static BestOfMainFragment home(MainActivity main) {
        // Fragment 0 of the main activity is the home page that holds the trending and series
        // rows.
        return (BestOfMainFragment) main.getSupportFragmentManager().getFragments().get(0);
    }
}
