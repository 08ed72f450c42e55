/*
 * When a MovieAdapter thumbnail fails to load, it stops the row's shimmer and shows the title text
 * on the UI thread, so the row leaves its loading state and still shows the name.
 */
package com.movie.pixelcinema.adapter;

import android.view.View;

import com.applovin.sdk.AppLovinSdkUtils;
import com.budiyev.android.imageloader.ErrorCallback;

class MovieImageErrorCallback implements ErrorCallback {
   public final MovieAdapter.MovieViewHolder holder;

   public MovieImageErrorCallback(MovieAdapter.MovieViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onError(Throwable throwable) {
      AppLovinSdkUtils.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            MovieImageErrorCallback.this.holder.shimmerLayout.stopShimmerAnimation();
            MovieImageErrorCallback.this.holder.nameText.setVisibility(View.VISIBLE);
         }
      });
   }
}
