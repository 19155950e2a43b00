/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.http;

import okhttp3.HttpUrl;

/**
 * Gives the base URL when the first request is made, not at start-up.
 */
public interface BaseUrl {

    HttpUrl url();
}
