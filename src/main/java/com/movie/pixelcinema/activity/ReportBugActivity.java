/*
 * Loads AppConfig.reportBugUrl in a JavaScript-enabled WebView under the title "Report Bug". It
 * reuses the request-movie layout and hides the loading bar once progress reaches 100. The back
 * button leaves through onBackPressed.
 */
package com.movie.pixelcinema.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ActivityBase;

public class ReportBugActivity extends ActivityBase {

    public WebView webView;
    public ProgressBar loadingBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with MovieSuggestActivity, so the ids title, loading, webView and
        // back resolve to the same views there.
        setContentView(R.layout.activity_movie_suggest);

        webView = findViewById(R.id.webView);
        loadingBar = findViewById(R.id.loading);

        ((TextView) findViewById(R.id.title)).setText("Report Bug");

        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl(AppConfig.reportBugUrl);
        WebSettings settings = webView.getSettings();

        webView.getSettings().setSupportZoom(false);

        // Only a WebChromeClient is set here, so it is used solely to track load progress.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The bar is hidden only at exactly 100 percent.
                if (i == 100) {
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });

        settings.setJavaScriptEnabled(true);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
