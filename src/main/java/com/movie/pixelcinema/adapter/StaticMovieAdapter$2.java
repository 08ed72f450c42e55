package com.movie.pixelcinema.adapter;

import com.applovin.sdk.AppLovinSdkUtils;
import com.budiyev.android.imageloader.ErrorCallback;

class StaticMovieAdapter$2 implements ErrorCallback {
   public final int position;
   public final StaticMovieAdapter owner;
   public final StaticMovieAdapter.StaticMovieViewHolder holder;

   public StaticMovieAdapter$2(int position, StaticMovieAdapter.StaticMovieViewHolder staticMovieViewHolder, StaticMovieAdapter staticMovieAdapter) {
      this.owner = staticMovieAdapter;
      this.position = position;
      this.holder = staticMovieViewHolder;
   }

   @Override
   public void onError(Throwable throwable) {
      AppLovinSdkUtils.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            if (StaticMovieAdapter$2.this.owner.movies.get(StaticMovieAdapter$2.this.position).getRating().equalsIgnoreCase("")) {
               StaticMovieAdapter$2.this.holder.ratingText.setVisibility(8);
            } else {
               StaticMovieAdapter$2.this.holder.ratingText.setVisibility(0);
            }

            StaticMovieAdapter$2.this.holder.shimmerLayout.stopShimmerAnimation();
         }
      });
   }
}
