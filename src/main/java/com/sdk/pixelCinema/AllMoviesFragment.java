package com.sdk.pixelCinema;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.R;

/** The All Movies page: the titles of the config's latest URL. */
public final class AllMoviesFragment extends BaseFragment implements ApiCallback<MovieResponse> {
    public View progressView;
    public View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        progressView = view.findViewById(R.id.listProgress);
        contentView = view.findViewById(R.id.listRecyclerView);
        ApiClientHolder.getInstance().getService().getMovies(AppConfig.latestUrl).enqueue(this);
        return view;
    }

    @Override
    public void onResponse(ResultWrapper<MovieResponse> response) {
        progressView.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            Rows.grid((RecyclerView) contentView, new PosterAdapter(getHostActivity(), response.data.getResults(), false));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        progressView.setVisibility(View.GONE);
    }
}
