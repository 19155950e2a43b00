package com.fenvidor.ydyl.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.fenvidor.ydyl.mvp.contract.HistoryContract;
import com.fenvidor.ydyl.mvp.model.entity.History;

import org.litepal.LitePal;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads the browsing history kept on the device.
 */
@ActivityScope
public class HistoryPresenter extends BasePresenter<HistoryContract.Model, HistoryContract.View> {

    @Inject
    public HistoryPresenter(HistoryContract.Model model, HistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All History rows, the last opened first.
     */
    public List<History> historyList() {
        // LitePal runs this query on the caller's thread, so a long history blocks it. Newest
        // first because addTime is the open time in epoch millis.
        return LitePal.order("addTime desc").find(History.class);
    }
}
