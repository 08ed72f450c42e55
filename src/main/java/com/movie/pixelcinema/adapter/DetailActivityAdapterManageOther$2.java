package com.movie.pixelcinema.adapter;

import com.applovin.sdk.AppLovinSdkUtils;
import com.budiyev.android.imageloader.ErrorCallback;

class DetailActivityAdapterManageOther$2 implements ErrorCallback {
   public final ManageOtherAdapter owner;
   public final int position;
   public final ManageOtherAdapter.ManageOtherViewHolder holder;

   public DetailActivityAdapterManageOther$2(ManageOtherAdapter manageOtherAdapter, int position, ManageOtherAdapter.ManageOtherViewHolder manageOtherViewHolder) {
      this.owner = manageOtherAdapter;
      this.position = position;
      this.holder = manageOtherViewHolder;
   }

   @Override
   public void onError(Throwable throwable) {
      AppLovinSdkUtils.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            if (DetailActivityAdapterManageOther$2.this.owner.movies.get(DetailActivityAdapterManageOther$2.this.position).getRating().equalsIgnoreCase("")) {
               DetailActivityAdapterManageOther$2.this.holder.ratingText.setVisibility(8);
            } else {
               DetailActivityAdapterManageOther$2.this.holder.ratingText.setVisibility(0);
            }

            if (DetailActivityAdapterManageOther$2.this.owner.movies.get(DetailActivityAdapterManageOther$2.this.position).getReleaseYear().equalsIgnoreCase("")) {
               DetailActivityAdapterManageOther$2.this.holder.releaseText.setVisibility(8);
            } else {
               DetailActivityAdapterManageOther$2.this.holder.releaseText.setVisibility(0);
            }

            DetailActivityAdapterManageOther$2.this.holder.nameText.setVisibility(0);
            DetailActivityAdapterManageOther$2.this.holder.shimmerLayout.stopShimmerAnimation();
         }
      });
   }
}
