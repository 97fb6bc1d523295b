/*
 * Holds the server endpoint URLs as strings, each the base address followed by a relative path.
 * Since the base comes from a system property at run time, none of these fields is a compile-time
 * constant, so classes using them read the values computed when SeverUrl loads rather than inlined
 * copies.
 */
package com.bellator.ljyh.tools;

public class SeverUrl {
    /**
     * Every constant below is built from this value when the class loads. The JVM system property
     * "sever.url" replaces it, so a run can point the app at another server.
     */
    public static final String SEVER_URL = System.getProperty("sever.url", " https://shop.example/v2/");
    /**
     * Paths carry no leading slash, so the base must end in one: with the default base ending in
     * v2/, this gives v2/login/userLogin. Setting sever.url after SeverUrl has loaded changes none
     * of these values.
     */
    public static final String PHONE_LOGIN = SEVER_URL + "login/userLogin";//登陆接口
    public static final String WX_LOGIN = SEVER_URL + "login/app_register";//微信登陆授权
    public static final String GET_CODE = SEVER_URL + "login/register_getcode";//获取验证码
    public static final String PHONE_REGISTER = SEVER_URL + "login/phoneregister";//手机号注册
    /**
     * Same path as IS_INVITE below, so both constants hold equal strings.
     */
    public static final String YANZHENG_YQM = SEVER_URL + "confirm/is_invite";//验证邀请码
    public static final String YQM_JIHUO = SEVER_URL + "member/code_activation";//激活码激活
    /**
     * Joined exactly as written, so this path starts with a capital L while the other login paths
     * are lowercase.
     */
    public static final String YANZHEN = SEVER_URL + "Login/sendCode";//验证码
    public static final String CHANGE_PASSWORD = SEVER_URL + "member/repwd_modify";//忘记密码接口

    /**
     * Uses the appindex prefix, unlike YANZHENG_YQM and IS_INVITE, which share the confirm prefix
     * with the same final segment.
     */
    public static final String IS_LOG_IN_INVITE = SEVER_URL + "appindex/is_invite";//验证码 检测是否需要登录

    public static final String SAVE_MOBILE = SEVER_URL + "member/h_save_mobile";//微信绑定手机号接口

    public static final String WX_BIND = SEVER_URL + "member/bindWx";//微信授权绑定

    /**
     * The address prefix here is shared with SET_DEF_ADDRESS and EDIT_ORDER_ADDRESS, while the
     * address list, save and delete calls use the member prefix.
     */
    public static final String GET_DEF_ADDRESS = SEVER_URL + "address/getDefault";
    public static final String GET_ORDER_LIST = SEVER_URL + "order/order_list";//获取订单列表
    public static final String CANCEL_ORDER = SEVER_URL + "order/cancel_order";//取消订单
    public static final String GET_LOGISTICS_DATA = SEVER_URL + "order/get_wuliu_list";//获取物流数据
    public static final String FINISH_ORDER = SEVER_URL + "order/finish_order";//确认收货
    public static final String GET_ORDER_DETAIL = SEVER_URL + "order/order_detail";//获取订单详情
    /**
     * Two separate aftersales check endpoints exist: this one and NEWAFTERSALES_BEFOREAPPLY
     * further down.
     */
    public static final String AFTERSALES_BEFOREAPPLY = SEVER_URL + "aftersales/beforeapply";//申请售后前情况检测
    public static final String GET_WORK_LIST = SEVER_URL + "aftersales/work_list";//获取售后工单列表
    public static final String GET_WORK_DETAILS = SEVER_URL + "aftersales/detail";//售后工单详情
    public static final String CANCEL_WORK = SEVER_URL + "aftersales/cancel_work";//取消售后工单
    public static final String ADD_WULIU = SEVER_URL + "aftersales/send_order";//上传物流单号


    public static final String IS_NEWS = SEVER_URL + "login/isNew";//是否是新用户
    public static final String GET_BANNER = SEVER_URL + "appindex/banner";

    public static final String GET_HOME_GOODS = SEVER_URL + "appindex/index";
    public static final String GET_SHOP_INFO = SEVER_URL + "appindex/shopInfo";//获取仓库归属地信息
    public static final String GET_AGENT_SHOP_INFO = SEVER_URL + "agent/shopInfo";//根据代理id获取仓库归属地信息
    public static final String GET_GOODS_DETAILS = SEVER_URL + "appindex/goods_detail";

    public static final String GET_NEWINDEXSHOP = SEVER_URL + "appindex/goods_list";

    public static final String GET_SHARE_XCXIMAGE = SEVER_URL + "appindex/getShareQRCode";//获取小程序分享二维码图片

    public static final String GET_INDEX = SEVER_URL + "region/index";

    /**
     * Two cart families coexist: cart/edit, clear, get and delete here, and
     * Shoppingcart/addproduct and exaproduct under NEW_ADDSHOPCAR and NEW_LOOKSHOPCAR.
     */
    public static final String ADD_SHOPING_CAR = SEVER_URL + "cart/edit"; //加入购物车
    public static final String CLEAR_SHOPING_CAR_DATA = SEVER_URL + "cart/clear";//清空购物车
    public static final String GET_SHOPING_CAR_DATA = SEVER_URL + "cart/get";//获取购物车
    public static final String DEL_SHOPING_CAR_DATA = SEVER_URL + "cart/delete";//删除购物车商品

    public static final String GET_MY_ADDRESS = SEVER_URL + "member/member_address_list";//获取我的收货地址列表
    public static final String SET_DEF_ADDRESS = SEVER_URL + "address/setDefault";//设置默认地址

    /**
     * UPDATE_ADDRESS and ADD_ADDRESS resolve to the identical path member/save_member_address, so
     * both reach the same endpoint and differ only in what callers send.
     */
    public static final String UPDATE_ADDRESS = SEVER_URL + "member/save_member_address";

    public static final String ADD_ADDRESS = SEVER_URL + "member/save_member_address";
    public static final String DEL_ADDRESS = SEVER_URL + "member/del_member_address";


    public static final String CODE_SUBMIT = SEVER_URL + "agent/code_submit";//输入自提码
    /**
     * Three order-submission paths exist: saveOrder, saveNormalOrder and add_order further down,
     * all under appconfirm.
     */
    public static final String SAVE_ORDER = SEVER_URL + "appconfirm/saveOrder";//提交订单接口
    public static final String SAVE_NORMAL_ORDER = SEVER_URL + "appconfirm/saveNormalOrder";//提交订单接口 无地址


    public static final String EDIT_ORDER_ADDRESS = SEVER_URL + "address/edit_order_address";//修改订单地址


    public static final String SQPAY = SEVER_URL + "apppayrequest/sqpay";


    /**
     * Equal to YANZHENG_YQM: both build the base plus confirm/is_invite.
     */
    public static final String IS_INVITE = SEVER_URL + "confirm/is_invite";

    /**
     * The final segment is fixed to android in this string.
     */
    public static final String IS_UPDATE = SEVER_URL + "version/android";

    public static final String NEWAFTERSALES_BEFOREAPPLY = SEVER_URL + "aftersales/after_sale_application";//检测申请售后类型


    public static final String ADD_ORDER = SEVER_URL + "appconfirm/add_order";//提交订单接口(积分)


    public static final String AFTERSALES_APPLYFOR = SEVER_URL + "aftersales/applyfor";//申请售后

    /**
     * Uses afterSales with a capital S, unlike the lowercase aftersales paths above; concatenation
     * keeps the case as written.
     */
    public static final String REFUND_ORDER = SEVER_URL + "afterSales/refund_order";//申请售后


    public static final String BECOME_COLONEL = SEVER_URL + "goods/app_become_colonel";//申请成为上校

    /**
     * Here the prefix is AfterSales, a third spelling of the same word among these paths.
     */
    public static final String UPLOAD_IMG = SEVER_URL + "AfterSales/upload_img";//上传图片


    public static final String POST_INTEGRAL = SEVER_URL + "goods/is_team";//检测是否是上校

    public static final String GET_CY_GIFT = SEVER_URL + "goods/cy_gift";//获取首充上校返积分订单总额

    public static final String POST_JFDH = SEVER_URL + "goods/head_goods_list";//积分兑换默认展示
    /**
     * ShareLog appears with this spelling here and at POST_PROMOTIONCOLLECTION and
     * POST_PREFERENCECODE, but as Share_log in GET_PROMOTIONAWARD.
     */
    public static final String POST_REGIMENTINDEX_SIGNIN = SEVER_URL + "ShareLog/shareLogs";//团长主页签到信息

    public static final String POST_CLUSTERCODE = SEVER_URL + "member/tz_getQRCode";//集群邀请码

    public static final String POST_PROMOTIONCOLLECTION = SEVER_URL + "ShareLog/tg_order_list";//推广收款记录

    /**
     * Withdraw endpoints mix spellings: withdraw/ for lists, dates and if_tixian, Withdraw/ for
     * bank cards and the apply call.
     */
    public static final String POST_DISCOUNTRECORD = SEVER_URL + "withdraw/withdraw_list";//提现记录
    public static final String NEW_ADDSHOPCAR = SEVER_URL + "Shoppingcart/addproduct";//添加购物车
    public static final String NEW_LOOKSHOPCAR = SEVER_URL + "Shoppingcart/exaproduct";//查看购物车

    public static final String POST_PREFERENCECODE = SEVER_URL + "ShareLog/coupon_code";//查看优惠券码

    public static final String POST_BANKLIST = SEVER_URL + "Withdraw/bank_card_list";//提现银行卡列表
    public static final String POST_ADDBANK = SEVER_URL + "Withdraw/add_bank_card";//提现银行卡添加
    public static final String POST_DELBANK = SEVER_URL + "Withdraw/del_bank_card";//提现银行卡删除
    public static final String POST_CASHWITHDRAWAL = SEVER_URL + "Withdraw/tixian_apply";//提现申请
    public static final String GET_DATELIST = SEVER_URL + "withdraw/withdraw_date_list";//提现天数


    public static final String GET_PROMOTIONAWARD = SEVER_URL + "Share_log/tg_reward";//推广收益信息
    public static final String GET_GIFTBENEFITS = SEVER_URL + "financial/libao_shouyi";//礼包收益信息
    public static final String GET_SHOPREVENUE = SEVER_URL + "financial/shop_shouyi_list";//商品销售收益信息
    /**
     * Same path as GET_GROUPPURCHASEINCOME in the sales section, so the two constants are equal
     * strings.
     */
    public static final String GET_SHOPREVENUE2 = SEVER_URL + "financial/shop_shouyi_senior_list";//商品销售收益信息


    public static final String GET_GN_CODE = SEVER_URL + "cngyno/checkphone";//获取乖牛代理验证码
    public static final String GN_DAILI_PHONE_JIHUO = SEVER_URL + "cngyno/phoneLogin";//手机号激活
    public static final String GN_DAILI_PAW_JIHUO = SEVER_URL + "cngyno/merge";//密码激活id合并


    /*########################################总销售额模块#####################################*/
    public static final String GET_LEADERARMYGROUP = SEVER_URL + "member/team_junji_index";//我的军团-军团长主页
    public static final String GET_SENIORHEADREGIMENT = SEVER_URL + "member/team_gaoji_index";//我的军团-高级领导团主页

    public static final String GET_GROUPPURCHASEINCOME = SEVER_URL + "financial/shop_shouyi_senior_list";//高级指挥部集采收益收益信息
    public static final String GET_DETAILSPURCHASE = SEVER_URL + "financial/team_shouyi_detail";//金币详细
    public static final String GET_GIFTDETAILS = SEVER_URL + "financial/libao_shouyi_detail";//历史累计礼包收益详情
    public static final String GET_REGIMENTALCOMMANDER = SEVER_URL + "member/team_index";//军团长主页


    /*#####################待领的我住页#########################*/
    public static final String GET_REGIMENT_INDEX = SEVER_URL + "member/index";//军团长主页
    public static final String GET_REGIMENTINDEX_SHOP = SEVER_URL + "member/four_goods_top";//军团长主页

    public static final String GET_REGIMENT_MYBALANCE = SEVER_URL + "financial/balance";//军团长主页我的余额
    public static final String POST_CONTACTHEAD = SEVER_URL + "member/lianxianService";//联系领导


    public static final String GET_MARKETSUBSIDIES = SEVER_URL + "financial/market_shouyi";//市场补贴收益信息


    /**
     * Prefix is Member with a capital M, unlike the other member paths.
     */
    public static final String GET_ORDER_NUM = SEVER_URL + "Member/fensi_index";//待领的我---获取订单状态数量


    //===待领的我--粉丝页面---接口2===
    public static final String POST_FANS = SEVER_URL + "member/fensi_visit_list";//待领的我---潜在会员Fans接口
    public static final String POST_CUSTOMER = SEVER_URL + "member/customer_visit_list";//待领的我---意向会员Customer接口
    public static final String POST_TODAYVISITOR = SEVER_URL + "member/today_visit_list";//待领的我---当日访客数据接口
    public static final String POST_SALESCOMMODITIES = SEVER_URL + "member/goods_sales_list";//待领的我---商品销售信息列表接口
    public static final String POST_CONTACTCUSTOMERSERVICE = SEVER_URL + "financial/lianxi_service";//联系客服
    public static final String POST_UPDATESHOP = SEVER_URL + "agent/save_agentname";//修改代理名称
    //===待领的我--领今日无---接口3===
    public static final String TODAY_WU = SEVER_URL + "member/get_class_info";//获取类目信息
    public static final String TODAY_WU_LIST = SEVER_URL + "member/get_class_goods";//获取类目商品
    public static final String POST_USERFREECOLLECTION = SEVER_URL + "goods/new_user_goods_list";//用户免费领取结果

    /**
     * Lowercase withdraw prefix, like POST_DISCOUNTRECORD and GET_DATELIST.
     */
    public static final String POST_TIXIANSY = SEVER_URL + "withdraw/if_tixian";
}
