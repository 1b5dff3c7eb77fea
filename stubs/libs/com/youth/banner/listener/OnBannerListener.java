// Stand-in for youth banner 1.4 (OnBannerListener), written for this project; not the SDK's code.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
