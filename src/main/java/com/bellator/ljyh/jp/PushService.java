package com.bellator.ljyh.jp;

import cn.jpush.android.service.JCommonService;

/**
 * @description 极光推送的 必须继承  JCommonService 这个类
 */

public class PushService extends JCommonService {
}
