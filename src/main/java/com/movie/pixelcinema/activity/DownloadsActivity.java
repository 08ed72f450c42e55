/*
 * Shows up to three download slots whose task, title and thumbnail URL live in static AppConfig
 * fields (download1..3, downloadTitle1..3, downloadImage1..3). onCreate reveals a row only for a
 * non-null slot and installs a DownloadCallback on that slot's download. The callback updates the
 * row's progress and clears the slot's fields on error or completion. A close button opens
 * showCancelDialog with the slot number; confirming cancels through AppConfig.downloadManager,
 * deletes the file and frees the slot. When all three rows are hidden, the Lottie animation
 * replaces the note text.
 */
package com.movie.pixelcinema.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ViewScaler;
import com.sdk.pixelCinema.DownloadCallback;
import com.sdk.pixelCinema.ActivityBase;

import java.io.File;
import java.util.ArrayList;

public class DownloadsActivity extends ActivityBase {

    public LottieAnimationView lottie;

    public ProgressBar progressBar1, progressBar2, progressBar3;

    public ConstraintLayout downloadLayout1, downloadLayout2, downloadLayout3;
    public TextView progressText1, progressText2, progressText3, titleText1, titleText2, titleText3, completeText1, completeText2, completeText3, noteText;

    public Dialog cancel_dialog;

    public ImageView thumbnail1, thumbnail2, thumbnail3, close1, close2, close3;

    /**
     * Per-slot gate for the close button: each starts true, a download error sets it false, and
     * the next progress update sets it back to true.
     */
    public boolean canCancel1 = true, canCancel2 = true, canCancel3 = true;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);

        // One Dialog is kept for the activity; showCancelDialog re-inflates its content on every
        // call rather than building a new Dialog.
        cancel_dialog = new Dialog(this);

        noteText = findViewById(R.id.note);

        lottie = findViewById(R.id.lottie);

        close1 = findViewById(R.id.close1);
        close2 = findViewById(R.id.close2);
        close3 = findViewById(R.id.close3);

        titleText1 = findViewById(R.id.title1);
        titleText2 = findViewById(R.id.title2);
        titleText3 = findViewById(R.id.title3);

        progressText1 = findViewById(R.id.textview1);
        progressText2 = findViewById(R.id.textview2);
        progressText3 = findViewById(R.id.textview3);

        progressBar1 = findViewById(R.id.progressBar1);
        progressBar2 = findViewById(R.id.progressBar2);
        progressBar3 = findViewById(R.id.progressBar3);

        downloadLayout1 = findViewById(R.id.downloadLayout1);
        downloadLayout2 = findViewById(R.id.downloadLayout2);
        downloadLayout3 = findViewById(R.id.downloadLayout3);

        completeText1 = findViewById(R.id.downloadComplete1);
        completeText2 = findViewById(R.id.downloadComplete2);
        completeText3 = findViewById(R.id.downloadComplete3);

        thumbnail1 = findViewById(R.id.downloadImageViewOne);
        thumbnail2 = findViewById(R.id.downloadImageViewTwo);
        thumbnail3 = findViewById(R.id.downloadImageViewThree);

        // A maximum of 100 matches the percent value that onProgress passes straight to
        // setProgress.
        progressBar1.setMax(100);
        progressBar2.setMax(100);
        progressBar3.setMax(100);

        // A null slot hides its row; the empty-state check at the end of onCreate relies on these
        // visibilities.
        if (AppConfig.download1 == null) downloadLayout1.setVisibility(View.GONE);
        else {

            titleText1.setText(AppConfig.downloadTitle1);

            downloadLayout1.setVisibility(View.VISIBLE);

            Glide.with(this).load(AppConfig.downloadImage1).into(thumbnail1);

            // Assigning the listener here means progress from an already running download is drawn
            // into the views of whichever DownloadsActivity was created most recently.
            AppConfig.download1.listener = new DownloadCallback() {
                @Override
                public void onProgress(long downloaded, long total, int percent) {
                    // Sizes use integer division by 1000 twice, so 2,500,000 of 10,000,000 bytes
                    // at 25 percent reads "25%  2MB / 10MB", with fractions dropped.
                    progressText1.setText(percent + "%  " + downloaded / 1000 / 1000 + "MB / " + total / 1000 / 1000 + "MB");
                    progressBar1.setProgress(percent);
                    canCancel1 = true;
                }

                @Override
                public void onError(String error) {
                    // An error only clears the slot's shared fields and blocks the close button;
                    // the row's views are left as they were.
                    AppConfig.downloadTitle1 = "";
                    AppConfig.download1 = null;
                    AppConfig.downloadImage1 = "";
                    canCancel1 = false;
                }

                @Override
                public void onComplete() {
                    // The file path is read before download1 is set to null at the end of this
                    // method; with the order reversed, the null field would be dereferenced.
                    completeText1.setText("Download Complete \n\nLocation : " + AppConfig.download1.filePath.toString());
                    AppConfig.downloadTitle1 = "";
                    AppConfig.downloadImage1 = "";
                    progressText1.setVisibility(View.GONE);
                    close1.setVisibility(View.GONE);
                    AppConfig.download1 = null;
                }
            };
        }

        // Slot 2 follows the same pattern as slot 1, using its own views, flag and AppConfig
        // fields.
        if (AppConfig.download2 == null) downloadLayout2.setVisibility(View.GONE);
        else {

            titleText2.setText(AppConfig.downloadTitle2);
            downloadLayout2.setVisibility(View.VISIBLE);

            Glide.with(this).load(AppConfig.downloadImage2).into(thumbnail2);

            AppConfig.download2.listener = new DownloadCallback() {
                @Override
                public void onProgress(long downloaded, long total, int percent) {
                    progressText2.setText(percent + "%  " + downloaded / 1000 / 1000 + "MB / " + total / 1000 / 1000 + "MB");
                    progressBar2.setProgress(percent);
                    canCancel2 = true;
                }

                @Override
                public void onError(String error) {
                    AppConfig.downloadTitle2 = "";
                    AppConfig.downloadImage2 = "";
                    AppConfig.download2 = null;
                    canCancel2 = false;
                }

                @Override
                public void onComplete() {
                    completeText2.setText("Download Complete \n\nLocation : " + AppConfig.download2.filePath.toString());
                    AppConfig.downloadTitle2 = "";
                    AppConfig.downloadImage2 = "";
                    progressText2.setVisibility(View.GONE);
                    close2.setVisibility(View.GONE);
                    AppConfig.download2 = null;
                }
            };
        }

        // Slot 3 follows the same pattern as slot 1.
        if (AppConfig.download3 == null) downloadLayout3.setVisibility(View.GONE);
        else {

            titleText3.setText(AppConfig.downloadTitle3);
            downloadLayout3.setVisibility(View.VISIBLE);

            Glide.with(this).load(AppConfig.downloadImage3).into(thumbnail3);

            AppConfig.download3.listener = new DownloadCallback() {
                @Override
                public void onProgress(long downloaded, long total, int percent) {
                    progressText3.setText(percent + "%  " + downloaded / 1000 / 1000 + "MB / " + total / 1000 / 1000 + "MB");
                    progressBar3.setProgress(percent);
                    canCancel3 = true;
                }

                @Override
                public void onError(String error) {
                    AppConfig.downloadTitle3 = "";
                    AppConfig.download3 = null;
                    AppConfig.downloadImage3 = "";
                    canCancel3 = false;
                }

                @Override
                public void onComplete() {
                    AppConfig.downloadTitle3 = "";
                    AppConfig.downloadImage3 = "";
                    // The title and image are cleared first here, but filePath is still read
                    // before download3 is set to null on the next line.
                    completeText3.setText("Download Complete \n\nLocation : " + AppConfig.download3.filePath.toString());
                    AppConfig.download3 = null;
                    progressText3.setVisibility(View.GONE);
                    close3.setVisibility(View.GONE);

                }
            };
        }

        // Press-scale animation for the back and close buttons
        View[] scaleViews = {findViewById(R.id.back), close1, close2, close3};
        AccelerateDecelerateInterpolator interpolator = ViewScaler.interpolator;
        ArrayList<ViewScaler> scalers = new ArrayList<>();
        for (View view : scaleViews) {
            ViewScaler scaler = ViewScaler.attachTo(view);
            scaler.prepare();
            scalers.add(scaler);
        }
        // Each scaler is prepared in the first loop, and the 0.89 scale is applied only in this
        // second pass.
        for (ViewScaler scaler : scalers) {
            scaler.setScale(0.89f);
        }

        close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the flag is false, which happens after an error, a tap does nothing.
                if (canCancel1) showCancelDialog(1);
            }
        });

        close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canCancel2) showCancelDialog(2);
            }
        });

        close3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canCancel3) showCancelDialog(3);
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The animation appears only when no row is visible; with at least one row shown, the note
        // text appears instead.
        if (downloadLayout1.getVisibility() == View.GONE && downloadLayout2.getVisibility() == View.GONE && downloadLayout3.getVisibility() == View.GONE) {
            lottie.setVisibility(View.VISIBLE);
            noteText.setVisibility(View.GONE);
        } else {
            lottie.setVisibility(View.GONE);
            noteText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * option is the slot number, 1 to 3, and is passed unchanged to cancelDownload; any other
     * value matches no branch, so confirming only re-runs the empty-state check and dismisses.
     */
    public final void showCancelDialog(final int option) {

        cancel_dialog.setContentView(R.layout.download_cancel);
        // A width of -1 (MATCH_PARENT) and a height of -2 (WRAP_CONTENT) make the dialog span the
        // screen width at its content height.
        cancel_dialog.getWindow().setLayout(-1, -2);
        cancel_dialog.setCancelable(true);

        cancel_dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;

        // Bottom gravity combined with the custom window animation presents the dialog as a sheet
        // rising from the screen edge.
        cancel_dialog.getWindow().setGravity(Gravity.BOTTOM);

        // setContentView inflated fresh views, so the buttons are looked up again and their
        // listeners and scalers are attached anew on each call.
        TextView cancel = cancel_dialog.findViewById(R.id.cancel);
        TextView yes = cancel_dialog.findViewById(R.id.yes);

        View[] scaleViews = {yes, cancel};
        AccelerateDecelerateInterpolator interpolator = ViewScaler.interpolator;
        ArrayList<ViewScaler> scalers = new ArrayList<>();
        for (View view : scaleViews) {
            ViewScaler scaler = ViewScaler.attachTo(view);
            scaler.prepare();
            scalers.add(scaler);
        }
        for (ViewScaler scaler : scalers) {
            scaler.setScale(0.89f);
        }

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {

                    if (option == 1 && AppConfig.download1 != null) {
                        // A download that ended while the dialog was open has nothing left to
                        // cancel. Otherwise it is marked as cancelled before the manager is asked
                        // to stop it. Then the row is hidden, the file at its path is deleted, and
                        // the slot is freed for a new download.
                        AppConfig.download1.cancelled = true;
                        AppConfig.downloadManager.cancelDownload(option);
                        downloadLayout1.setVisibility(View.GONE);
                        new File(AppConfig.download1.filePath.toString()).delete();
                        AppConfig.downloadTitle1 = "";
                        AppConfig.download1 = null;
                    } else if (option == 2 && AppConfig.download2 != null) {
                        AppConfig.download2.cancelled = true;
                        AppConfig.downloadManager.cancelDownload(option);
                        downloadLayout2.setVisibility(View.GONE);
                        new File(AppConfig.download2.filePath.toString()).delete();
                        AppConfig.downloadTitle2 = "";
                        AppConfig.download2 = null;
                    } else if (option == 3 && AppConfig.download3 != null) {
                        AppConfig.download3.cancelled = true;
                        AppConfig.downloadManager.cancelDownload(option);
                        downloadLayout3.setVisibility(View.GONE);
                        new File(AppConfig.download3.filePath.toString()).delete();
                        AppConfig.downloadTitle3 = "";
                        AppConfig.download3 = null;
                    }

                    // The empty state is recomputed because the confirmed slot's row has just been
                    // hidden.
                    if (downloadLayout1.getVisibility() == View.GONE && downloadLayout2.getVisibility() == View.GONE && downloadLayout3.getVisibility() == View.GONE) {
                        lottie.setVisibility(View.VISIBLE);
                        noteText.setVisibility(View.GONE);
                    } else {
                        lottie.setVisibility(View.GONE);
                        noteText.setVisibility(View.VISIBLE);
                    }

                    // Dismissal happens only when every cancel step finished without throwing.
                    cancel_dialog.dismiss();

                } catch (Exception e) {
                    // Any exception in the cancel steps closes every activity in the task and
                    // ends the process.
                    finishAffinity();
                    System.exit(1);
                }
            }
        });

        // This button only closes the dialog; the download and its flag stay as they were.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_dialog.dismiss();
            }
        });

        cancel_dialog.show();

    }
}
