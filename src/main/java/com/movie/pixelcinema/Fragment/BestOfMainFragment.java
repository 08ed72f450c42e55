/*
 * Builds the home screen. onCreateView inflates the layout, finds its views, gives the tappable
 * ones a press scale and sends the content requests. Most requests depend on an AppConfig
 * visibility string, but the suggestion and trending-list requests are always sent. Each request's
 * callback is handed this fragment, and ThumbnailCallback reads and changes the fragment's public
 * view fields directly. The featured title goes through showMainMovie, which loads its thumbnail
 * with a ThumbnailCallback that wires the buttons. When AppConfig.showAdDialog is set, a dialog
 * that cannot be cancelled plays an ad video, and its player lives until the close card or
 * onDestroyView releases it.
 */
package com.movie.pixelcinema.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.movie.pixelcinema.AppController;
import com.movie.pixelcinema.MainActivity;
import com.movie.pixelcinema.R;
import com.movie.pixelcinema.SearchFeature.SearchActivity;
import com.movie.pixelcinema.activity.DownloadsActivity;
import com.movie.pixelcinema.activity.MovieSuggestActivity;
import com.movie.pixelcinema.activity.ReportBugActivity;
import com.sdk.pixelCinema.ApiClientHolder;
import com.sdk.pixelCinema.ApiService;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.BannerCallback;
import com.sdk.pixelCinema.BaseFragment;
import com.sdk.pixelCinema.MainMovieCallback;
import com.sdk.pixelCinema.MediaItem;
import com.sdk.pixelCinema.MovieResponse;
import com.sdk.pixelCinema.MoviesCallback;
import com.sdk.pixelCinema.PlayerBuilder;
import com.sdk.pixelCinema.PlayerContext;
import com.sdk.pixelCinema.PlayerFactory;
import com.sdk.pixelCinema.Preconditions;
import com.sdk.pixelCinema.ResultWrapper;
import com.sdk.pixelCinema.SeriesCallback;
import com.sdk.pixelCinema.SuggestCallback;
import com.sdk.pixelCinema.TrendingCallback;
import com.sdk.pixelCinema.VideoPlayer;
import com.sdk.pixelCinema.ViewScaler;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Every screen launch in this class goes through BaseFragment's openActivity, with getHostActivity
 * as the context.
 */
public class BestOfMainFragment extends BaseFragment {

    public static ResultWrapper<MovieResponse> mainMovieResult;

    /** Assigned in every onCreateView, so it points at the view of this fragment's layout. */
    public TextView trendingTitle;


    public static int trendingCount = 0;

    /** Layout of the title lists: 0 a row of cards, 1 full-width items with the release year. */
    public static int listViewType = 0;

    /**
     * A new dialog is created in each onCreateView, but it is filled and shown only when
     * AppConfig.showAdDialog is true.
     */
    public Dialog adDialog;

    /**
     * Found in the ad dialog's layout, not in rootView, so it stays null unless the ad dialog is
     * set up.
     */
    public DoubleTapPlayerView videoPlayerView;

    /**
     * Player for the ad video. It is built in onCreateView, released by the ad's close card, and
     * released again in onDestroyView when not null.
     */
    public VideoPlayer videoPlayer;

    public ConstraintLayout movieRequestLayout, constraintLayout, slideLayout;
    public TextView recommendForWatchText, clickRequest;
    public ImageView closeSlidingButton;
    public ImageView openDrawerButton, searchButton;
    public TextView titleText, slideText;
    public LinearLayout trendingLayout, exploreLayout, reportBugLayout, downloadLayout;
    public LinearLayout menuLayout, suggestLayout, searchMovieLayout, searchSeriesLayout, downloadsLayout;

    public View rootView;
    public ProgressBar loadingMoreProgressBar;

    public RecyclerView cardViewPager;

    /**
     * The featured title's image goes here. The views below it are shown or hidden by
     * showMainMovie and ThumbnailCallback as the thumbnail load moves from started to done or
     * failed.
     */
    public ImageView mainThumbnail;
    public LinearLayout detailLayout;

    public TextView watchNowButton;

    public ProgressBar mainMovieProgressBar;

    public TextView tryAgainButton;

    public ImageView mainMovieShader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The ad's player goes with the view that shows it.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    /**
     * Runs on each view creation, so every click handler, delayed task, request and ad dialog
     * below is set up again after the view is recreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here would add it twice.
        rootView = inflater.inflate(R.layout.fragment_best_of_main, container, false);

        // A Dialog needs an activity context for its window, which is why the host activity is
        // passed rather than an application context.
        adDialog = new Dialog(getHostActivity());

        FirebaseAnalytics.getInstance(getHostActivity());

        mainMovieShader = rootView.findViewById(R.id.mainMovieShader);
        trendingLayout = rootView.findViewById(R.id.trendingLayout);

        openDrawerButton = rootView.findViewById(R.id.openDrawer);
        searchButton = rootView.findViewById(R.id.search);

        trendingTitle = rootView.findViewById(R.id.trending);
        menuLayout = rootView.findViewById(R.id.menu);


        downloadsLayout = rootView.findViewById(R.id.downloads);
        suggestLayout = rootView.findViewById(R.id.suggest);
        reportBugLayout = rootView.findViewById(R.id.reportBug);
        searchMovieLayout = rootView.findViewById(R.id.searchMovie);
        searchSeriesLayout = rootView.findViewById(R.id.searchSeries);

        cardViewPager = rootView.findViewById(R.id.cardViewPager);
        loadingMoreProgressBar = rootView.findViewById(R.id.loadingMoreMovies);
        exploreLayout = rootView.findViewById(R.id.exploreLayout);

        titleText = rootView.findViewById(R.id.titleText);
        slideText = rootView.findViewById(R.id.slideText);
        clickRequest = rootView.findViewById(R.id.clickRequest);
        LinearLayout categoryLayout = rootView.findViewById(R.id.categoryLayout);
        closeSlidingButton = rootView.findViewById(R.id.closeSliding);
        slideLayout = rootView.findViewById(R.id.slideLayout);

        movieRequestLayout = rootView.findViewById(R.id.movieRequestLayout);
        recommendForWatchText = rootView.findViewById(R.id.recommendForWatchTV);

        mainThumbnail = rootView.findViewById(R.id.mainThumbnail);
        detailLayout = rootView.findViewById(R.id.detailLayout);
        watchNowButton = rootView.findViewById(R.id.watchNowMainMovie);
        mainMovieProgressBar = rootView.findViewById(R.id.mainMovieProgressBar);
        tryAgainButton = rootView.findViewById(R.id.mainMovieTryAgain);

        constraintLayout = rootView.findViewById(R.id.constraintLayout);
        downloadLayout = rootView.findViewById(R.id.downloadLayout);

        // Push the content below the status bar
        int statusBarHeight = 0;
        // The platform's status bar height is looked up by name. When it is absent, resourceId is
        // 0 and the top padding stays 0.
        int resourceId = getHostActivity().getResources().
                getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getHostActivity().getResources().getDimensionPixelSize(resourceId);
        }

        constraintLayout.setPadding(0, statusBarHeight, 0, 0);


        exploreLayout.setVisibility(View.GONE);
        loadingMoreProgressBar.setVisibility(View.GONE);

        // The array holds the field values at this point, so any view added to it must already be
        // assigned above. Every view in it gets a ViewScaler that is prepared and then set to
        // 0.94.
        View[] views1 = {openDrawerButton, suggestLayout, searchMovieLayout,
                reportBugLayout, searchSeriesLayout,
                downloadsLayout, searchButton, clickRequest, closeSlidingButton,
                watchNowButton, detailLayout, downloadLayout};

        AccelerateDecelerateInterpolator interpolator = ViewScaler.interpolator;
        ArrayList<ViewScaler> scalers = new ArrayList<>();
        for (View v : views1) {
            ViewScaler viewScaler = ViewScaler.attachTo(v);
            viewScaler.prepare();
            scalers.add(viewScaler);
        }
        for (ViewScaler v : scalers) {
            v.setScale(0.94f);
        }

        // Config strings are compared ignoring case, so "Visible" also matches. Each of these
        // AppConfig strings must be non-null, or equalsIgnoreCase throws.
        if (AppConfig.slideTextVisibility.equalsIgnoreCase("visible")) {
            // Handler() binds to the current thread's looper, which is the main thread in
            // onCreateView, so the runnable updates the slide text on the UI thread two seconds
            // later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideText.setVisibility(View.VISIBLE);
                    slideText.setText(AppConfig.slideTextValue);
                    slideText.setSelected(true);
                    slideText.setAlpha(AppConfig.slideTextAlpha);
                }
            }, 2000);
        }


        Shader textShader = new LinearGradient(0, 0, 0, titleText.getTextSize(),
                new int[]{Color.parseColor("#72B7FF"),
                        Color.parseColor("#B471FF")},
                new float[]{0, 1}, Shader.TileMode.REPEAT);

        // Featured title request. When trending is hidden, the trending header and the card pager
        // are hidden instead and no request is sent.
        if (AppConfig.trendingVisibility.equalsIgnoreCase("visible")) {
            ApiService apiService2 = ApiClientHolder.
                    getInstance().getService();
            apiService2.getMainMovie(AppConfig.trendingQuery).enqueue(new MainMovieCallback(this));
        } else {
            trendingLayout.setVisibility(View.GONE);
            cardViewPager.setVisibility(View.GONE);
        }

        if (AppConfig.bannerVisibility.equalsIgnoreCase("visible")) {


            ApiService apiService3 = ApiClientHolder.getInstance().getService();
            // The endpoint comes from AppController.splashActivity, which must be non-null by the
            // time this view is created; the same holds for every request below.
            apiService3.getData(AppController.splashActivity.getAllBOMA() + "d5d")
                    .enqueue(new BannerCallback(this));
        }


        // This request and the trending-list request further down are sent whatever the visibility
        // settings say.
        ApiService apiService4 = ApiClientHolder.getInstance().getService();
        apiService4.getData(AppController.splashActivity.getAllBOMASEC() + "6b4a")
                .enqueue(new SuggestCallback(this));


        if (AppConfig.seriesVisibility.equalsIgnoreCase("visible")) {

            ApiService apiService10 = ApiClientHolder.getInstance().getService();
            apiService10.getSeriesData(AppController.splashActivity.getAllLSTOFLST() + "30c")
                    .enqueue(new SeriesCallback(this));
        }

        if (AppConfig.moviesVisibility.equalsIgnoreCase("visible")) {

            // The page is read once here, so MoviesCallback gets the value from when the request
            // was made, even if AppConfig.moviesPage changes before the reply arrives.
            final int index = AppConfig.moviesPage;

            ApiService apiService6 = ApiClientHolder.getInstance().getService();
            apiService6.getListData(AppController.splashActivity.getAllMeXet() + "9444e")
                    .enqueue(new MoviesCallback(this, index));
        }


        ApiService apiService = ApiClientHolder.getInstance().getService();
        apiService.getListData(AppController.splashActivity.getAllMNANDSTC() + "22ced")
                .enqueue(new TrendingCallback(this));

        // Each menu item opens its screen, then hides the menu and resets the toggle icon to the
        // lines image, so the button matches a closed menu.
        suggestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(new Intent(getHostActivity(), MovieSuggestActivity.class));
                menuLayout.setVisibility(View.GONE);
                openDrawerButton.setImageResource(R.drawable.lines);
            }
        });

        // Opens the same suggestion screen as the menu item, but leaves the menu and the icon as
        // they are.
        clickRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(new Intent(getHostActivity(), MovieSuggestActivity.class));
            }
        });

        // searchType is "movie" here and "series" for the series item; the toolbar search button
        // below also sends "movie".
        searchMovieLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(new Intent(getHostActivity(), SearchActivity.class)
                        .putExtra("searchType", "movie"));
                menuLayout.setVisibility(View.GONE);
                openDrawerButton.setImageResource(R.drawable.lines);
            }
        });

        reportBugLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(new Intent(getHostActivity(), ReportBugActivity.class));
                menuLayout.setVisibility(View.GONE);
                openDrawerButton.setImageResource(R.drawable.lines);
            }
        });

        searchSeriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(new Intent(getHostActivity(), SearchActivity.class)
                        .putExtra("searchType", "series"));
                menuLayout.setVisibility(View.GONE);
                openDrawerButton.setImageResource(R.drawable.lines);
            }
        });

        downloadsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(new Intent(getHostActivity(), DownloadsActivity.class));
                menuLayout.setVisibility(View.GONE);
                openDrawerButton.setImageResource(R.drawable.lines);
            }
        });
        // Hides the slide strip. Nothing in this class shows it again for the life of this view.
        closeSlidingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideLayout.setVisibility(View.GONE);
            }
        });

        // Setup runs on every view creation while showAdDialog is true, so the ad appears again
        // each time the view is recreated.
        if (AppConfig.showAdDialog) {

            adDialog.setContentView(R.layout.custom_ad_dialog);
            adDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A non-cancelable dialog ignores the back key and touches outside it, which leaves
            // the close card as the way to dismiss it here.
            adDialog.setCancelable(false);

            Window window = adDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.windowAnimations = R.style.AdDialogTheme;

            CardView adCloseCard = adDialog.findViewById(R.id.adClose);

            videoPlayerView = adDialog.findViewById(R.id.videoAdView);

            // Releases a player left from an earlier setup. On the first run videoPlayer is null,
            // and the exception that causes is caught and ignored.
            try {
                videoPlayer.release();
            } catch (Exception e) {
            }

            // Build a fresh player for the ad video
            PlayerContext playerContext = new PlayerContext(getHostActivity());
            // The builder's built flag is checked while the factory is set and is marked true just
            // before VideoPlayer is created from it.
            PlayerBuilder pb = new PlayerBuilder(getHostActivity());
            Preconditions.checkState(!pb.built);
            pb.factory = new PlayerFactory(playerContext, 0);
            Preconditions.checkState(!pb.built);
            pb.built = true;
            videoPlayer = new VideoPlayer(pb);

            Uri videoUri = Uri.parse(AppConfig.adVideoUrl);

            MediaItem.MediaItemBuilder mediaItemBuilder = new MediaItem.MediaItemBuilder();
            mediaItemBuilder.uri = videoUri;
            MediaItem mediaItem = mediaItemBuilder.build();

            // The player holds one item and is prepared first. Playback starts once
            // setPlayWhenReady(true) is reached after the view is attached.
            videoPlayer.setMediaItems(Collections.singletonList(mediaItem));
            videoPlayer.prepare();

            // The close card presses down to 0.89, a deeper scale than the 0.94 used for the
            // screen's views.
            ViewScaler viewScaler = ViewScaler.attachTo(adCloseCard);
            viewScaler.setScale(0.89f);

            adCloseCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback is paused before dismissing so the ad stops, and the player is
                    // released.
                    videoPlayer.setPlayWhenReady(false);
                    videoPlayer.release();
                    adDialog.dismiss();
                }
            });

            videoPlayerView.b();
            videoPlayerView.setPlayer(videoPlayer);
            videoPlayer.setPlayWhenReady(true);

            videoPlayerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the video opens adClickUrl with ACTION_VIEW. Any exception while
                    // parsing or opening it is ignored, and the dialog stays open.
                    try {
                        Uri uri = Uri.parse(AppConfig.adClickUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        openActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });


            adDialog.show();

        }


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(new Intent(getHostActivity(), SearchActivity.class).
                        putExtra("searchType", "movie"));
            }
        });

        // "menu" and "drawer" both show and enable the toggle. Any other mode makes it INVISIBLE,
        // which keeps its space in the layout, and unclickable.
        if (AppConfig.openDrawerMode.equalsIgnoreCase("menu")) {
            openDrawerButton.setVisibility(View.VISIBLE);
            openDrawerButton.setClickable(true);
        } else if (AppConfig.openDrawerMode.equalsIgnoreCase("drawer")) {
            openDrawerButton.setVisibility(View.VISIBLE);
            openDrawerButton.setClickable(true);
        } else {
            openDrawerButton.setVisibility(View.INVISIBLE);
            openDrawerButton.setClickable(false);
        }

        openDrawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The mode is read again on every click, so a changed AppConfig.openDrawerMode
                // takes effect without rebuilding the view. Other modes do nothing on click.
                if (AppConfig.openDrawerMode.equalsIgnoreCase("menu")) {

                    // The icon shows ic_ad_close while the menu is open and lines while it is
                    // closed.
                    if (menuLayout.getVisibility() == View.VISIBLE) {
                        menuLayout.setVisibility(View.GONE);
                        openDrawerButton.setImageResource(R.drawable.lines);
                    } else {
                        menuLayout.setVisibility(View.VISIBLE);
                        openDrawerButton.setImageResource(R.drawable.ic_ad_close);
                    }

                } else if (AppConfig.openDrawerMode.equalsIgnoreCase("drawer")) {

                    // Open the drawer attached to the left edge
                    DrawerLayout drawerLayout = MainActivity.drawerLayout;
                    // MainActivity.drawerLayout is static and must be set. The panel is found by
                    // its navigation id, and a missing panel makes the click throw.
                    final View drawerView = drawerLayout.findViewById(R.id.navigation);
                    if (drawerView == null) {
                        throw new IllegalArgumentException(
                                "No drawer view found with gravity "
                                        + "LEFT");
                    }
                    drawerLayout.openDrawer(drawerView);

                }

            }
        });

        // The request panel and its caption appear three seconds after the view is created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                movieRequestLayout.setVisibility(View.VISIBLE);
                recommendForWatchText.setVisibility(View.VISIBLE);
            }
        }, 3000);

        return rootView;

    }

    /**
     * Shows the first item of result as the featured title. The action views are hidden and the
     * spinner is shown until the thumbnail load ends. ThumbnailCallback then reveals the actions
     * on success, or the try-again button on failure. result.data must hold at least one result,
     * or get(0) throws.
     */
    public final void showMainMovie(final ResultWrapper<MovieResponse> result) {

        watchNowButton.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.GONE);
        tryAgainButton.setVisibility(View.GONE);
        mainMovieProgressBar.setVisibility(View.VISIBLE);

        // When the link is empty the watch button is disabled and labelled "Not Playable". Once
        // the thumbnail loads, onResourceReady sets its text, enabled and clickable state again
        // from AppConfig.
        if (result.data.getResults().get(0).getLink().equalsIgnoreCase("")) {

            watchNowButton.setClickable(false);
            watchNowButton.setEnabled(false);
            watchNowButton.setBackgroundResource(R.drawable.not_playable);
            watchNowButton.setText("Not Playable");
        }

        // Glide reports the outcome of this load to a new ThumbnailCallback that holds this same
        // result.
        Glide.with(getHostActivity()).load(result.data.getResults().
                get(0).getThumbnail()).listener
                (new ThumbnailCallback(this, result)).into(mainThumbnail);


        // Try again reruns this whole method with the same result. Only the thumbnail load is
        // retried; no new network request is made.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMainMovie(result);
            }
        });

    }

}
