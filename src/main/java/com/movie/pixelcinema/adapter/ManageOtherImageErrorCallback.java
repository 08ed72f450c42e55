/*
 * Handles a failed thumbnail load for one ManageOtherAdapter row. On the UI thread it shows or
 * hides the rating and release texts, depending on whether the movie at the stored position has
 * them, then shows the name and stops the row's shimmer. The position is captured at bind time and
 * indexes owner.movies as that list stands when the error arrives.
 */
package com.movie.pixelcinema.adapter;

import android.view.View;

import com.applovin.sdk.AppLovinSdkUtils;
import com.budiyev.android.imageloader.ErrorCallback;

class ManageOtherImageErrorCallback implements ErrorCallback {
   public final ManageOtherAdapter owner;
   public final int position;
   public final ManageOtherAdapter.ManageOtherViewHolder holder;

   public ManageOtherImageErrorCallback(ManageOtherAdapter manageOtherAdapter, int position, ManageOtherAdapter.ManageOtherViewHolder manageOtherViewHolder) {
      this.owner = manageOtherAdapter;
      this.position = position;
      this.holder = manageOtherViewHolder;
   }

   @Override
   public void onError(Throwable throwable) {
      AppLovinSdkUtils.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            // An empty rating hides its text and any other value, even whitespace, shows it; a
            // null rating would throw here.
            if (ManageOtherImageErrorCallback.this.owner.movies.get(ManageOtherImageErrorCallback.this.position).getRating().equalsIgnoreCase("")) {
               ManageOtherImageErrorCallback.this.holder.ratingText.setVisibility(View.GONE);
            } else {
               ManageOtherImageErrorCallback.this.holder.ratingText.setVisibility(View.VISIBLE);
            }

            if (ManageOtherImageErrorCallback.this.owner.movies.get(ManageOtherImageErrorCallback.this.position).getReleaseYear().equalsIgnoreCase("")) {
               ManageOtherImageErrorCallback.this.holder.releaseText.setVisibility(View.GONE);
            } else {
               ManageOtherImageErrorCallback.this.holder.releaseText.setVisibility(View.VISIBLE);
            }

            // The name is shown whatever the rating and year checks decided.
            ManageOtherImageErrorCallback.this.holder.nameText.setVisibility(View.VISIBLE);
            ManageOtherImageErrorCallback.this.holder.shimmerLayout.stopShimmerAnimation();
         }
      });
   }
}
