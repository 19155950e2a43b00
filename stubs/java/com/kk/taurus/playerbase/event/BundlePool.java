/* Stand-in for the playerbase video player (com.kk.taurus.playerbase), written from this app's callers. */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/**
 * Hands out the Bundles that carry event data.
 */
public final class BundlePool {

    private BundlePool() {
    }

    public static Bundle obtain() {
        // This stub returns a new Bundle on each call, while playerbase hands out reused, cleared
        // ones from a pool.
        return new Bundle();
    }
}
