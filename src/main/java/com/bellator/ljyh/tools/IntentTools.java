/*
 * Starts the app's screens from one place and puts each screen's arguments into Intent extras
 * under fixed string keys. Every launcher first asks ButtonUtils.isFastDoubleClick, so a second
 * launch inside the shared 1500 ms window is silently dropped, even when it comes from a different
 * launcher or button. The methods that take an Activity use startActivityForResult, so the caller
 * gets the result back under the given request code. gotoPick shows a selection dialog and starts
 * the image grid under the Configs request codes for camera or album.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.bellator.ljyh.ui.Activity.PayVoideDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.My.activity.ApplyaftersaleActivity;
import com.bellator.ljyh.ui.My.activity.AuditStatusActivity;
import com.bellator.ljyh.ui.My.activity.MyAddressActivity;
import com.bellator.ljyh.ui.My.activity.NewsUserGoodsDetailsActivity;
import com.bellator.ljyh.ui.My.activity.OrderActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.ui.My.bean.GsWordList;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.view.SelectDialog;

import java.io.Serializable;
import java.util.List;

public class IntentTools
{
    /**
     * 防重复点击的跳转
     *
     * @param context 上下文
     * @param cs      要跳转的类
     */
    public static void startIntentActivity(Context context, Class<?> cs, Bundle bundle)
    {
        // A null bundle is allowed and simply adds no extras.
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, cs);
            if (bundle != null)
            {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }


    //订单列表
    public static void startOrderActivity(Context context, int type)
    {
        // The order list receives the int type unchanged under the key "type".
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    //商品详情
    public static void startGoodsDetailsActivity(Context context, int type, String goodsId)
    {
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent;
            // Types 3 and 6 open NewsUserGoodsDetailsActivity and any other value opens
            // GoodsDetailsActivity; for example, 6 goes to the first and 4 to the second, and both
            // get goodsId and type.
            if (type == 3 || type == 6)
            {
                intent = new Intent(context, NewsUserGoodsDetailsActivity.class);
            } else
            {
                intent = new Intent(context, GoodsDetailsActivity.class);
            }
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    /**
     * 订单结算的跳转
     * 参数为null传null
     */
    public static void startOrderSettlementActivity(Context context, String gids, String cartids, String invite_code, String free, int type, String integral_type)
    {
        // Null strings are still put, as null values, so every key is present in the Intent
        // whether or not a value was given.
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, OrderSettlementActivity.class);
            intent.putExtra("gids", gids);
            intent.putExtra("cartids", cartids);
            intent.putExtra("invite_code", invite_code);
            intent.putExtra("free", free);
            intent.putExtra("type", type);
            intent.putExtra("integral_type", integral_type);
            context.startActivity(intent);
        }
    }

    //订单结算的跳转，带运费参数
    public static void startOrderSettlementActivity2(Context context, String gids, String cartids, String invite_code, String free, String type, String yufei)
    {
        // Unlike startOrderSettlementActivity, this sets no integral_type extra and stores the fee
        // under the key "yunfei".
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, OrderSettlementActivity.class);
            intent.putExtra("gids", gids);
            intent.putExtra("cartids", cartids);
            intent.putExtra("invite_code", invite_code);
            intent.putExtra("free", free);
            // Parsing makes the "type" extra an int, as in the other settlement launcher; a null
            // or non-numeric string throws NumberFormatException after the debounce has already
            // recorded the click.
            intent.putExtra("type", Integer.parseInt(type));
            intent.putExtra("yunfei", yufei);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转播放页面
     *
     * @param context    上下文
     * @param videoUrl   视频地址
     * @param videoTitle 视频标题
     */
    public static void startPlayVodeoDetailsActivity(Context context, String videoUrl, String videoTitle)
    {
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, PayVoideDetailsActivity.class);
            intent.putExtra("videoUrl", videoUrl);
            intent.putExtra("videoTitle", videoTitle);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到订单详情
     *
     * @param context
     * @param orderId
     */
    public static void startOrderDetailsActivity(Context context, String orderId)
    {
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("orderId", orderId);
            context.startActivity(intent);
        }
    }

    //申请售后
    public static void startApplyaftersaleActivity(Context context, String order_id, List<OrderItem> goodsList, int status)
    {
        // The list travels as a Serializable extra next to the order id and status.
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, ApplyaftersaleActivity.class);
            // The cast succeeds for Serializable lists such as ArrayList and for null; any other
            // List implementation throws ClassCastException here.
            intent.putExtra("goodsList", (Serializable) goodsList);
            intent.putExtra("orderId", order_id);
            intent.putExtra("status", status);
            context.startActivity(intent);
        }
    }

    //选择地址 0 等于直接启动，非0启动有返回

    public static void startMyAddressActivity(Activity context, int type, int code)
    {
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, MyAddressActivity.class);
            // When type is 0, the address list starts with no type extra and returns nothing; any
            // other type is sent as an extra, and the caller gets a result back under code.
            if (type != 0)
            {
                intent.putExtra("type", type);
                context.startActivityForResult(intent, code);
            } else
            {
                context.startActivity(intent);
            }
        }
    }

    /**
     * 跳转至审核详情
     */
    public static void startAuditStatusActivity(Activity context, GsWordList.DataBean.ListBean data, int code)
    {
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, AuditStatusActivity.class);
            // The whole list item goes in as the "listBean" extra, and the result returns to
            // context under code.
            intent.putExtra("listBean", data);
            context.startActivityForResult(intent, code);
        }
    }


    /**
     * Works like startIntentActivity but needs an Activity, because only an Activity can receive a
     * result under code.
     */
    public static void startActivityForResult(Activity context, Class<?> cs, Bundle bundle, int code)
    {
        if (!ButtonUtils.isFastDoubleClick())
        {
            Intent intent = new Intent(context, cs);
            if (bundle != null)
            {
                intent.putExtras(bundle);
            }
            context.startActivityForResult(intent, code);
        }
    }

    /**
     * 相机和相册逻辑
     */
    public static void gotoPick(Activity activity, int maxImage)
    {
        // This launcher is not debounced; the dialog only shows the choice, and the selected
        // position decides what starts.
        Dialogutils.showDialog(new SelectDialog.SelectDialogListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int positions, long l)
            {
                // Position 0 opens the grid with the take-picture flag and REQUEST_CODE_PHONE but
                // does not set the selection limit; position 1 sets the limit to maxImage and uses
                // REQUEST_CODE_SELECT; any other position does nothing.
                switch (positions)
                {
                    case 0:
                        Intent intent = new Intent(activity, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);//是否需要拍照
                        activity.startActivityForResult(intent, Configs.REQUEST_CODE_PHONE);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(maxImage);
                        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), Configs.REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, activity);
    }
}
