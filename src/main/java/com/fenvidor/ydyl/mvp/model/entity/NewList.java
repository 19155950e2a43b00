/*
 * Mutable bean with eight fields, each behind a bare getter and setter; no method checks or
 * transforms a value, so strings read null until set and comment_count reads 0.
 */
package com.fenvidor.ydyl.mvp.model.entity;

/**
 * One item of a news list, search result or favourite; type is "news" or the kind of item (e.g.
 * "shows").
 */
public class NewList {
    private String id;
    private String type;
    private String title;
    private String author;
    private String image;
    /**
     * Stored as given; nothing here checks that it is a well-formed address.
     */
    private String url;
    /**
     * Raw timestamp string; this class does no parsing.
     */
    private String created_time;
    /**
     * An int rather than an Integer, so an absent count and a zero count look the same.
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }
}
