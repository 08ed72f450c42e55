/*
 * Shows one actor's image, name and description, then asks the API for that actor's movies. The
 * image URL comes from the launching intent's "Image" extra, while the name, description and id
 * are read from static AppConfig fields, so those must be set before this activity starts. The
 * views are public fields, and the response is handed to ActorMoviesCallback together with this
 * activity.
 */
package com.movie.pixelcinema.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.R;
import com.sdk.pixelCinema.ActivityBase;
import com.sdk.pixelCinema.ActorMoviesCallback;
import com.sdk.pixelCinema.ApiClientHolder;
import com.sdk.pixelCinema.AppConfig;

public class ActorMoviesActivity extends ActivityBase {
    public ImageView actorImage;
    public TextView descriptionText;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actor_movies);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        actorImage = findViewById(R.id.actorImage);
        descriptionText = findViewById(R.id.description);
        progressBar = findViewById(R.id.progress);

        // Glide loads the image asynchronously and ties the request to this activity's lifecycle,
        // so a null or missing "Image" extra still reaches Glide unchecked.
        com.bumptech.glide.Glide.with(ActorMoviesActivity.this)
                .load(getIntent().getStringExtra("Image")).into(actorImage);

        ImageView img_Back=findViewById(R.id.back);
        img_Back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });

        TextView txt_Title=findViewById(R.id.title);
        txt_Title.setText(AppConfig.actorName);

        descriptionText.setText(AppConfig.actorDescription);



        // enqueue returns at once and runs the request in the background, so onCreate finishes
        // before any movie data arrives.
        ApiClientHolder.getInstance().getService().getActorMovies(AppConfig.actorId)
                .enqueue(new ActorMoviesCallback(ActorMoviesActivity.this));
    }
}
