/* Stand-in for Banner's OnBannerListener (com.youth.banner.listener), written from this app's callers (BannerAdapter). */
package com.youth.banner.listener;

/**
 * Told the position of the banner page that was tapped.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
