/*
 * Supplies a playerbase player with one fixed URL and title. setmDataSource stores them;
 * handleSourceData keeps the DataSource, signals start and schedules a load two seconds later on
 * the main thread, replacing any pending one. The load writes the URL and title into that
 * DataSource and returns it in a pooled Bundle.
 */
package com.fenvidor.ydyl.mvp.model.entity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.provider.BaseDataProvider;

import java.io.Serializable;

public class ShowListVideo extends BaseDataProvider  implements Serializable {
    private DataSource mDataSource;
    private String url;
    private String title;

    /**
     * Stores only the URL and title, not a DataSource; both stay null until this runs, so it must
     * be called before the delayed load fires or the player receives null data.
     */
    public void setmDataSource(String url,String title) {
        this.title=title;
        this.url = url;
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private Runnable mLoadDataRunnable = new Runnable() {
        @Override
        public void run() {
            mDataSource.setData(url);
            mDataSource.setTitle(title);
            Bundle bundle = BundlePool.obtain();
            bundle.putSerializable("serializable_data", mDataSource);
            onProviderMediaDataSuccess(bundle);
        }
    };

    @Override
    public void handleSourceData(DataSource dataSource) {
        mDataSource = dataSource;
        onProviderDataStart();
        mHandler.removeCallbacks(mLoadDataRunnable);
        mHandler.postDelayed(mLoadDataRunnable, 2000);
    }

    @Override
    public void cancel() {
        mHandler.removeCallbacks(mLoadDataRunnable);
    }

    @Override
    public void destroy() {
        cancel();
    }
}
