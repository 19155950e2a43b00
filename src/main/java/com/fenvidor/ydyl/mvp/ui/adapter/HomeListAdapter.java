/*
 * Renders the news list as a vertical vlayout section, each row showing title, author, date and
 * image. Tapping a row of type "news" records it in history on a background thread and opens it in
 * WebViewActivity; any other type opens ShowDetailsActivity with the item id. The adapter keeps
 * the list it is given rather than a copy.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.History;
import com.fenvidor.ydyl.mvp.model.entity.NewList;
import com.fenvidor.ydyl.mvp.ui.activity.ShowDetailsActivity;
import com.fenvidor.ydyl.mvp.ui.activity.WebViewActivity;
import com.fenvidor.ydyl.mvp.ui.holder.MainViewHolder;

import java.util.List;

public class HomeListAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    private Activity activity;
    /**
     * These view fields are reassigned on every bind, so they only hold the most recently bound
     * row's views.
     */
    private TextView tv_title;
    private ImageView iv_image;
    private TextView tv_authon;
    private TextView tv_time;
    List<NewList> lists;

    public HomeListAdapter(Activity activity, List<NewList> newLists) {
        this.activity = activity;
        this.lists = newLists;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_home_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {

        tv_title = holder.itemView.findViewById(R.id.tv_title);
        iv_image = holder.itemView.findViewById(R.id.iv_image);
        tv_authon = holder.itemView.findViewById(R.id.tv_authon);
        tv_time = holder.itemView.findViewById(R.id.tv_time);

        NewList newList = lists.get(position);

        tv_title.setText(newList.getTitle());
        // Only the text before the first space is shown, so "A B" displays as "A".
        tv_time.setText(newList.getCreated_time().split(" ")[0]);
        tv_authon.setText(newList.getAuthor());

        Glide.with(iv_image).load(newList.getImage()).into(iv_image);

        //缓存浏览记录
        holder.itemView.setTag(newList);
        holder.itemView.setOnClickListener(v -> {

            // The item is read back from the tag rather than by position, so the handler uses the
            // item this row was last bound to.
            NewList clickedItem = (NewList) v.getTag();

            if(clickedItem.getType().equals("news")){
                // The save runs off the main thread, and the screen opens at once without waiting
                // for it.
                new Thread(() -> {
                    History history = new History();
                    history.setIdValue(clickedItem.getId());
                    history.setType(clickedItem.getType());
                    history.setAuthor(clickedItem.getAuthor());
                    history.setImage(clickedItem.getImage());
                    history.setTime(clickedItem.getCreated_time());
                    history.setTitle(clickedItem.getTitle());
                    history.setAddTime(System.currentTimeMillis());

                    // Updates the row whose idValue equals the item id, or inserts one if none
                    // exists, so reopening an item refreshes addTime instead of adding a
                    // duplicate.
                    history.saveOrUpdate("idValue=?", clickedItem.getId());
                }).start();

                WebViewActivity.show(activity, clickedItem.getUrl(), clickedItem.getId(), clickedItem.getComment_count());
            } else {
                ShowDetailsActivity.show(activity, clickedItem.getId());
            }
        });
    }



    @Override
    public int getItemCount() {
        return lists.size();
    }
}
