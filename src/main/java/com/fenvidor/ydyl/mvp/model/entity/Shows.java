/*
 * Bean for a show and its ordered list of episodes; all members are bare getters and setters, and
 * the nested Episode pairs a title with the address to play.
 */
package com.fenvidor.ydyl.mvp.model.entity;

import java.util.List;

/**
 * A theatre show (album) with its episodes; shows/history returns its play records in this shape,
 * title naming the episode last played.
 */
public class Shows {
    private String id;
    private String type;
    private String title;
    private String summary;
    private String image;
    private String author;
    /**
     * Raw timestamp string, left unparsed.
     */
    private String created_time;
    /**
     * Null until set; the list passed to setEpisodes is stored as the same object, so later
     * changes to that list show through getEpisodes.
     */
    private List<Episode> episodes;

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes episodes
     * changes this show.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    /**
     * One playable part of a show.
     */
    public static class Episode {
        private String title;
        /**
         * Address of the playable media for this part, kept as the raw string.
         */
        private String url;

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
    }
}
