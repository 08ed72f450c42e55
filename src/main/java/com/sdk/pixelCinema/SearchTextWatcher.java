/*
 * Filters the search activity's movie list each time the query text changes. It shows the clear
 * button only while there is text, and collects the movies whose titles contain the query. It then
 * shows either the no-results view or the results list, and installs a fresh SearchResultAdapter
 * holding only the matches.
 */
package com.sdk.pixelCinema;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.movie.pixelcinema.SearchFeature.SearchActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            this.activity.clearButton.setVisibility(View.GONE);
        } else {
            this.activity.clearButton.setVisibility(View.VISIBLE);
        }
        // Both the query and the titles are lowercased in the default locale, so the query "mat"
        // matches the title "Matrix".
        String lowerCase = editable.toString().toLowerCase();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.activity.movieList.size(); i++) {
            if (this.activity.movieList.get(i).getTitle().toLowerCase(Locale.getDefault()).contains(lowerCase)) {
                arrayList.add(this.activity.movieList.get(i));
            }
        }
        // With no matches the list is hidden rather than shown empty.
        if (arrayList.size() == 0) {
            this.activity.noResultsView.setVisibility(View.VISIBLE);
            this.activity.resultsRecyclerView.setVisibility(View.GONE);
        } else {
            this.activity.noResultsView.setVisibility(View.GONE);
            this.activity.resultsRecyclerView.setVisibility(View.VISIBLE);
        }
        // A new adapter replaces the old one on every change instead of updating it in place.
        SearchResultAdapter adapter = new SearchResultAdapter(this.activity, arrayList);
        this.activity.resultsRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the text after the change matters, so both earlier hooks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
