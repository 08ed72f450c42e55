package com.movie.pixelcinema.adapter;

import com.applovin.sdk.AppLovinSdkUtils;
import com.budiyev.android.imageloader.ErrorCallback;

class DetailActivityAdapter$2 implements ErrorCallback {
   public final MovieAdapter.MovieViewHolder holder;

   public DetailActivityAdapter$2(MovieAdapter.MovieViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onError(Throwable throwable) {
      AppLovinSdkUtils.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            DetailActivityAdapter$2.this.holder.shimmerLayout.stopShimmerAnimation();
            DetailActivityAdapter$2.this.holder.nameText.setVisibility(0);
         }
      });
   }
}
