/*
 * Opens MorePNActivity for a row's heading, passing the row's title and id only through
 * AppConfig's static fields.
 */
package com.sdk.pixelCinema;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.BestOfList.MorePNActivity;

/** A home row's heading: opens the row's titles as a page. */
public final class BestOfTitleClickListener implements View.OnClickListener {
    public final BestOfAdapter adapter;
    public final int position;

    public BestOfTitleClickListener(BestOfAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Both statics are written before startActivity so the new page can read them; the
        // position is fixed when the listener is made, and each click replaces the values set by
        // the previous one.
        AppConfig.pageTitle = adapter.items.get(position).getTitle();
        AppConfig.seriesApiLink = adapter.items.get(position).getId();
        adapter.context.startActivity(new Intent(adapter.context, MorePNActivity.class));
    }
}
