/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.di.module;

import com.jess.arms.http.BaseUrl;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The options a ConfigModule sets: base URL, image loading strategy and the error listener.
 */
public class GlobalConfigModule {
    private final BaseUrl mBaseUrl;
    private final BaseImageLoaderStrategy mLoaderStrategy;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mLoaderStrategy = builder.loaderStrategy;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public BaseUrl provideBaseUrl() {
        return mBaseUrl;
    }

    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return mLoaderStrategy;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener;
    }

    /**
     * This stub holds three options; MVPArms's builder also takes interceptors, a cache directory
     * and Gson, OkHttp and Retrofit configuration, among others.
     */
    public static final class Builder {
        private BaseUrl baseUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder baseurl(BaseUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
