/*
 * Mutable bean for one carousel banner: each of its six fields has a plain getter and setter with
 * no checks, and the string fields read null until set.
 */
package com.fenvidor.ydyl.mvp.model.entity;

/**
 * One banner of the home carousel; a "news" banner opens its url.
 */
public class BannerList {
    private String id;
    private String type;
    private String title;
    /**
     * Holds the picture's address as given; nothing here loads or validates it.
     */
    private String image;
    private String url;
    /**
     * A primitive int, so a banner built without a count reads 0 rather than null.
     */
    private int comment_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }
}
