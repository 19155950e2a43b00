/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.entity;

import java.io.Serializable;

/**
 * What to play: the caller sets the id, a data provider fills in the stream url (data) and title.
 */
public class DataSource implements Serializable {

    private long id;
    private String data;
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
