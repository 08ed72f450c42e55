/*
 * Shows the detail screen for whichever title is held in the shared AppConfig fields, and sends
 * the user on to playback, sharing or downloading. onCreate reads AppConfig once to fill the
 * views, choose the movie or series layout and wire the click handlers, and onResume recomputes
 * the download label from the three shared download slots. A download click runs through a storage
 * permission check, then showAdWatchDialog, then an optional ad, then startDownload, which fills
 * the first free slot. Series parts come in through playUrl, and results for request code 0 are
 * parsed by handlePaymentResponse.
 */
package com.movie.pixelcinema.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.movie.pixelcinema.Fragment.BestOfMainFragment;
import com.movie.pixelcinema.R;
import com.movie.pixelcinema.VideoPlayer.PlayerActivity;
import com.movie.pixelcinema.adapter.ManageOtherAdapter;
import com.sdk.pixelCinema.ActionClickListener;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.AdPreloader;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.DownloadRequest;
import com.sdk.pixelCinema.OnPartClickListener;
import com.sdk.pixelCinema.ContextPermissions;
import com.sdk.pixelCinema.SecondaryAdManager;
import com.sdk.pixelCinema.SeriesOtherAdapter;
import com.sdk.pixelCinema.SeriesPartAdapter;
import com.sdk.pixelCinema.SeriesStore;
import com.sdk.pixelCinema.ViewScaler;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * onCreate passes this activity to SeriesPartAdapter. playUrl is the override that receives a
 * part's URL together with the progress bar to show while it loads.
 */
public class DetailActivity extends ActivityBase implements OnPartClickListener {



    /**
     * Starts at 15, and onCreate lowers it to the size of the main movie list when that list is
     * smaller. Because the field is static, the lowered value carries over to later instances, and
     * this class never raises it again. For example, a list of 9 results sets it to 9, and it
     * stays 9 even if a later list has 20.
     */
    public static int otherMoviesLimit = 15;
    public ImageView backButton;

    public ImageView ratingInfoIcon;


    public ImageView playButton;

    public TextView titleText;
    public TextView castingText;
    public TextView castAndCrewText;

    public TextView noteText;

    public ImageView movieThumbnail;

    public TextView ratingText, releaseYearText;

    public ProgressBar watchLoadingBar;

    public ConstraintLayout watchNowLayout;

    /**
     * Copied from AppConfig.downloadAdCount each time the download dialog opens. This class writes
     * it and never reads it.
     */
    public int adCount;

    public LinearLayout detailsLayout;

    public LinearLayout downloadLayout, shareLayout;

    public TextView downloadText, dataUsedText;

    public ImageView downloadImage;

    public LottieAnimationView downloadProgressView;


    //quick action layout
    public ImageView quickActionCloseButton;
    public ConstraintLayout quickActionLayout;
    public TextView quickActionText;

    public RecyclerView seriesPartRecycler;


    public int pendingCount = 0;
    public boolean pendingFlag = false;


    /**
     * Holds AppConfig.videoUrl after onCreate, and is replaced by each part URL passed to playUrl.
     */
    public String currentUrl = "";

    public boolean isBusy = false;
    /** Set by the first tap on the download dialog's cross while ads were watched; a second tap leaves. */
    public boolean loadPending = false;

    /**
     * Fills every view from AppConfig in one pass, so the screen reflects the values present at
     * creation time. The one exception is the download label, which onResume refreshes.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be inflated before the findViewById calls below, or they return nothing
        // to bind.
        setContentView(R.layout.activity_detail);

        Dialog dialog = new Dialog(this);
        backButton = findViewById(R.id.back);


        quickActionCloseButton = findViewById(R.id.quickActionClose);
        quickActionLayout = findViewById(R.id.quickActionLayout);

        quickActionText = findViewById(R.id.quickActionText);


        downloadProgressView = findViewById(R.id.downloadProgress);
        downloadImage = findViewById(R.id.downloadImage);
        downloadText = findViewById(R.id.downloadTextView);
        titleText = findViewById(R.id.title);
        dataUsedText = findViewById(R.id.dataUsedText);

        downloadLayout = findViewById(R.id.downloadLayout);

        shareLayout = findViewById(R.id.share);

        playButton = findViewById(R.id.play);

        watchNowLayout = findViewById(R.id.watchNow);

        castingText = findViewById(R.id.casting);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        castAndCrewText = findViewById(R.id.cast_and_crew);

        movieThumbnail = findViewById(R.id.movieThumbnail);

        ratingText = findViewById(R.id.rating);

        releaseYearText = findViewById(R.id.releaseYear);


        noteText = findViewById(R.id.noteText);


        ProgressBar loadingMoreMoviesProgress = findViewById(R.id.loadingMoreMovies);

        ratingInfoIcon = findViewById(R.id.ratingInfo);

        watchLoadingBar = findViewById(R.id.watchLoading);


        seriesPartRecycler = findViewById(R.id.seriesPartRecyclerView);


        detailsLayout = findViewById(R.id.linearLayout5);


        currentUrl = AppConfig.videoUrl;


        AccelerateDecelerateInterpolator interpolator = ViewScaler.interpolator;

        // Five tappable views get a ViewScaler each and are grouped so they can be configured in
        // two passes.
        ViewScaler shareScaler = ViewScaler.attachTo(shareLayout);
        ViewScaler downloadScaler = ViewScaler.attachTo(downloadLayout);
        ViewScaler playScaler = ViewScaler.attachTo(playButton);
        ViewScaler backScaler = ViewScaler.attachTo(backButton);
        ViewScaler watchNowScaler = ViewScaler.attachTo(watchNowLayout);


        ViewScaler[] icons = new ViewScaler[]{shareScaler, downloadScaler, playScaler, backScaler, watchNowScaler};

        // All five scalers are prepared in a first pass before any of them gets its 0.95 scale in
        // the second pass.
        for (ViewScaler scaler : icons) {
            scaler.prepare();
        }


        for (ViewScaler scaler : icons) {
            scaler.setScale(0.95f);
        }


        backButton.setOnClickListener(view -> onBackPressed());

        // An empty data-usage text hides the view entirely. onBackPressed clears this text, so a
        // later screen does not inherit it.
        if (!AppConfig.movieInternetText.equalsIgnoreCase("")) {
            dataUsedText.setVisibility(View.VISIBLE);
            dataUsedText.setText(AppConfig.movieInternetText);
        } else {
            dataUsedText.setVisibility(View.GONE);
        }


        if (!AppConfig.rating.equalsIgnoreCase("")) {
            ratingText.setVisibility(View.VISIBLE);
            ratingInfoIcon.setVisibility(View.VISIBLE);

            ratingText.setText(AppConfig.rating);
        } else {
            // INVISIBLE rather than GONE keeps the rating's space, so the neighbouring views do
            // not shift when there is no rating.
            ratingText.setVisibility(View.INVISIBLE);

            ratingInfoIcon.setVisibility(View.INVISIBLE);
        }


        // The year gets a " / " separator only when a rating is shown beside it. A rating of 7.8
        // with year text Y reads "7.8 / Y", and with no rating the view reads just "Y".
        if (!AppConfig.releaseYear.equalsIgnoreCase("")) {
            releaseYearText.setVisibility(View.VISIBLE);

            if (!AppConfig.rating.equalsIgnoreCase("")) {
                releaseYearText.setText(" / " + AppConfig.releaseYear);
            } else {
                releaseYearText.setText("" + AppConfig.releaseYear);

            }
        } else {
            releaseYearText.setVisibility(View.INVISIBLE);
        }


        downloadProgressView.setVisibility(View.GONE);
        // Tapping the rating icon shows the quick-action banner. Its close button plays slide_down
        // and hides the banner only in onAnimationEnd, so the slide finishes before the layout
        // disappears.
        ratingInfoIcon.setOnClickListener(view -> {


            Animation animation = AnimationUtils.loadAnimation(DetailActivity.this, R.anim.slide_down);


            quickActionText.setText("Rating by IMDB. \nRating May be not updated");
            quickActionLayout.setVisibility(View.VISIBLE);


            // The close listener and the animation listener are set again on every tap of the
            // icon, and each time they replace the previous ones on the same Animation object.
            quickActionCloseButton.setOnClickListener(v -> {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {


                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        quickActionLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                quickActionLayout.startAnimation(animation);
            });
        });


        // There are three cases. If the download button is switched off globally, or the title is
        // not downloadable, the button is dimmed to half alpha but stays clickable so it can
        // explain why. Only the downloadable case starts the download flow.
        if (AppConfig.movieDownloadButton) {

            if (AppConfig.downloadable) {

                noteText.setText(AppConfig.note);
                downloadLayout.setClickable(true);

                downloadLayout.setBackgroundResource(R.drawable.gradient_black_button);
                downloadLayout.setAlpha(1f);

                // A title counts as queued when any of the three slot titles equals it, ignoring
                // case. The same test runs again in onResume.
                if (AppConfig.downloadTitle1.equalsIgnoreCase(AppConfig.title) || AppConfig.downloadTitle2.equalsIgnoreCase(AppConfig.title) || AppConfig.downloadTitle3.equalsIgnoreCase(AppConfig.title)) {
                    downloadText.setText("Downloading");

                    downloadProgressView.setVisibility(View.VISIBLE);
                    downloadImage.setVisibility(View.GONE);

                } else {
                    downloadText.setText("Download");
                    downloadImage.setVisibility(View.VISIBLE);
                    downloadProgressView.setVisibility(View.GONE);
                }
                downloadLayout.setOnClickListener(v -> {


                    // The label text doubles as the download state. When it reads "Downloading", a
                    // tap opens the downloads list instead of queuing the same title again.
                    if (downloadText.getText().toString().equalsIgnoreCase("Downloading")) {

                        startActivity(new Intent(DetailActivity.this, DownloadsActivity.class));

                    } else {


                        // On API 33 and above, all-files access is checked first. Without it, the
                        // tap opens the system settings page for this package and does nothing
                        // more, so the dialog appears only on a later tap after access is granted.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            if (Environment.isExternalStorageManager()) {
                                showAdWatchDialog();
                            } else {

                                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:com.movie.pixelcinema")));
                            }
                        } else {

                            // Below API 33, both the read and write storage permissions must be
                            // granted before the dialog opens. Otherwise both are requested
                            // together with request code 78.
                            int writePermission = ContextPermissions.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            int readPermission = ContextPermissions.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

                            if ((writePermission == PackageManager.PERMISSION_GRANTED) && (readPermission == PackageManager.PERMISSION_GRANTED)) {
                                showAdWatchDialog();
                            } else {
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 78);
                            }
                        }
                    }


                });

            } else {
                downloadLayout.setClickable(true);

                downloadLayout.setBackgroundResource(R.drawable.gradient_black_button);
                downloadLayout.setAlpha(0.5f);

                downloadLayout.setOnClickListener(v -> {
                    // Builds a custom snackbar: a transparent background with zero padding, and
                    // the inflated snack_bar view inserted at index 0 so it sits beneath the stock
                    // content. The progress bar and the view button are hidden, leaving only the
                    // message.
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.parent), "", Snackbar.LENGTH_LONG);

                    View customView = getLayoutInflater().inflate(R.layout.snack_bar, null);

                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);

                    snackbarLayout.setPadding(0, 0, 0, 0);

                    snackbarLayout.addView(customView, 0);

                    TextView textView2 = customView.findViewById(R.id.textView2);
                    textView2.setText("Not Downloadable....");
                    ProgressBar progressBar = customView.findViewById(R.id.progressBar);
                    progressBar.setVisibility(View.GONE);

                    TextView viewText = customView.findViewById(R.id.viewButton);
                    viewText.setVisibility(View.GONE);

                    snackbar.show();
                });

            }


        } else {

            downloadLayout.setClickable(true);

            downloadLayout.setBackgroundResource(R.drawable.gradient_black_button);
            downloadLayout.setAlpha(0.5f);


            // Same snackbar as in the not-downloadable branch. Here it shows because the download
            // button is switched off as a whole.
            downloadLayout.setOnClickListener(v -> {
                Snackbar snackbar = Snackbar.make(findViewById(R.id.parent), "", Snackbar.LENGTH_LONG);

                View customView = getLayoutInflater().inflate(R.layout.snack_bar, null);

                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                snackbarLayout.setBackgroundColor(Color.TRANSPARENT);

                snackbarLayout.setPadding(0, 0, 0, 0);


                snackbarLayout.addView(customView, 0);

                TextView textView2 = customView.findViewById(R.id.textView2);
                textView2.setText("Not Downloadable....");

                ProgressBar progressBar = customView.findViewById(R.id.progressBar);
                progressBar.setVisibility(View.GONE);

                TextView viewText = customView.findViewById(R.id.viewButton);
                viewText.setVisibility(View.GONE);

                snackbar.show();
            });


        }


        //Series Part Recycler View Code


        if (AppConfig.isSeries) {
            // Series hide both the download and watch-now controls and show the part list instead.
            // Playback for series goes through playUrl rather than the watch-now button.
            downloadLayout.setVisibility(View.GONE);


            watchNowLayout.setVisibility(View.GONE);

            seriesPartRecycler.setVisibility(View.VISIBLE);


            // A one-row grid laid out horizontally gives a single sideways-scrolling strip of
            // parts.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(DetailActivity.this, 1, RecyclerView.HORIZONTAL, false);
            SeriesPartAdapter partRecyclerAdapter = new SeriesPartAdapter(AppConfig.seriesParts, DetailActivity.this);
            seriesPartRecycler.setHasFixedSize(true);
            seriesPartRecycler.setLayoutManager(gridLayoutManager);
            seriesPartRecycler.setAdapter(partRecyclerAdapter);


        } else {
            downloadLayout.setVisibility(View.VISIBLE);

            detailsLayout.setVisibility(View.VISIBLE);

            seriesPartRecycler.setVisibility(View.GONE);


        }


        shareLayout.setOnClickListener(v -> {


            // Mode 1 builds a link from the title, with spaces turned into underscores and the
            // result lowercased in the root locale, plus a prefix that differs for series and
            // movies. For example, "The Big Day" becomes "the_big_day". Mode 2 sends
            // AppConfig.shareText as it is, and any other mode makes the tap do nothing.
            if (AppConfig.shareMode == 1) {


                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                sendIntent.setType("text/plain");

                if (AppConfig.isSeries) {
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://share.example/PiSeries_" + AppConfig.title.replaceAll(" ", "_").toLowerCase(Locale.ROOT));
                } else {
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://share.example/PiMovie_" + AppConfig.title.replaceAll(" ", "_").toLowerCase(Locale.ROOT));

                }
                startActivity(Intent.createChooser(sendIntent, "Share App"));
            } else if (AppConfig.shareMode == 2) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                sendIntent.setType("text/plain");

                sendIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText);

                startActivity(Intent.createChooser(sendIntent, "Share App"));


            }
        });


        titleText.setText(AppConfig.title);


        // Glide loads the thumbnail URL center-cropped into the header image, with
        // DrawableListener attached to the request.
        com.bumptech.glide.Glide.with(this).load(AppConfig.thumbnailUrl).listener(new DrawableListener()).centerCrop().into(movieThumbnail);


        // With no video URL, the watch-now button is hidden because there is nothing to play. For
        // series it is already hidden above.
        if (AppConfig.videoUrl.equalsIgnoreCase("")) {

            watchNowLayout.setVisibility(View.GONE);
        }


        playButton.setOnClickListener(v -> {

            // Watch type "1" selects PlayerMainActivity, gated by mainPlayerEnabled. Any other
            // value selects PlayerActivity, gated by playerEnabled. A disabled player shows the
            // unavailable message instead.
            if (AppConfig.movieWatchType.equalsIgnoreCase("1")) {

                if (AppConfig.mainPlayerEnabled) {

                    startActivity(new Intent(DetailActivity.this, PlayerMainActivity.class));
                } else {
                    showQuickAction();
                }
            } else {
                if (AppConfig.playerEnabled) {
                    startActivity(new Intent(DetailActivity.this, PlayerActivity.class));

                } else {
                    showQuickAction();
                }
            }
        });


        // The watch-now tap is handled by WatchNowClickListener, which receives this activity.
        watchNowLayout.setOnClickListener(new WatchNowClickListener(this));


        if (!AppConfig.movieCasting.equalsIgnoreCase("")) {
            castingText.setVisibility(View.VISIBLE);
            castingText.setText(AppConfig.movieCasting);
        } else {
            castingText.setVisibility(View.GONE);
        }

        // The note shows whenever one exists, downloadable or not.
        if (!AppConfig.note.equalsIgnoreCase("")) {
            noteText.setVisibility(View.VISIBLE);
            noteText.setText(AppConfig.note);

        } else {
            noteText.setVisibility(View.GONE);

        }

        if (!AppConfig.castAndCrew.equalsIgnoreCase("")) {
            castAndCrewText.setVisibility(View.VISIBLE);
            // Cast and crew text is HTML, rendered in compact mode so block elements are separated
            // by single line breaks.
            castAndCrewText.setText(Html.fromHtml(AppConfig.castAndCrew, Html.FROM_HTML_MODE_COMPACT));
        } else {
            castAndCrewText.setVisibility(View.GONE);
        }


        // The "other titles" strip comes from SeriesStore for series and from BestOfMainFragment's
        // static result for movies. It is filled only when that result exists and reports success;
        // otherwise the recycler is left without an adapter.
        if (AppConfig.isSeries) {

            if (SeriesStore.seriesResult != null && SeriesStore.seriesResult.isSuccessful()) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(DetailActivity.this, 1, RecyclerView.HORIZONTAL, false);
                RecyclerView serieRecyclerView = findViewById(R.id.recyclerView);
                SeriesOtherAdapter serieOtherAdapter = new SeriesOtherAdapter(DetailActivity.this, SeriesStore.seriesResult.data.getSeries());
                serieRecyclerView.setHasFixedSize(true);
                serieRecyclerView.setLayoutManager(gridLayoutManager);
                serieRecyclerView.setAdapter(serieOtherAdapter);
            }


        } else {
            if (BestOfMainFragment.mainMovieResult != null && BestOfMainFragment.mainMovieResult.isSuccessful()) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(DetailActivity.this, 1, RecyclerView.HORIZONTAL, false);
                RecyclerView recyclerView1 = findViewById(R.id.recyclerView);
                ManageOtherAdapter manageOtherAdapter = new ManageOtherAdapter(DetailActivity.this, BestOfMainFragment.mainMovieResult.data.getResults());

                // The limit is lowered before the adapter is attached, for example from 15 to 6
                // when only 6 results exist.
                if (BestOfMainFragment.mainMovieResult.data.getResults().size() < otherMoviesLimit) {

                    otherMoviesLimit = BestOfMainFragment.mainMovieResult.data.getResults().size();
                }

                recyclerView1.setHasFixedSize(true);
                recyclerView1.setLayoutManager(gridLayoutManager);
                recyclerView1.setAdapter(manageOtherAdapter);

            }


        }


    }


    /**
     * Runs on every return to this screen, so the label follows the current slot titles after time
     * spent elsewhere, such as in the downloads list. The branch matches the one in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();


        if (AppConfig.downloadTitle1.equalsIgnoreCase(AppConfig.title) || AppConfig.downloadTitle2.equalsIgnoreCase(AppConfig.title) || AppConfig.downloadTitle3.equalsIgnoreCase(AppConfig.title)) {
            downloadText.setText("Downloading");

            downloadProgressView.setVisibility(View.VISIBLE);
            downloadImage.setVisibility(View.GONE);

        } else {
            downloadText.setText("Download");
            downloadImage.setVisibility(View.VISIBLE);
            downloadProgressView.setVisibility(View.GONE);
        }
    }


    /**
     * Saves into a "Pixel Cinema" folder under the external Movies directory and uses the first
     * free slot among the three AppConfig download slots. Each slot stores the request, the
     * thumbnail, the title and a completion listener. The stored title is what the button's
     * "Downloading" check compares against, and when all three slots are taken, nothing is queued.
     */
    public final void startDownload() {
        String downloadPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_MOVIES + File.separator + "Pixel Cinema";

        File dir = new File(downloadPath);
        // Creates the folder, and any missing parent folders, the first time a download runs.
        if (!dir.exists()) {
            dir.mkdirs();
        }


        // The file name comes from the current time in milliseconds, so a millis value of 123
        // gives Pixel_Cinema_123.mp4, and two downloads started in different milliseconds get
        // different files.
        String filename = "Pixel_Cinema_" + System.currentTimeMillis() + ".mp4";
        File file = new File(dir + File.separator + filename);


        // Slots are tried in order 1, 2, 3. With slot 1 busy and slot 2 free, the request goes
        // into slot 2 with SessionResetCallbackTwo as its listener.
        if (AppConfig.download1 == null) {

            DownloadRequest request = new DownloadRequest(Uri.parse(AppConfig.videoUrl));

            request.filePath = Uri.parse(file.getPath());

            AppConfig.download1 = request;
            AppConfig.downloadManager.enqueue(request);
            AppConfig.downloadImage1 = AppConfig.thumbnailUrl;
            AppConfig.downloadTitle1 = AppConfig.title;
            AppConfig.download1.listener = new SessionResetCallbackOne();
        } else {
            if (AppConfig.download2 == null) {

                DownloadRequest request = new DownloadRequest(Uri.parse(AppConfig.videoUrl));

                request.filePath = Uri.parse(file.getPath());

                AppConfig.download2 = request;
                AppConfig.downloadManager.enqueue(request);
                AppConfig.downloadImage2 = AppConfig.thumbnailUrl;
                AppConfig.downloadTitle2 = AppConfig.title;
                AppConfig.download2.listener = new SessionResetCallbackTwo();
            } else {
                if (AppConfig.download3 == null) {

                    DownloadRequest request = new DownloadRequest(Uri.parse(AppConfig.videoUrl));

                    request.filePath = Uri.parse(file.getPath());

                    AppConfig.download3 = request;
                    AppConfig.downloadManager.enqueue(request);
                    AppConfig.downloadImage3 = AppConfig.thumbnailUrl;
                    AppConfig.downloadTitle3 = AppConfig.title;
                    AppConfig.download3.listener = new SessionResetCallbackThree();
                } else {

                    // When all three slots are full, the snackbar shows a visible view button that
                    // opens the downloads list.
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.parent), "", Snackbar.LENGTH_LONG);

                    View customView = getLayoutInflater().inflate(R.layout.snack_bar, null);

                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);

                    snackbarLayout.setPadding(0, 0, 0, 0);

                    snackbarLayout.addView(customView, 0);

                    TextView textView2 = customView.findViewById(R.id.textView2);
                    textView2.setText("Other Movies Downloading...");

                    ProgressBar progressBar = customView.findViewById(R.id.progressBar);
                    progressBar.setVisibility(View.GONE);

                    TextView viewText = customView.findViewById(R.id.viewButton);
                    viewText.setVisibility(View.VISIBLE);

                    // Only onAction opens the downloads list. onDoubleTap is left empty.
                    viewText.setOnClickListener(new ActionClickListener() {
                        @Override
                        public void onDoubleTap() {

                        }

                        @Override
                        public void onAction() {
                            startActivity(new Intent(DetailActivity.this, DownloadsActivity.class));
                        }
                    });

                    snackbar.show();


                }
            }
        }


    }


    /**
     * For request code 0, every outcome ends in handlePaymentResponse.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the payment request, reaches the payment handling. Any other code is
        // passed to the superclass and nothing more.
        if (requestCode == 0) {

            // A result of RESULT_OK or 11 with data forwards the "response" extra. Missing data or
            // any other result code forwards "nothing", which contains no '=' and is therefore
            // parsed as a cancellation.
            if (RESULT_OK == resultCode || resultCode == 11) {
                if (data != null) {
                    String str = data.getStringExtra("response");
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add(str);

                    handlePaymentResponse(dataList);


                } else {
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add("nothing");

                    handlePaymentResponse(dataList);
                }
            } else {

                ArrayList<String> dataList = new ArrayList<>();
                dataList.add("nothing");

                handlePaymentResponse(dataList);
            }

        }


    }


    /**
     * Opens a full-width dialog at the bottom of the screen that asks the user to confirm the
     * download. The button label reflects the ad setting, and confirming shows the primary ad, or
     * failing that the secondary one, before calling startDownload. With both ad statuses off, the
     * download starts straight away.
     */
    public final void showAdWatchDialog() {


        Dialog dialog = new Dialog(DetailActivity.this);
        dialog.setContentView(R.layout.download_ad_watch_dialog);


        // The window is sized after setContentView so the layout spans the full width, with height
        // set by its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setCancelable(true);


        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);


        TextView dialogText = dialog.findViewById(R.id.dialogText);
        TextView exitAlter = dialog.findViewById(R.id.exitAlert);
        TextView yesBtn = dialog.findViewById(R.id.downloadButton);
        TextView chroamDownloadText = dialog.findViewById(R.id.textView4);
        ImageView cancel = dialog.findViewById(R.id.cancel);
        ProgressBar loadADProgress = dialog.findViewById(R.id.loadADProgress);


        AccelerateDecelerateInterpolator interpolator = ViewScaler.interpolator;

        ViewScaler cancelScaler = ViewScaler.attachTo(cancel);
        ViewScaler yesScaler = ViewScaler.attachTo(yesBtn);


        ViewScaler[] icons = new ViewScaler[]{cancelScaler, yesScaler};

        for (ViewScaler scaler : icons) {
            scaler.prepare();
        }


        // The cancel and confirm buttons get a 0.89 scale after both are prepared, in the same
        // two-pass order used in onCreate.
        for (ViewScaler scaler : icons) {
            scaler.setScale(0.89f);
        }


        // Only the label changes for the "WebDownload " mode, and the prefix includes a trailing
        // space. The click still goes through startDownload.
        if (AppConfig.downloadMode.startsWith("WebDownload ")) {
            chroamDownloadText.setText("Download Using Chrome");
        }

        // The label shows the ad count when either ad status is "on", checked primary first, and
        // "Download" otherwise.
        if (AppConfig.downloadPrimaryAdStatus.equalsIgnoreCase("on")) {
            yesBtn.setText("Watch " + AppConfig.downloadAdCount + " AD");
        } else {
            if (AppConfig.downloadSecondaryAdStatus.equalsIgnoreCase("on")) {
                yesBtn.setText("Watch " + AppConfig.downloadAdCount + " AD");
            } else {
                yesBtn.setText("Download");
            }
        }

        dialogText.setText("Name : " + AppConfig.title);

        // The cross is handled by ExitConfirmListener, which receives the dialog and its
        // exit-alert text view.
        cancel.setOnClickListener(new ExitConfirmListener(DetailActivity.this, dialog, exitAlter));

        adCount = AppConfig.downloadAdCount;
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad statuses are read again at click time rather than taken from the label,
                // so the path always follows the current setting. Each path dismisses the dialog
                // before starting the download.
                if (AppConfig.downloadPrimaryAdStatus.equalsIgnoreCase("on")) {

                    AppConfig.showAd(new AdPreloader() {
                        @Override
                        public void onComplete() {


                            yesBtn.setText("Download");
                            loadADProgress.setVisibility(View.GONE);

                            dialog.dismiss();

                            startDownload();
                        }
                    });

                } else {
                    if (AppConfig.downloadSecondaryAdStatus.equalsIgnoreCase("on")) {
                        SecondaryAdManager.show(new AdPreloader() {
                            @Override
                            public void onComplete() {
                                yesBtn.setText("Download");
                                loadADProgress.setVisibility(View.GONE);

                                dialog.dismiss();


                                startDownload();
                            }
                        });


                    } else {

                        dialog.dismiss();


                        startDownload();
                    }
                }


            }
        });


        dialog.show();
    }


    /**
     * Shows AppConfig.unavailableMessage in the slide-down banner. An empty message hides the
     * banner and shows nothing.
     */
    public final void showQuickAction() {


        if (!AppConfig.unavailableMessage.equalsIgnoreCase("")) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);


            quickActionText.setText(AppConfig.unavailableMessage);
            quickActionLayout.setVisibility(View.VISIBLE);


            // The close button plays slide_down and removes the banner only in onAnimationEnd, so
            // the animation finishes before the layout goes.
            quickActionCloseButton.setOnClickListener(v -> {


                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {


                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        quickActionLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                quickActionLayout.startAnimation(animation);
            });
        } else {
            quickActionLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Clears the data-usage text before finishing, because onCreate shows that text whenever it is
     * non-empty and would otherwise carry it to the next detail screen.
     */
    @Override
    public final void onBackPressed() {
        AppConfig.movieInternetText = "";
        finish();
    }

    /**
     * Stores the tapped part's URL, shows its progress bar and disables the part list so it cannot
     * take another tap during loading. Watch type "1" leads to PlayerMainActivity after the
     * primary ad, the secondary ad or a plain delay, in that order of preference. Any other type
     * ends in PlayVideoAdCallback.onComplete. Every branch that finishes re-enables the list and
     * hides the bar.
     */
    @Override
    public final void playUrl(String s, ProgressBar p) {

        currentUrl = s;
        p.setVisibility(View.VISIBLE);

        seriesPartRecycler.setClickable(false);
        seriesPartRecycler.setEnabled(false);

        // ProgressTimer starts on the same bar that each finishing branch later hides.
        new ProgressTimer(p).start();

        if (AppConfig.movieWatchType.equalsIgnoreCase("1")) {

            if (AppConfig.mainPlayerEnabled) {

                if (AppConfig.primaryAdStatus.equalsIgnoreCase("on")) {
                    AppConfig.showAd(new AdPreloader() {
                        @Override
                        public void onComplete() {
                            p.setVisibility(View.GONE);
                            seriesPartRecycler.setClickable(true);
                            seriesPartRecycler.setEnabled(true);
                            startActivity(new Intent(DetailActivity.this, PlayerMainActivity.class));
                        }
                    });


                } else {
                    if (AppConfig.secondaryAdStatus.equalsIgnoreCase("on")) {
                        SecondaryAdManager.show(new AdPreloader() {
                            @Override
                            public void onComplete() {
                                p.setVisibility(View.GONE);
                                seriesPartRecycler.setClickable(true);
                                seriesPartRecycler.setEnabled(true);
                                startActivity(new Intent(DetailActivity.this, PlayerMainActivity.class));
                            }
                        });


                    } else {
                        // With no ad, the wait still happens: a background thread sleeps
                        // adDelaySeconds, and the view changes and startActivity run back on the
                        // UI thread. For example, a value of 3 sleeps 3000 ms.
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep((long) (AppConfig.adDelaySeconds * 1000));
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            p.setVisibility(View.GONE);
                                            seriesPartRecycler.setClickable(true);
                                            seriesPartRecycler.setEnabled(true);
                                            startActivity(new Intent(DetailActivity.this, PlayerMainActivity.class));
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }

            } else {
                // A disabled main player releases the list and the bar straight away and shows the
                // unavailable message instead.
                seriesPartRecycler.setClickable(true);
                seriesPartRecycler.setEnabled(true);
                p.setVisibility(View.GONE);
                showQuickAction();
            }
        } else {
            // Same ordering as the type "1" branch, except that no delay applies when both ad
            // statuses are off, and each finishing path ends in PlayVideoAdCallback.onComplete
            // with the same progress bar.
            if (AppConfig.playerEnabled) {
                if (AppConfig.primaryAdStatus.equalsIgnoreCase("on")) {
                    AppConfig.showAd(new AdPreloader() {
                        @Override
                        public void onComplete() {

                            p.setVisibility(View.GONE);
                            seriesPartRecycler.setClickable(true);
                            seriesPartRecycler.setEnabled(true);
                            new PlayVideoAdCallback(DetailActivity.this, p).onComplete();
                        }
                    });
                } else {
                    if (AppConfig.secondaryAdStatus.equalsIgnoreCase("on")) {
                        SecondaryAdManager.show(new AdPreloader() {
                            @Override
                            public void onComplete() {

                                p.setVisibility(View.GONE);
                                seriesPartRecycler.setClickable(true);
                                seriesPartRecycler.setEnabled(true);

                                new PlayVideoAdCallback(DetailActivity.this, p).onComplete();
                            }
                        });


                    } else {

                        seriesPartRecycler.setClickable(true);
                        seriesPartRecycler.setEnabled(true);
                        p.setVisibility(View.GONE);
                        new PlayVideoAdCallback(DetailActivity.this, p).onComplete();

                    }
                }


            } else {

                // A disabled player unlocks the list at once and falls back to the unavailable
                // banner.
                seriesPartRecycler.setClickable(true);
                seriesPartRecycler.setEnabled(true);
                p.setVisibility(View.GONE);
                showQuickAction();
            }
        }
    }


    /**
     * Checks for an active connection first, and without one shows only the connection toast.
     * Otherwise it reads the first list element as "&"-separated key=value pairs: a "status" key,
     * matched case-insensitively, supplies a lowercased value, and any pair without '=' marks a
     * cancellation. Success is tested first, so "status=SUCCESS&x" yields the success toast even
     * though "x" would mark a cancellation.
     */
    public final void handlePaymentResponse(ArrayList<String> e) {

        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } else
            networkInfo = null;

        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }

        if (connected) {
            // Only the first element is read. onActivityResult always passes a list of exactly one
            // string.
            String linko = e.get(0);
            // A null response becomes "discard", which has no '=' and so leads to the cancellation
            // toast.
            if (linko == null) {
                linko = "discard";
            }
            String[] split = linko.split("&");
            String li = "";
            String s = "";
            for (int i1 = 0; i1 < split.length; i1++) {
                String[] split2 = split[i1].split("=");
                // For example, "nothing" splits into the single piece "nothing", with split2 of
                // length 1, so li is set and the cancellation toast shows.
                if (split2.length < 2) {
                    li = "Payment Cancelled by User";
                } else {
                    if (split2[0].toLowerCase().equals("Status".toLowerCase())) {
                        s = split2[1].toLowerCase();
                    }
                }
            }
            // "status=failed" leaves s as "failed" and li empty, so neither earlier case matches
            // and the failure toast shows.
            if (s.equals("success")) {
                Toast.makeText(this, "Transaction successful", Toast.LENGTH_SHORT).show();
            } else if ("Payment Cancelled by User".equals(li)) {
                Toast.makeText(this, "Payment Cancelled by User", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Transaction Failed. Try Again", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Internet connection issue", Toast.LENGTH_SHORT).show();
        }
    }
}
