/*
 * Binds one Comment to a row: it loads the author's avatar into a circular image with a
 * launcher-icon placeholder and fills in the nickname, content and creation time. The delete
 * button posts an EventBus Message tagged "del_com" with what set to 3 and the row's adapter
 * position in obj. onRelease clears the avatar request when the framework releases the holder.
 */
package com.fenvidor.ydyl.mvp.ui.holder;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.fenvidor.ydyl.R;
import com.fenvidor.ydyl.app.DramaImageConfigImpl;
import com.fenvidor.ydyl.mvp.model.entity.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;

/**
 * 评论条目ViewHolder
 */

public class ComItemHolder extends BaseHolder<Comment> {
    @BindView(R.id.cir_image)
    CircleImageView cirImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_conntent)
    TextView tvConntent;
    @BindView(R.id.btnDelete)
    Button btnDeletedd;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private onSwipeListener mOnSwipeListener;

    public ComItemHolder(View itemView) {
        super(itemView);
        // The component is looked up from the row's context so that setData can reach the image
        // loader and onRelease can reach the application.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Comment data, int position) {
        mImageLoader.loadImage(itemView.getContext(),
                DramaImageConfigImpl
                        .builder()
                        .url(data.getAccount().getAvatar())
                        .imageView(cirImage)
                        .placeholder(R.mipmap.ic_launcher)
                        .build());
        tvName.setText(data.getAccount().getNickname());
        tvConntent.setText(data.getContent());
        // The creation time is shown exactly as received, with no formatting.
        tvTime.setText(data.getCreated_time());
        // A fresh listener is set on every bind. It reads getAdapterPosition() at click time
        // instead of the position argument, so the posted index stays correct after later inserts
        // or removals.
        btnDeletedd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                msg.what = 3;
                msg.obj = getAdapterPosition();
                // Only subscribers registered for the "del_com" tag get the Message; obj holds the
                // position as a boxed Integer.
                EventBus.getDefault().post(msg,"del_com");
            }
        });

    }

    @Override
    protected void onRelease() {
        // Cancels or clears the avatar request tied to cirImage, using the application context.
        mImageLoader.clear(mAppComponent.application(), DramaImageConfigImpl.builder().imageViews(cirImage).build());
    }

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onDel(int pos);
    }
}
