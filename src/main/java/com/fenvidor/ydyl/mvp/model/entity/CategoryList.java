package com.fenvidor.ydyl.mvp.model.entity;

/**
 * A news category shown in the home tab's bar.
 */
public class CategoryList {
    /**
     * Both fields stay null until set. Nothing here checks for empty or duplicate ids.
     */
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
