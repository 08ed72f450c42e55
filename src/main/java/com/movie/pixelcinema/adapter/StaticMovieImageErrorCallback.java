/*
 * Handles a failed thumbnail load for one StaticMovieAdapter row. On the UI thread it shows the
 * rating text only when the movie at the stored position has a non-empty rating, then stops the
 * row's shimmer.
 */
package com.movie.pixelcinema.adapter;

import android.view.View;

import com.applovin.sdk.AppLovinSdkUtils;
import com.budiyev.android.imageloader.ErrorCallback;

class StaticMovieImageErrorCallback implements ErrorCallback {
   public final int position;
   public final StaticMovieAdapter owner;
   public final StaticMovieAdapter.StaticMovieViewHolder holder;

   /**
    * The parameters come as position, holder, adapter, matching the call in onBindViewHolder, and
    * not in the order of the fields.
    */
   public StaticMovieImageErrorCallback(int position, StaticMovieAdapter.StaticMovieViewHolder staticMovieViewHolder, StaticMovieAdapter staticMovieAdapter) {
      this.owner = staticMovieAdapter;
      this.position = position;
      this.holder = staticMovieViewHolder;
   }

   @Override
   public void onError(Throwable throwable) {
      AppLovinSdkUtils.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            if (StaticMovieImageErrorCallback.this.owner.movies.get(StaticMovieImageErrorCallback.this.position).getRating().equalsIgnoreCase("")) {
               StaticMovieImageErrorCallback.this.holder.ratingText.setVisibility(View.GONE);
            } else {
               StaticMovieImageErrorCallback.this.holder.ratingText.setVisibility(View.VISIBLE);
            }

            StaticMovieImageErrorCallback.this.holder.shimmerLayout.stopShimmerAnimation();
         }
      });
   }
}
