/*
 * LitePal-backed record of one opened item; because it extends LitePalSupport, each instance can
 * be saved and queried through LitePal, with the private fields as its columns.
 */
package com.fenvidor.ydyl.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A browsing history row kept on the device (LitePal); idValue is the item's id, addTime the epoch
 * millis it was opened.
 */
public class History extends LitePalSupport {
    private String idValue;
    private String type;
    private String title;
    private String author;
    private String image;
    /**
     * A display string, unlike addTime, which is the number used for ordering.
     */
    private String time;
    /**
     * HistoryPresenter sorts on this column with "addTime desc", so the largest value lists first;
     * for example, rows stamped 1000 and 2000 come back as 2000, then 1000.
     */
    private long addTime;

    public String getIdValue() {
        return idValue;
    }

    public void setIdValue(String idValue) {
        this.idValue = idValue;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
