// Stand-in for Banner 1.x's OnBannerListener (com.youth.banner, not served): a click on the page at position.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
