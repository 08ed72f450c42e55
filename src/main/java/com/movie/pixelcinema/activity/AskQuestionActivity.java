/*
 * Shows the page at AppConfig.askQuestionUrl inside a WebView under the title "Ask Question". A
 * loading bar stays visible until the page reports full progress, and a back button leaves the
 * screen.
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
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.AppConfig;

public class AskQuestionActivity extends ActivityBase {
    public WebView webView;
    public ProgressBar loadingBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);

        webView=findViewById(R.id.webView);
        loadingBar = findViewById(R.id.loading);

        TextView txt_Title=(TextView) findViewById(R.id.title);
        txt_Title.setText("Ask Question");

        //-------------------- Load URL
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadUrl(AppConfig.askQuestionUrl);
        // webSettings is the same settings object that getSettings() returns on the lines around
        // it, so changes made through either reference apply together.
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setSupportZoom(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100, and only the final value hides the bar, so partial
                // progress leaves it showing.
                if (newProgress == 100) {
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });
        // Because this is the same settings object, this call replaces the earlier false, and
        // JavaScript ends up enabled.
        webSettings.setJavaScriptEnabled(true);


        //-------------------- Back
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
