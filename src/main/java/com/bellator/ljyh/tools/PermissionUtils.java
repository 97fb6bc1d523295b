/*
 * Requests runtime permissions through XXPermissions for an activity, either the storage group or
 * coarse location. Each request first shows a short toast, then reports through a Permissions
 * callback when at least some are granted, passing whether all were. On denial the callback is not
 * called, and a permanent denial opens the app's permission settings page.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionUtils {
    private Permissions getPm;

    //=======获取读写内存卡权限===========
    public static void getSDtorPermisstion(Activity mcontext, final Permissions getPm) {
        Toast.makeText(mcontext, "要去获取权限", Toast.LENGTH_SHORT).show();
        //检测保存到SK权限
        XXPermissions.with(mcontext)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (getPm != null) {
                            getPm.getPermission(isAll);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(mcontext);
                        }
                    }
                });
    }

    //=======获取定位权限===========
    public static void getLocationtorPermisstion(Activity mcontext, final Permissions getPm) {
        Toast.makeText(mcontext, "要去获取权限", Toast.LENGTH_SHORT).show();
        XXPermissions.with(mcontext)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (getPm != null) {
                            getPm.getPermission(isAll);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(mcontext);
                        }
                    }
                });
    }


    /**
     * Receives isAll from hasPermission; it is not called at all when every requested permission
     * is denied.
     */
    public interface Permissions {
        void getPermission(boolean isAll);
    }

    public void setGetPm(Permissions getPm) {
        this.getPm = getPm;
    }
}
