/*
 * Wraps a Retrofit Call so that results come back on the main thread. enqueue forwards Retrofit's
 * callbacks to an ApiCallback through a Handler on the main looper and wraps each response in a
 * ResultWrapper. Factory lets Retrofit build an ApiCall around its own call for each ApiService
 * method.
 */
package com.sdk.pixelCinema;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** One request to the app's server, sent by enqueue; the callback runs on the main thread. */
public final class ApiCall<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(ApiCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // Retrofit delivers any HTTP response here, error codes included, so callers must
                // check the wrapped response and not rely on onFailure alone.
                MAIN.post(() -> callback.onResponse(new ResultWrapper<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable error) {
                MAIN.post(() -> callback.onFailure(error));
            }
        });
    }

    /** Lets Retrofit return ApiCall from ApiService's methods. */
    public static final class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit that this factory does not handle the type, so other
            // adapters may.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // Example: for ApiCall<MovieResponse> the body type is MovieResponse, which the Gson
            // converter then parses.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    }
}
