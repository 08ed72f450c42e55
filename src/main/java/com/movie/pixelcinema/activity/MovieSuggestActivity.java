/*
 * Opens AppConfig.requestMovieUrl in a WebView with JavaScript enabled under the title "Request
 * Movie". The top bar is hidden when the URL contains "blogspot" and shown otherwise. A
 * WebChromeClient hides the loading bar once progress reaches 100, and the back button leaves
 * through onBackPressed.
 */
package com.movie.pixelcinema.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.AppConfig;
import com.sdk.pixelCinema.ActivityBase;

public class MovieSuggestActivity extends ActivityBase {

    public TextView titleText;
    public ProgressBar loadingBar;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_suggest);

        titleText = findViewById(R.id.title);
        loadingBar = findViewById(R.id.loading);

        titleText.setText("Request Movie");

        webView = findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);

        // The check is a plain substring match on the configured URL, so any URL containing
        // "blogspot" anywhere hides the bar.
        if (AppConfig.requestMovieUrl.contains("blogspot")) findViewById(R.id.topBar).setVisibility(View.GONE);
        else findViewById(R.id.topBar).setVisibility(View.VISIBLE);

        webView.loadUrl(AppConfig.requestMovieUrl);
        WebSettings settings = webView.getSettings();
        webView.getSettings().setSupportZoom(false);

        settings.setJavaScriptEnabled(true);

        // With a plain WebViewClient set, links the page opens load inside this WebView rather
        // than being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Only a report of exactly 100 hides the bar; lower values leave it as it is.
                if (i == 100) {
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
