package com.fenvidor.ydyl.mvp.model.entity;

/**
 * A programme of a live channel; start_at is "yyyy-MM-dd HH:mm:ss", video is empty when it has no
 * replay.
 */
public class LiveProgram {
    private String title;
    /**
     * The pattern is fixed-width with the year first, so plain string comparison orders these by
     * time. For example, "... 09:00:00" sorts before "... 10:00:00" on the same day.
     */
    private String start_at;
    /**
     * Test for empty as well as null before offering a replay.
     */
    private String video;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
