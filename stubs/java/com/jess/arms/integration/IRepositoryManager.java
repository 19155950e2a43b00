/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.integration;

/**
 * Hands out the app's Retrofit services.
 */
public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}
