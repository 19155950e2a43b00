/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.integration;

import com.google.gson.Gson;
import com.jess.arms.http.BaseUrl;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit on the configured base URL when the first service is asked for, and keeps one
 * service per interface.
 */
public class RepositoryManager implements IRepositoryManager {
    private final BaseUrl mBaseUrl;
    private final Gson mGson;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(BaseUrl baseUrl, Gson gson) {
        this.mBaseUrl = baseUrl;
        this.mGson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        if (mRetrofit == null) {
            // This stub uses a plain OkHttpClient; MVPArms builds the client in its ClientModule
            // with interceptors and the app's OkHttp configuration.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl.url())
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        T retrofitService = (T) mServices.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mServices.put(service, retrofitService);
        }
        return retrofitService;
    }
}
