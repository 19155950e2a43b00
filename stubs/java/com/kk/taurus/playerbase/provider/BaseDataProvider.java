/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.provider;

import android.os.Bundle;

import com.kk.taurus.playerbase.entity.DataSource;

/**
 * Turns a DataSource into a playable stream; the subclass reports the resolved DataSource under
 * "serializable_data" through onProviderMediaDataSuccess.
 */
public abstract class BaseDataProvider {

    public interface OnProviderListener {
        void onProviderDataStart();

        void onProviderMediaDataSuccess(Bundle bundle);
    }

    private OnProviderListener mOnProviderListener;

    public void setOnProviderListener(OnProviderListener onProviderListener) {
        mOnProviderListener = onProviderListener;
    }

    public abstract void handleSourceData(DataSource dataSource);

    public abstract void cancel();

    public abstract void destroy();

    protected final void onProviderDataStart() {
        if (mOnProviderListener != null) mOnProviderListener.onProviderDataStart();
    }

    protected final void onProviderMediaDataSuccess(Bundle bundle) {
        if (mOnProviderListener != null) mOnProviderListener.onProviderMediaDataSuccess(bundle);
    }
}
