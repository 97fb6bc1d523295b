/*
 * Holds the app's shared constants: request-method codes and request display modes, layout
 * orientations and image scale modes, share targets and an app id, activity request codes, and
 * paired storage names and keys for saved login, city, order-number and other data.
 */
package com.bellator.ljyh.tools;

public class Configs {
    /**
     * 请求
     */
    public static final int OKGO_POST = 141;
    /**
     * These continue the run begun by OKGO_POST, so the four request-method codes 141 to 144 are
     * distinct.
     */
    public static final int OKGO_GET = 142;
    public static final int OKGO_PUT = 143;
    public static final int OKGO_DEL = 144;


    /**
     * These match the 0 and 1 orientation constants of Android's LinearLayoutManager.
     */
    public static final int LM_HORIZONTAL = 0;  //水平滚动
    public static final int LM_VERTICAL = 1;   //垂直滚动

    /**
     * The three image scale modes use their own range, 201 to 203, which stays clear of the
     * request-method codes.
     */
    public static final int CENTER_CROP = 201;
    public static final int FIT_CENTER = 202;
    public static final int CIRCLE_CROP = 203;

    public static final int WX_SHARE_SESSION = 0;   //分享到好友
    public static final int WX_SHARE_TIME_LINE = 1;     //分享到朋友圈

    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    /**
     * IntentTools.gotoPick uses REQUEST_CODE_PHONE for the camera path and REQUEST_CODE_SELECT for
     * the album path, so a result handler can tell the two apart by code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_PHONE = 102;
    public static final int IMAGE_ITEM_ADD = -1;

    public static final int  INTENT_ORDER_FOR_ADDRESS = 1;
    public static final int  INTENT_ORDER_DETAILS_FOR_ADDRESS = 2;

    /**
     * These three display modes sit in their own range, 131 to 133, next to the request-method
     * codes at 141 to 144 but not overlapping them.
     */
    public static final int  OKGO_GET_TYPE_NETWORKLAYOUT = 131;  //默认带网络布局
    public static final int  OKGO_GET_TYPE_PROGRESS = 132;  //默认带进度弹框
    public static final int  OKGO_GET_TYPE_NO_VIEW = 133;  //默认啥也没有

    /**
     * Each storage name below is paired with the key on the line after it.
     */
    public static final String SAVE_LOGIN_SP_NAME = "savaLoginSpname";
    public static final String SAVE_LOGIN_KEY = "savaLoginKey";


    public static final String SAVE_CITY_ORDER_SP_NAME = "savaCitySpname";
    public static final String SAVE_CITY_ORDER_KEY = "savawCityKey";

    public static final String SAVE_WX_ORDER_SP_NAME = "savaxWSpname";
    public static final String SAVE_WX_ORDER_KEY = "savawXKey";

    public static final String SAVE_ORDER_NUM_SP_NAME = "savaRDERSpname";
    public static final String SAVE_ORDER_NUM_KEY = "savaoRDERKey";

    /**
     * Written in hex, this value differs from the request codes 100 to 102 above, so its result
     * stays distinguishable.
     */
    public static final int REQUEST_ALBUM_OK = 0x00001002;

    public static final String AVATER = "avater";
    public static final String AVATER_DATE = "avater_date";

    public static final String YHQ = "yhq";
    public static final String YHQDATE = "yhqdate";
}
