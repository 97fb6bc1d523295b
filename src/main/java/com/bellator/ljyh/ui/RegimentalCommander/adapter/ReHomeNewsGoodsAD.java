/*
 * Binds goods rows for a RecyclerView through CommonRecyclerAdapter. Each row shows the image,
 * title, current price, struck-through original price, units sold, units left and a
 * sold-percentage bar. The item's total string is the full stock, so remaining = total -
 * salesreal. When nothing remains, the row switches to a sold-out style with a fixed 100 % label;
 * otherwise it uses a buy style with a rounded percentage. The buy button and the whole row both
 * open goods details for the item's type and id.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.TodayWulistGs;

import java.math.BigDecimal;
import java.util.List;

public class ReHomeNewsGoodsAD extends CommonRecyclerAdapter<TodayWulistGs.shoplist> {
    public static final String TAG = "ListNormalAdapter22";

    public ReHomeNewsGoodsAD(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.ad_news_home_goods;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The backing list is read directly, so the position must be within its size. The list
        // size is also used to find the last row.
        final List<TodayWulistGs.shoplist> list = getList();
        final TodayWulistGs.shoplist item = list.get(position);
        LinearLayout llHomeGoodsItem = holder.get(R.id.llHomeGoodsItem);//根布局
        ImageView ivHomeGoodsImage = holder.get(R.id.ivHomeGoodsImage);
        TextView tvHomeGoodsDescribe = holder.get(R.id.tvHomeGoodsDescribe);
        TextView tvHomeGoodsPrice = holder.get(R.id.tvHomeGoodsPrice);
        TextView tvHomeGoodsOldPrice = holder.get(R.id.tvHomeGoodsOldPrice);
        TextView tvHomeGoodsCurrentStock = holder.get(R.id.tvHomeGoodsCurrentStock);
        TextView tvHomeGoodsPurchase = holder.get(R.id.tvHomeGoodsPurchase);
        TextView tvys = holder.get(R.id.tvys);
        TextView tvsy = holder.get(R.id.tvsy);
        RelativeLayout layout = holder.get(R.id.rlGoodsImageView);
        View viewHomeGoodsYs = holder.get(R.id.viewHomeGoodsYs);
        ImageView ivHomeGoodsYs = holder.get(R.id.ivHomeGoodsYs);
        TextView tvShengyuPro = holder.get(R.id.tvShengyuPro);

        ProgressBar pbarStock = holder.get(R.id.pbarStock);
        View viewHomeGoodsLine = holder.get(R.id.viewHomeGoodsLine);
        RelativeLayout rlHomegoodsPro = holder.get(R.id.rlHomegoodsPro);
        // 最后一项不显示分隔线
        if (position == (list.size() - 1)) {
            viewHomeGoodsLine.setVisibility(View.GONE);
        } else {
            viewHomeGoodsLine.setVisibility(View.VISIBLE);
        }
        GlobalTools tools = GlobalTools.getInstance();
        // Integer.parseInt throws NumberFormatException when total is not a plain integer, and
        // that aborts this bind.
        int allTotal = Integer.parseInt(item.getTotal()); //总库存=商品库存+已售数量
        int total = allTotal - item.getSalesreal();
        int salesreal = item.getSalesreal();

        // The max is set before the progress, so progress is measured against the full stock. For
        // example, allTotal 200 with 50 sold fills a quarter of the bar.
        pbarStock.setMax(allTotal);
        tvys.setText(salesreal + "");
        pbarStock.setProgress(salesreal);
        // total <= 0 covers both an exact sell-out and sales above the stock figure. Either case
        // shows the sold-out overlay and hides the bar.
        if (total <= 0) {

            rlHomegoodsPro.setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_pros_hui));
            pbarStock.setVisibility(View.GONE);
            viewHomeGoodsYs.setVisibility(View.VISIBLE);
            ivHomeGoodsYs.setVisibility(View.VISIBLE);
            tvHomeGoodsPurchase.setText("已售罄 ");
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.huise_sp));//背景颜色改变
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.textHUisesp));
            tvShengyuPro.setText("100 %");

        } else {
            // Every view changed in the sold-out branch is set back here, because recycled rows
            // would otherwise keep the sold-out look.
            rlHomegoodsPro.setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_pros_baihui));
            pbarStock.setVisibility(View.VISIBLE);
            viewHomeGoodsYs.setVisibility(View.GONE);
            ivHomeGoodsYs.setVisibility(View.GONE);
            tvHomeGoodsPurchase.setText("立即购买");//按钮内容
            tvHomeGoodsPurchase.setBackground(mContext.getResources().getDrawable(R.drawable.indexshop));//背景颜色改变
            tvHomeGoodsPurchase.setTextColor(mContext.getResources().getColor(R.color.huang));

            // With no sales the division is skipped and the label shows 0 %. In this branch
            // allTotal is positive, because total > 0 and salesreal > 0, so the divisor is never
            // zero.
            if (salesreal > 0) {
                BigDecimal bdAllTotal = new BigDecimal(allTotal);

                BigDecimal bdSalesreal = new BigDecimal(salesreal);

                BigDecimal bdTotal = new BigDecimal(total);
                // The ratio is rounded up to two decimals and then truncated after multiplying by
                // 100. For example, 1 sold of 3 gives 0.333, rounded to 0.34, which shows 34%. 1
                // of 1000 gives 0.01, which shows 1%. 199 of 200 gives 0.995, rounded to 1.00,
                // which shows 100%. So any nonzero sale shows at least 1%.
                BigDecimal bigDecimal = bdSalesreal.divide(bdAllTotal, 2, BigDecimal.ROUND_UP); //百分比
                BigDecimal chengBiHouShu = new BigDecimal(100);
                BigDecimal yishouBL = bigDecimal.multiply(chengBiHouShu).setScale(0, BigDecimal.ROUND_DOWN);//相成

                tvShengyuPro.setText(yishouBL.toString() + "%");
            } else {
                tvShengyuPro.setText("0 %");
            }


        }


        String firstParams = item.getTitle();

        tvHomeGoodsDescribe.setText(item.getTitle());//商品描述
        tvHomeGoodsPrice.setText("¥" + item.getMarketprice());
        tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());
        tvHomeGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Shows the same remaining count that chose the sold-out or buy branch above.
        tvsy.setText("剩余" + total);

        // The image loads through the GlobalTools singleton fetched earlier in this method, with
        // the product placeholder shown while the URL loads.
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivHomeGoodsImage, R.drawable.home_page_product_list_img);
        mGlideBean.setPlaceholderImage(R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext, mGlideBean);

        // item is final, so both listeners open details for the item bound at this position. They
        // are set again on every bind so reused rows point at their current item.
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startGoodsDetailsActivity(mContext, item.getType(), item.getId());
            }
        });
        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startGoodsDetailsActivity(mContext, item.getType(), item.getId());
            }
        });
    }
}
