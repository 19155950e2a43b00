/*
 * Supplies a playerbase player with the video URL of one program from a list. setmVideos stores
 * the programs; handleSourceData keeps the DataSource, signals start and, after dropping any
 * pending load, schedules one two seconds later on the main thread. The load maps the DataSource
 * id onto the list, copies that program's video and title into the DataSource and returns it in a
 * pooled Bundle.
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

public class LiveProgramList extends BaseDataProvider implements Serializable {

    private DataSource mDataSource;
    private List<LiveProgram> mVideos;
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

    public List<LiveProgram> getmVideos() {
        return mVideos;
    }

    public void setmVideos(List<LiveProgram> mVideos) {
        this.mVideos = mVideos;
    }

    private Runnable mLoadDataRunnable = new Runnable() {
        @Override
        public void run() {
            // the data source id wraps around the program list
            int index = (int) (mDataSource.getId() % mVideos.size());
            // With 5 programs, id 7 gives 7 % 5 = 2; an empty or unset list makes the index step
            // throw, and a negative id yields a negative index.
            LiveProgram videoData = mVideos.get(index);
            mDataSource.setData(videoData.getVideo());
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
