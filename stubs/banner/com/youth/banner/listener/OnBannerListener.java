package com.youth.banner.listener;

/** Stand-in for Banner 1.4 OnBannerListener (not served by any registry). */
public interface OnBannerListener {

    /** position is the 0-based index into the list given to setImages. */
    void OnBannerClick(int position);
}
