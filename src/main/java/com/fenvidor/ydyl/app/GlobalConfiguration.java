package com.fenvidor.ydyl.app;

import android.content.Context;

import com.fenvidor.ydyl.app.utils.MyToast;
import com.fenvidor.ydyl.mvp.model.api.Api;
import com.jess.arms.base.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import okhttp3.HttpUrl;

import org.litepal.LitePal;

/**
 * The app's MVPArms configuration, named in the manifest: base URL, Glide image loading, the error
 * toast and the LitePal start.
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * System property that points the app at another server (e.g. the local stand-in); it is read
     * at the first request, and Api.APP_DOMAIN is used when it is not set.
     */
    public static final String API_PROPERTY = "ydyl.api";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // HttpUrl.parse returns null for text that is not a valid http or https URL, so the
        // property must hold a full URL. Errors surface as a short toast of the throwable's
        // message.
        builder.baseurl(() -> HttpUrl.parse(System.getProperty(API_PROPERTY, Api.APP_DOMAIN)))
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .responseErrorListener((ctx, t) -> MyToast.shortToast(ctx, t.getMessage()));
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // LitePal.initialize is added as an application lifecycle callback, so LitePal starts
        // together with the application.
        lifecycles.add(LitePal::initialize);
    }
}
