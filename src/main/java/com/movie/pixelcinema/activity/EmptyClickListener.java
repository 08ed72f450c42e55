/*
 * A click listener with an empty body.
 */
package com.movie.pixelcinema.activity;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
