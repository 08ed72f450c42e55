/*
 * Startup screen. onCreate plays the zoom animation, sends the configuration request whose
 * ConfigCallback decides what happens next, and shows a cached splash image if one was saved on an
 * earlier run. Two timers cover a slow start: after 8 s the bottom text changes, and after 12 s a
 * notice dialog appears if configPending is still true. The views, the shared dialog and
 * configPending are public because ConfigCallback and its listeners update them. installApk serves
 * the update flow.
 */
package com.movie.pixelcinema.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.movie.pixelcinema.AppController;
import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.ApiClientHolder;
import com.sdk.pixelCinema.ApiService;
import com.sdk.pixelCinema.DismissNoticeClickListener;
import com.sdk.pixelCinema.JoinClickListener;
import com.sdk.pixelCinema.ViewScaler;

import java.io.File;

public class SplashActivity extends ActivityBase {

    public static final int ZERO = 0;

    static {
        // Loaded once when the class is initialized, before any of the native methods below can be
        // called.
        System.loadLibrary("native-lib");
    }

    public ImageView backgroundImage, gradientBack;
    public LinearLayout contentLayout;
    public TextView bottomText;
    public ImageView splashIcon;
    /**
     * Starts true and is cleared only by a successful ConfigCallback response. The 12-second
     * notice appears only while it is still true.
     */
    public boolean configPending = true;
    /**
     * One Dialog shared by the notice, maintenance and update layouts. Each path calls
     * setContentView on it before showing it.
     */
    public Dialog dialog;

    /**
     * Native methods that return strings from the loaded library. Only getAllEXET is used in this
     * class, by fetchConfig.
     */
    public native String getAllBOMA();

    public native String getAllBOMASEC();

    public native String getAllEXET();

    public native String getAllLSTOFLST();

    public native String getAllLSTOOLTS();

    public native String getAllMNANDSTC();

    public native String getAllMSeXet();

    public native String getAllMeXet();

    public native String getAllOTCS();

    public native String getAllTCSDS();

    public native String getApCl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashIcon = findViewById(R.id.splashIcon);
        backgroundImage = findViewById(R.id.splashGone);
        gradientBack = findViewById(R.id.gradientBack);
        TextView appName = findViewById(R.id.appName);

        ImageView logo = findViewById(R.id.logo);
        contentLayout = findViewById(R.id.linear);

        bottomText = findViewById(R.id.bottomText);

        Animation zoomAnimation = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.zoom);
        contentLayout.startAnimation(zoomAnimation);

        dialog = new Dialog(this);

        // Sent before the timers are scheduled. Its result arrives in ConfigCallback, which may
        // end the process or open another screen.
        fetchConfig();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomText.setText("Wait... Fetch What is Problem");
            }
        }, 8000);

        // SplashImageTarget writes this file after an earlier successful start. When the file
        // exists it is shown at full opacity with the gradient hidden. Otherwise the gradient
        // shows and the icon is dimmed to 0.3 alpha.
        if (new File("/data/data/com.movie.pixelcinema/cache/splashBackMain.jpeg").exists()) {
            splashIcon.setImageURI(Uri.parse("/data/data/com.movie.pixelcinema/cache/splashBackMain.jpeg"));
            gradientBack.setVisibility(View.GONE);
            splashIcon.setAlpha(1.0f);
        } else {
            gradientBack.setVisibility(View.VISIBLE);
            splashIcon.setAlpha(0.3f);
        }

        // Fires 12 s after onCreate. This notice uses fixed text, unlike the maintenance dialog,
        // which shows text from the configuration.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A splash that the user has left shows no dialog.
                if (configPending && !isFinishing()) {
                    dialog.setContentView(R.layout.maintenance_dialog);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.setCancelable(false);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                    TextView ok = dialog.findViewById(R.id.ok);
                    ImageView cancel = dialog.findViewById(R.id.cancel);
                    cancel.setVisibility(View.VISIBLE);
                    TextView message = dialog.findViewById(R.id.dialogText);
                    TextView title = dialog.findViewById(R.id.dialogTitle);
                    title.setText("Notice");
                    message.setText("Maybe this is Unknown Problem with Pixel Cinema. Please Join our Telegram for Latest Update");
                    ViewScaler.attachTo(ok).setScale(0.95f);
                    ok.setText("Join");
                    ok.setOnClickListener(new JoinClickListener(SplashActivity.this));
                    cancel.setOnClickListener(new DismissNoticeClickListener(SplashActivity.this));
                    dialog.show();
                }
            }
        }, 12000);
    }

    /**
     * Starts the system package installer for the APK at filePath. A missing file shows a restart
     * hint. Any exception shows a file-manager hint, for instance FileProvider rejecting a path
     * outside its configured roots.
     */
    public void installApk(String filePath) {
        try {
            File apkFile = new File(filePath);
            if (apkFile.exists()) {
                // From Android 8.0 the file is shared as a content URI under the package's
                // provider authority through ACTION_VIEW. Read access is granted to the receiving
                // app by the intent flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Uri apkUri = FileProvider.getUriForFile(getBaseContext(), getApplicationContext().getPackageName() + ".provider", apkFile);
                    Intent install = new Intent(Intent.ACTION_VIEW, apkUri);
                    install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(install);
                } else {
                    // Older versions use ACTION_INSTALL_PACKAGE with a fixed provider authority.
                    // Read and write access on the URI is granted both directly and through intent
                    // flags.
                    Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.movie.pixelcinema.provider", apkFile);
                    grantUriPermission("com.movie.pixelcinema", apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    grantUriPermission("com.movie.pixelcinema", apkUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(apkUri, "application/*");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivity(intent);
                }
            } else {
                Toast.makeText(SplashActivity.this, "Restart and Try Again", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(SplashActivity.this, "Try to Install From File Manager", Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the web player from any screen: this instance may not be a started activity. */
    public void openWebWatchActivity() {
        // The application-wide context from AppController is not an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is needed to start one from it.
        Context context = AppController.appHelper.context;
        context.startActivity(new Intent(context, PlayerMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void fetchConfig() {
        ApiService apiClient = ApiClientHolder.getInstance().getService();
        // The request argument is the native getAllEXET result with a fixed suffix appended. The
        // response or failure is delivered to ConfigCallback.
        apiClient.getConfig(getAllEXET() + "e43a").enqueue(new ConfigCallback(this));
    }

}
