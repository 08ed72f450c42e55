/*
 * Loads the Live TV channel list through ListPageFragment's request-and-list flow. It also
 * publishes the page's progress and list views in static fields, so LiveTvRevealTask can swap them
 * from outside the fragment.
 */
package com.sdk.pixelCinema;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The Live TV page: the channels of the config's Live TV URL, revealed when its tab is tapped. */
public final class LiveTvFragment extends ListPageFragment {
    /**
     * Null until the first onCreateView, then reassigned on every later view creation, so it
     * always points at the newest view.
     */
    public static View progressView;
    public static View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        progressView = progress;
        contentView = list;
        return view;
    }

    @Override
    protected ApiCall<MovieResponse> request() {
        return ApiClientHolder.getInstance().getService().getData(AppConfig.liveTvUrl);
    }

    @Override
    protected List<MovieInfo> items(MovieResponse response) {
        return response.getResults();
    }
}
