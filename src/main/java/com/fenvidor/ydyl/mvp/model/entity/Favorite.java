/*
 * Response bean for the favorite query, holding one int field, faved.
 */
package com.fenvidor.ydyl.mvp.model.entity;

public class Favorite {

    /**
     * faved : 1
     */

    private int faved;

    public int getFaved() {
        return faved;
    }

    public void setFaved(int faved) {
        this.faved = faved;
    }
}
