/*
 * Runs the app's main screen: a bottom bar of five tab views, a drawer, and a four-page view pager
 * filled in onCreate with, in order, BestOfMainFragment, LiveTvFragment, AllMoviesFragment and
 * AllSeriesFragment. Four of the tabs each select one page and recolour the bar so the chosen icon
 * and label take R.color.appColor while the other three take white; the settings tab opens
 * SettingActivity instead. onCreate binds every view before attaching listeners, and onBackPressed
 * depends on those fields and on the static drawerLayout being set there. AppConfig flags decide
 * whether a quick-action banner and a maintenance dialog appear.
 */
package com.movie.pixelcinema;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.movie.pixelcinema.Fragment.BestOfMainFragment;
import com.movie.pixelcinema.Trending.CustomViewPager;
import com.movie.pixelcinema.activity.SettingActivity;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.AllMoviesFragment;
import com.sdk.pixelCinema.AllSeriesFragment;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ImageTint;
import com.sdk.pixelCinema.LiveTvFragment;
import com.sdk.pixelCinema.LiveTvRevealTask;
import com.sdk.pixelCinema.TabPagerAdapter;
import com.sdk.pixelCinema.TextTint;
import com.sdk.pixelCinema.ViewScaler;

import java.util.ArrayList;

public class MainActivity extends ActivityBase {

    /**
     * Static, so it outlives this activity instance; it is assigned in onCreate and read by
     * onBackPressed.
     */
    public static DrawerLayout drawerLayout;
    public Dialog maintenanceDialog;
    /**
     * True only during the 1500 ms after a back press on the home page with the drawer closed; a
     * second press while it is true exits.
     */
    public boolean backPressedOnce = false;
    public LinearLayout homeTab;
    public LinearLayout movieTab;
    public LinearLayout seriesTab;
    public LinearLayout requestTab;
    public LinearLayout settingsTab;
    public CustomViewPager viewPager;
    public ImageView homeIcon;
    public ImageView movieIcon;
    public ImageView seriesIcon;
    public ImageView requestIcon;
    public TextView homeText;
    public TextView movieText;
    public TextView seriesText;
    public TextView requestText;
    public NavigationView navigationView;
    public ConstraintLayout quickActionLayout;
    public TextView quickActionText;
    public ImageView quickActionClose;

    /**
     * Handles back in priority order: close an open drawer, else return from any other page to
     * page 0, else run the press-twice-to-exit check.
     */
    @Override
    public final void onBackPressed() {

        View drawer = navigationView;
        // A null navigation view is treated as a closed drawer, so isDrawerOpen is never called
        // with null.
        if (drawer != null ? drawerLayout.isDrawerOpen(drawer) : false) {
            drawerLayout.closeDrawers();
        } else if (viewPager.getCurrentItem() == 1 || viewPager.getCurrentItem() == 2 || viewPager.getCurrentItem() == 3) {
            // The adapter holds four pages, so the check above matches every page but home; the
            // tint calls below restore the same colours the home tab listener sets.
            viewPager.setCurrentItem(0);

            ImageTint.tint(MainActivity.this, R.color.appColor, homeIcon);
            ImageTint.tint(MainActivity.this, R.color.white, movieIcon);
            ImageTint.tint(MainActivity.this, R.color.white, seriesIcon);
            ImageTint.tint(MainActivity.this, R.color.white, requestIcon);

            TextTint.color(MainActivity.this, R.color.appColor, homeText);
            TextTint.color(MainActivity.this, R.color.white, movieText);
            TextTint.color(MainActivity.this, R.color.white, seriesText);
            TextTint.color(MainActivity.this, R.color.white, requestText);
        } else {
            // A second back press within the snackbar's lifetime exits the app
            if (backPressedOnce) {
                // finishAffinity finishes this activity and those beneath it in the same task,
                // then System.exit ends the process; the return keeps the snackbar code from
                // running.
                this.finishAffinity();
                System.exit(1);
                return;
            }
            this.backPressedOnce = true;
            // The empty message and 1500 ms duration match the reset delay below, so the hint
            // stays up for the same window in which a second press exits.
            Snackbar snackbar = Snackbar.make(findViewById(R.id.my_drawer_layout), "", 1500);
            View customSnack = this.getLayoutInflater().inflate(R.layout.snack_bar, null);
            View sview = snackbar.getView();
            // A transparent background and, below, zero padding leave only the inflated snack_bar
            // layout visible; it is added at index 0, ahead of the snackbar's own children.
            sview.setBackgroundColor(Color.TRANSPARENT);
            Snackbar.SnackbarLayout view = (Snackbar.SnackbarLayout) sview;
            view.setPadding(0, 0, 0, 0);
            view.addView(customSnack, 0);
            ((TextView) customSnack.findViewById(R.id.textView2)).setText("Please back again to exit.");
            // The snack_bar layout also carries a progress bar and a view button; both are hidden
            // because this hint only needs its text.
            ProgressBar progressBar = customSnack.findViewById(R.id.progressBar);
            progressBar.setVisibility(View.GONE);
            ((TextView) customSnack.findViewById(R.id.viewButton)).setVisibility(View.GONE);
            snackbar.show();
            // Resets the flag 1500 ms later on the main looper: a press at 0 ms then one at 1200
            // ms exits, while a second press at 2000 ms just shows the hint again and restarts the
            // window.
            new android.os.Handler(Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            backPressedOnce = false;
                        }
                    },
                    1500);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main);
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        // Subscribes this device to the messaging topic Movies, so it receives notifications sent
        // to that topic.
        firebaseMessaging.subscribeToTopic("Movies");
        this.viewPager = findViewById(R.id.viewPager);
        this.homeTab = findViewById(R.id.home);
        this.movieTab = findViewById(R.id.movie);
        this.seriesTab = findViewById(R.id.series);
        this.homeIcon = findViewById(R.id.homeImage);
        this.movieIcon = findViewById(R.id.movieImage);
        this.seriesIcon = findViewById(R.id.seriesImage);
        this.homeText = findViewById(R.id.homeText);
        this.movieText = findViewById(R.id.movieText);
        this.seriesText = findViewById(R.id.seriesText);
        this.requestTab = findViewById(R.id.request);
        this.requestIcon = findViewById(R.id.requestImage);
        this.requestText = findViewById(R.id.requestText);
        navigationView = findViewById(R.id.navigation);
        drawerLayout = (DrawerLayout) findViewById(R.id.my_drawer_layout);
        quickActionLayout = findViewById(R.id.quickActionLayout);
        quickActionText = findViewById(R.id.quickActionText);
        quickActionClose = findViewById(R.id.quickActionClose);
        settingsTab = findViewById(R.id.settings);

        getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        // The banner is shown only when AppConfig enables it; otherwise it keeps its layout
        // visibility and the close button gets no listener.
        if (AppConfig.quickActionEnabled) {
            Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
            quickActionText.setText(AppConfig.quickActionMessage);
            quickActionLayout.setVisibility(View.VISIBLE);
            quickActionClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    // The listener sets GONE when the fade ends, because a view animation alone
                    // doesn't change visibility and the banner would reappear and keep its space
                    // after the fade.
                    fadeout.setAnimationListener(new Animation.AnimationListener() {
                        public final void onAnimationEnd(Animation animation) {
                            quickActionLayout.setVisibility(View.GONE);
                        }

                        public final void onAnimationRepeat(Animation animation) {

                        }

                        public final void onAnimationStart(Animation animation) {

                        }
                    });
                    quickActionLayout.startAnimation(fadeout);
                }
            });
        }

        // Shown on each onCreate while AppConfig enables maintenance.
        if (AppConfig.maintenanceEnabled) {

            maintenanceDialog = new Dialog(this);
            maintenanceDialog.setContentView(R.layout.maintenance_dialog);
            maintenanceDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so back presses and outside touches leave it open; the ok button
            // below is the only way to dismiss it.
            maintenanceDialog.setCancelable(false);
            // The animation style is set on the window attributes before show() so it applies when
            // the dialog appears.
            maintenanceDialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;

            final TextView btn = maintenanceDialog.findViewById(R.id.ok);
            final TextView dialogText = maintenanceDialog.findViewById(R.id.dialogText);
            ((TextView) maintenanceDialog.findViewById(R.id.dialogTitle)).setText(AppConfig.maintenanceTitle);
            dialogText.setText(AppConfig.maintenanceMessage);

            ViewScaler.attachTo(btn).setScale(0.95f);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    maintenanceDialog.dismiss();
                }
            });

            maintenanceDialog.show();
        }


        ArrayList<ViewScaler> animationButton = new ArrayList<>();
        // The loop bound 5 below must equal this array's length; adding or removing a tab view
        // means changing both.
        View[] views = {homeTab, movieTab, seriesTab, requestTab, settingsTab};
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = ViewScaler.interpolator;
        for (int i = 0; i < 5; i++) {
            ViewScaler scaler = ViewScaler.attachTo(views[i]);
            // Each tab gets its own ViewScaler, prepared here and collected so the scale can be
            // set on all of them in one pass below.
            scaler.prepare();
            animationButton.add(scaler);
        }

        for (ViewScaler v : animationButton) {
            v.setScale(0.94f);
        }

        // The settings tab opens a separate activity and changes neither the page nor the tab
        // colours.
        settingsTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                startActivity(new Intent(MainActivity.this,
                        SettingActivity.class));
            }
        });

        // Pages are indexed by insertion order: 0 Home, 1 Live TV, 2 All Movies, 3 All Series; the
        // tab listeners and onBackPressed use these indices.
        final TabPagerAdapter adapter = new TabPagerAdapter(
                this.getSupportFragmentManager());
        adapter.addFragment(new BestOfMainFragment(), "Home");
        adapter.addFragment(new LiveTvFragment(), "Live TV");
        adapter.addFragment(new AllMoviesFragment(), "All Movies");
        adapter.addFragment(new AllSeriesFragment(), "All Series");
        // With four pages, a limit of 4 keeps every page within range, so all four fragments are
        // created when the adapter is set and none is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        viewPager.setSwipeEnabled(false);

        this.homeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewPager.setCurrentItem(0);

                ImageTint.tint(MainActivity.this, R.color.appColor, homeIcon);
                ImageTint.tint(MainActivity.this, R.color.white, movieIcon);
                ImageTint.tint(MainActivity.this, R.color.white, seriesIcon);
                ImageTint.tint(MainActivity.this, R.color.white, requestIcon);

                TextTint.color(MainActivity.this, R.color.appColor, homeText);
                TextTint.color(MainActivity.this, R.color.white, movieText);
                TextTint.color(MainActivity.this, R.color.white, seriesText);
                TextTint.color(MainActivity.this, R.color.white, requestText);
            }
        });

        // This tab selects page 1, which holds LiveTvFragment.
        this.movieTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                viewPager.setCurrentItem(1);
                // Reaches into LiveTvFragment's static views to show its progress view and hide
                // its content, then posts LiveTvRevealTask to run 1000 ms later on this thread's
                // looper, the main one here.
                LiveTvFragment.progressView.setVisibility(View.VISIBLE);
                LiveTvFragment.contentView.setVisibility(View.GONE);
                Handler handler = new android.os.Handler();
                handler.postDelayed(new LiveTvRevealTask(), 1000);

                ImageTint.tint(MainActivity.this, R.color.white, homeIcon);
                ImageTint.tint(MainActivity.this, R.color.appColor, movieIcon);
                ImageTint.tint(MainActivity.this, R.color.white, seriesIcon);
                ImageTint.tint(MainActivity.this, R.color.white, requestIcon);

                TextTint.color(MainActivity.this, R.color.white, homeText);
                TextTint.color(MainActivity.this, R.color.appColor, movieText);
                TextTint.color(MainActivity.this, R.color.white, seriesText);
                TextTint.color(MainActivity.this, R.color.white, requestText);
            }
        });

        this.seriesTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Page 2 holds AllMoviesFragment.
                viewPager.setCurrentItem(2);
                ImageTint.tint(MainActivity.this, R.color.white, homeIcon);
                ImageTint.tint(MainActivity.this, R.color.white, movieIcon);
                ImageTint.tint(MainActivity.this, R.color.appColor, seriesIcon);
                ImageTint.tint(MainActivity.this, R.color.white, requestIcon);

                TextTint.color(MainActivity.this, R.color.white, homeText);
                TextTint.color(MainActivity.this, R.color.white, movieText);
                TextTint.color(MainActivity.this, R.color.appColor, seriesText);
                TextTint.color(MainActivity.this, R.color.white, requestText);
            }
        });


        this.requestTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Page 3 holds AllSeriesFragment.
                viewPager.setCurrentItem(3);

                ImageTint.tint(MainActivity.this, R.color.white, homeIcon);
                ImageTint.tint(MainActivity.this, R.color.white, movieIcon);
                ImageTint.tint(MainActivity.this, R.color.white, seriesIcon);
                ImageTint.tint(MainActivity.this, R.color.appColor, requestIcon);

                TextTint.color(MainActivity.this, R.color.white, homeText);
                TextTint.color(MainActivity.this, R.color.white, movieText);
                TextTint.color(MainActivity.this, R.color.white, seriesText);
                TextTint.color(MainActivity.this, R.color.appColor, requestText);
            }
        });

        // Returning false leaves the tapped drawer item unselected and triggers no action.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(android.view.MenuItem item) {
                return false;
            }
        });
    }
}
