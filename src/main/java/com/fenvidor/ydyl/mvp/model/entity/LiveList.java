/*
 * Supplies a live stream URL to a playerbase player. setmVideos must store the entries first;
 * handleSourceData then keeps the given DataSource, signals start and schedules a load two seconds
 * later on the main thread. That load picks one of the first entry's three URLs by the DataSource
 * id and returns the filled DataSource in a pooled Bundle; cancel and destroy drop a load that has
 * not run yet.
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
import java.util.List;

public class LiveList extends BaseDataProvider implements Serializable {

    private DataSource mDataSource;
    private List<Live> mVideos;


    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public DataSource getmDataSource() {
        return mDataSource;
    }

    public void setmDataSource(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    public List<Live> getmVideos() {
        return mVideos;
    }

    public void setmVideos(List<Live> mVideos) {
        this.mVideos = mVideos;
    }

    private Runnable mLoadDataRunnable = new Runnable() {
        @Override
        public void run() {
            // the data source id selects which stream url of the first live entry to play
            int quality = (int) mDataSource.getId();
            // Only the first entry is read, so mVideos must be set and non-empty before the
            // delayed run, or this get throws.
            Live videoData = mVideos.get(0);
            // Ids other than 0, 1 or 2 keep this empty string: id 2 plays getUrl3, while id 5
            // sends an empty URL.
            String url = "";
            switch (quality) {
                case 0:
                    url = videoData.getUrl();
                    break;
                case 1:
                    url = videoData.getUrl2();
                    break;
                case 2:
                    url = videoData.getUrl3();
                    break;
            }

            mDataSource.setData(url);
            mDataSource.setTitle(videoData.getTitle());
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
        // Any pending load is removed first, so repeated calls within two seconds deliver only the
        // latest DataSource, once.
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
