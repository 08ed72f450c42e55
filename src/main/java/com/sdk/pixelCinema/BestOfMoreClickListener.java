/*
 * Stores the row's title and id in AppConfig's static fields, then starts MoreActivity, which has
 * to read them from there because the Intent carries no extras.
 */
package com.sdk.pixelCinema;

import android.content.Intent;
import android.view.View;

import com.movie.pixelcinema.BestOfList.MoreActivity;

/** The more button of a home row: opens the row's full list. */
public final class BestOfMoreClickListener implements View.OnClickListener {
    public final BestOfAdapter adapter;
    public final int position;

    public BestOfMoreClickListener(BestOfAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is made, and both statics must be set before
        // startActivity; each click overwrites them, so the last click wins.
        AppConfig.pageTitle = adapter.items.get(position).getTitle();
        AppConfig.seriesApiLink = adapter.items.get(position).getId();
        adapter.context.startActivity(new Intent(adapter.context, MoreActivity.class));
    }
}
