/*
 * Builds the app's ApiService lazily on the first getInstance call, with Gson for bodies and
 * ApiCall.Factory so that service methods return ApiCall.
 */
package com.sdk.pixelCinema;

import com.movie.pixelcinema.AppController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The one Retrofit client of the app's server, whose base URL the native library gives. */
public final class ApiClientHolder {
    private static ApiClientHolder instance;

    public final ApiService service;

    private ApiClientHolder(String baseUrl) {
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(new ApiCall.Factory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized so that concurrent first calls build only one client. splashActivity must be
     * set before the first call, because its base URL is read then and never again.
     */
    public static synchronized ApiClientHolder getInstance() {
        if (instance == null) {
            instance = new ApiClientHolder(AppController.splashActivity.getApCl());
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
