/*
 * Runs once when the process starts, before any activity. It lifts the main-thread StrictMode
 * restrictions, makes Conscrypt the first security provider, and fills AppConfig.globalState and
 * the static fields kept for the process lifetime.
 */
package com.movie.pixelcinema;

import android.app.Application;
import android.os.StrictMode;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.movie.pixelcinema.activity.SplashActivity;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.AppHelper;
import com.sdk.pixelCinema.GlobalState;

import java.security.Security;

import org.conscrypt.Conscrypt;

public class AppController extends Application {

    public static SplashActivity splashActivity;
    public static AppHelper appHelper;
    public static FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate() {
        super.onCreate();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Position 1 is the highest priority, so provider lookups such as TLS contexts find
        // Conscrypt before the platform's own providers.
        Security.insertProviderAt(Conscrypt.newProvider(), 1);
        AppConfig.globalState = new GlobalState();
        splashActivity = new SplashActivity();
        appHelper = new AppHelper(this.getApplicationContext());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
    }
}
