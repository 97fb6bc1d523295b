package com.youth.banner;

/** Stand-in for Banner 1.4 BannerConfig (not served by any registry): the values the app passes. */
public class BannerConfig {

    /** Banner style: circle indicators. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred. */
    public static final int CENTER = 6;
}
