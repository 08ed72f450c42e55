/*
 * A Retrofit interface in which each method issues a GET to the URL given as its argument. A
 * relative URL is resolved against the client's base URL, and each method returns an ApiCall.
 */
package com.sdk.pixelCinema;

import retrofit2.http.GET;
import retrofit2.http.Url;

/** The app server's requests; each takes the path or URL to ask. */
public interface ApiService {
    @GET
    ApiCall<ConfigResponse> getConfig(@Url String url);

    @GET
    ApiCall<MovieResponse> getMainMovie(@Url String url);

    @GET
    ApiCall<MovieResponse> getData(@Url String url);

    @GET
    ApiCall<MovieResponse> getSeriesData(@Url String url);

    @GET
    ApiCall<MovieResponse> getListData(@Url String url);

    @GET
    ApiCall<MovieResponse> getMovies(@Url String url);

    @GET
    ApiCall<MovieResponse> getActors(@Url String url);

    @GET
    ApiCall<MovieResponse> getActorMovies(@Url String url);
}
