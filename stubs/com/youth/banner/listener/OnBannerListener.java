// Stand-in for Banner (com.youth.banner), not served here: told which page was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
