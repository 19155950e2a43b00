package com.fenvidor.ydyl.mvp.model.entity;

/**
 * A live channel with its three stream urls (LiveList picks one by quality id 0, 1 or 2).
 */
public class Live {
    private String title;
    /**
     * The three urls are separate fields, and any may be null until set. Check whichever is chosen
     * before playing it.
     */
    private String url;
    private String url2;
    private String url3;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public String getUrl3() {
        return url3;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }
}
