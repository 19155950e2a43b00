/*
 * Lists comments with the framework's default adapter: every row uses the same layout and is
 * filled by a ComItemHolder. The bound view fields here are set only through
 * ComListAdapter_ViewBinding; getHolder and getLayoutId do not read them.
 */
package com.fenvidor.ydyl.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.ui.holder.ComItemHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ComListAdapter extends DefaultAdapter<Comment> {
    @BindView(R.id.cir_image)
    CircleImageView cirImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_conntent)
    TextView tvConntent;

    public ComListAdapter(List<Comment> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Comment> getHolder(View v, int viewType) {
        return new ComItemHolder(v);//因为最终都会调用getHolder(v,viewType),在此划分不同的Item对应的Holder
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_com_list;
    }
}
