/*
 * Shared constants: the REST base address and the status string that marks a successful request.
 */
package com.fenvidor.ydyl.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "http://tvapp.example/api/v1/";
    String RequestSuccess = "0";

}
