// Stand-in for the banner library's click callback (0-based page position).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
