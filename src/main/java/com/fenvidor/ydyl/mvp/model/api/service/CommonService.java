/*
 * Service interface that declares no endpoint methods, so it adds no requests.
 */
package com.fenvidor.ydyl.mvp.model.api.service;

public interface CommonService {
}
