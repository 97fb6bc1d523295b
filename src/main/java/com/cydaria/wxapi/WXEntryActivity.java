/*
 * Receives results coming back from the WeChat SDK and turns them into app actions. Both onCreate
 * and onNewIntent pass the delivered intent to an IWXAPI built with the configured app id, and the
 * SDK then calls back onReq or onResp. Both callbacks finish the activity whatever the outcome. A
 * successful auth response posts its code on the default EventBus, a successful share shows a
 * toast, and a mini-program launch response calls exitApp and starts MainActivity.
 */
package com.cydaria.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.funwin.ljyh.wxapi.WXLoginCode;
import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api is created here once; onNewIntent reuses it rather than building a new one.
        api = WXAPIFactory.createWXAPI(this, Configs.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen simply closes.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("===========支付结果回调页面 WXEntryActivity=");

    }

    @Override
    public void onResp(BaseResp baseResp) {
        System.out.println("==========baseResp.errCode:" + baseResp.errCode);
        switch (baseResp.errCode) {
            /**
             * 分享成功
             * 微信授权成功
             */
            case BaseResp.ErrCode.ERR_OK:
                System.out.println("==========baseResp.getType:" + baseResp.getType());
                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        System.out.println("==========微信登录成功");
                        // The cast holds because the type is COMMAND_SENDAUTH; the code goes to
                        // EventBus subscribers instead of being used here.
                        String code = ((SendAuth.Resp) baseResp).code;
                        WXLoginCode wxLoginCode = new WXLoginCode();
                        wxLoginCode.setRespCode(code);
                        EventBus.getDefault().post(wxLoginCode);//发一个消息，交给订阅者处理
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
                        break;
                    case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                        System.out.println("==========COMMAND_LAUNCH_WX_MINIPROGRAM 打开小程序后的回调");
                        // exitApp is called before MainActivity is started from this activity.
                        LjyhApp.getAppInstance().exitApp();
                        Intent intent =new Intent(this, MainActivity.class);
                        startActivity(intent);

                        break;
                    default:
                        break;
                }
                // Finishing after the inner switch covers every success type, including
                // unrecognised ones that reach default.
                finish();
                break;
            /**
             * 微信授权拒绝
             */
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;

            // Denied, cancelled and any other error code only close the activity, without posting
            // or showing anything.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;

            default:
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest delivery before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);

    }
}
