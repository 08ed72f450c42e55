/*
 * Static helpers that attach an adapter to a RecyclerView together with a fresh layout manager,
 * replacing any earlier one.
 */
package com.sdk.pixelCinema;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Puts an adapter in a list: a horizontal row or a grid. */
public final class Rows {
    private Rows() {
    }

    public static void row(RecyclerView list, RecyclerView.Adapter adapter) {
        // Horizontal and not reversed, so the first item sits at the start edge.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    public static void grid(RecyclerView list, RecyclerView.Adapter adapter) {
        Context context = list.getContext();
        // The span count is fixed at 3; seven items, for example, fill rows of 3, 3 and 1.
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(adapter);
    }
}
