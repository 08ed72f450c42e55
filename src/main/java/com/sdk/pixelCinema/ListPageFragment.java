/*
 * Subclasses supply the request and choose which titles to take from its body; onCreateView
 * inflates the shared list layout and starts that request at once. A failed or unsuccessful answer
 * only hides the loading view, leaving the grid empty.
 */
package com.sdk.pixelCinema;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.movie.pixelcinema.R;

import java.util.List;

/** A tab page: a grid of posters that one request fills, with a loading view until it answers. */
public abstract class ListPageFragment extends BaseFragment {
    public View progress;
    public RecyclerView list;

    protected abstract ApiCall<MovieResponse> request();

    protected abstract List<MovieInfo> items(MovieResponse response);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        progress = view.findViewById(R.id.listProgress);
        list = view.findViewById(R.id.listRecyclerView);
        // A new request starts every time the view is created, so a page recreated from the back
        // stack fetches again; the callback keeps this fragment referenced until the answer
        // arrives.
        request().enqueue(new ListCallback() {
            @Override
            public void onList(ResultWrapper<MovieResponse> response) {
                // The loading view is hidden in both branches, so it never stays visible after an
                // answer.
                progress.setVisibility(View.GONE);
                // getHostActivity throws if the answer arrives after the fragment has left its
                // activity.
                Rows.grid(list, new PosterAdapter(getHostActivity(), items(response.data), false));
            }

            @Override
            public void onFailure(Throwable error) {
                progress.setVisibility(View.GONE);
            }
        });
        return view;
    }
}
