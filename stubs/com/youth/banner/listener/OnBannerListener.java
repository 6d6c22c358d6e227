// Stand-in for the Banner 1.x library's OnBannerListener (com.youth.banner.listener): told the position of the page tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
