/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * App-wide helpers; the ones without a Context use the running app's AppManager.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * The AppComponent held by the context's Application (which must implement App).
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context cannot be null");
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /**
     * Shows the text as a short toast over the current activity, or the application when none is
     * in front.
     */
    public static void snackbarText(String text) {
        // This stub shows a toast, while MVPArms shows a Snackbar over the current activity.
        Toast.makeText(currentContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the activity from the current activity, or as a new task from the application.
     */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppManager.getAppManager().getApplication().startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private static Context currentContext() {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        return activity != null ? activity : AppManager.getAppManager().getApplication();
    }
}
