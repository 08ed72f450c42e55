package com.movie.pixelcinema.Fragment;

import com.applovin.sdk.AppLovinSdkUtils;
import com.pixels.pixel.RequestListener;
import com.sdk.pixelCinema.VideoLink;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The lookup result may arrive off the UI thread, so every view change is posted with
 * runOnUiThread. An empty list takes the error path, which restores the watch button.
 */
class BestOfMainFragment$20$3$1$1$1 implements RequestListener {
    public final BestOfMainFragment$20$3$1$1 outer;

    public BestOfMainFragment$20$3$1$1$1(BestOfMainFragment$20$3$1$1 outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(ArrayList<VideoLink> arrayList) {
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            VideoLink item = (VideoLink) it.next();

            AppLovinSdkUtils.runOnUiThread(new BestOfMainFragment$20$3$1$1$1$a(this, item));
        } else {
            onError("No video found");
        }
    }

    @Override
    public void onError(String str) {
        AppLovinSdkUtils.runOnUiThread(new BestOfMainFragment$20$3$1$1$1$b(this));
    }
}
