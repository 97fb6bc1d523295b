package com.bellator.ljyh;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plain stand-in of the WeChat app for the tests (a host program that can't be had here): it is
 * installed under WeChat's package with the signature the served opensdk checks, reads the request
 * the app sent it, and answers the way WeChat does, through the app's WXEntryActivity.
 */
final class WeChatApp {
    private static final String PACKAGE = "com.tencent.mm";

    static void install() throws Exception {
        Field field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        field.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature((String) field.get(null))};
        shadowOf(AppTest.app().getPackageManager()).installPackage(info);
    }

    /** The last request the app sent to WeChat, as WeChat receives it (null if none). */
    static Bundle lastRequest() {
        Intent intent;
        Bundle last = null;
        while ((intent = shadowOf(AppTest.app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && PACKAGE.equals(intent.getComponent().getPackageName())) {
                last = intent.getExtras();
            }
        }
        return last;
    }

    /** Answers the app: starts its WXEntryActivity with the response, as WeChat does. */
    static void answer(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppTest.app().getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(AppTest.app(), args);
    }
}
