/*
 * Carries one image request for the Glide strategy: a url, target view and placeholder for a load,
 * or an array of views whose loads are to be cleared. It is built only through the nested Builder,
 * and the private constructor copies the builder's values onto the inherited fields. Values left
 * unset stay null, or 0 for the placeholder, which the loader reads as no placeholder.
 */
package com.fenvidor.ydyl.app;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * Image request for GlideImageLoaderStrategy: url, target view and placeholder to load, or the
 * views whose loads are to be cleared.
 */
public class DramaImageConfigImpl extends ImageConfig {
    /**
     * Read by the strategy's clear. It is null unless imageViews was called on the builder.
     */
    private ImageView[] imageViews;

    private DramaImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.imageViews = builder.imageViews;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private ImageView[] imageViews;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Keeps the varargs array itself, so calling it with no views gives an empty array, not
         * null.
         */
        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public DramaImageConfigImpl build() {
            return new DramaImageConfigImpl(this);
        }
    }
}
