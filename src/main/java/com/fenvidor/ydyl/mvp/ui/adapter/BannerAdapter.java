/*
 * Feeds a banner carousel as a single row of a vlayout list. setList swaps in the banner entries.
 * The one row hands them to the Banner widget with the Glide loader and a 5000 ms auto-scroll.
 * Tapping an entry of type "news" opens it in WebViewActivity, and the title text follows the
 * visible page.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.BannerList;
import com.fenvidor.ydyl.mvp.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends DelegateAdapter.Adapter<BannerHolder> {

    private Activity context;
    private List<BannerList> list;

    public BannerAdapter(Activity context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(context).inflate(R.layout.include_item_banner, parent, false), context);
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {

        // The whole list becomes the carousel's images; GlideImageLoader casts each one back to a
        // BannerList.
        holder.getBanner().setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(5000).start();

        holder.getBanner().setOnBannerListener(bannerPosition -> {
            BannerList bannerList = list.get(bannerPosition);

            // Only entries whose type is "news" open anything; taps on other entries are ignored.
            if(bannerList.getType().equals("news"))
                WebViewActivity.show(context, bannerList.getUrl(), bannerList.getId(), bannerList.getComment_count());

        });

        holder.getBanner().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i indexes list, so the title shown matches the visible entry.
                holder.tv_title.setText(list.get(i).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row holds the whole carousel, or there is no row: 5 entries give 1, while an empty
        // or null list gives 0.
        return list == null ? 0 : list.size() == 0 ? 0 : 1;
    }

    public void setList(List<BannerList> list) {
        this.list = list;

        // Rebinds the row so the carousel restarts with the new entries.
        notifyDataSetChanged();
    }
}
