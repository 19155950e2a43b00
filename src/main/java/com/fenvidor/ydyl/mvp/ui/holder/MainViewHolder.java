/*
 * Plain RecyclerView holder that only keeps its item view and binds no data.
 */
package com.fenvidor.ydyl.mvp.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MainViewHolder extends RecyclerView.ViewHolder {

    public MainViewHolder(View itemView) {
        super(itemView);
    }
}
