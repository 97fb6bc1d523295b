/*
 * Shows the detail page of an after-sale request and picks its layout from the "status" extra.
 * initData sets the title, attaches the goods adapter and, for statuses 2 to 5, fills the status
 * texts and icon and shows or hides the sections. initView sets up a horizontal image strip, and
 * the logistics button opens the logistics entry screen.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.ImageUrlrAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.My.adapter.ReturnDetailsAd;
import com.bellator.ljyh.view.CListView;

public class ReturnDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


	@BindView(R.id.tvstatus)//前面的字
			TextView tvstatus;
	@BindView(R.id.tvstatustext)//后面的字
			TextView tvstatustext;
	@BindView(R.id.tvAftersaleNumber)
	TextView tvAftersaleNumber;
	@BindView(R.id.tvApplicationtime)
	TextView tvApplicationtime;
	@BindView(R.id.rlcancle)
	RelativeLayout rlcancle;
	@BindView(R.id.shopview)
	View shopview;
	@BindView(R.id.lvshop)
	CListView lvshop;
	@BindView(R.id.ivstatus)
	ImageView ivstatus;
	@BindView(R.id.llAuditsuccess)
	LinearLayout llAuditsuccess;
	@BindView(R.id.btlogistics)//填写物流
			Button btlogistics;


	private ReturnDetailsAd returnDetailsAd;
	/**
	 * Read from the "status" intent extra and 0 if absent; values outside 2 to 5 leave the layout
	 * as inflated.
	 */
	private int status;
	private ImageUrlrAdapter mImageUrlrAdapter;
	@BindView(R.id.rvReturngoodsAddImage)
	RecyclerView rvReturngoodsAddImage;
	@BindView(R.id.llupload)
	LinearLayout llupload;

	@Override
	protected AAAPresentr createPresenter() {
		return new AAAPresentr(this);
	}


	@Override
	protected int setLayoutResId() {
		return R.layout.returndetails_activity;
	}

	@Override
	protected void initData() {
		showTitleBarLayout(true, "申请详情", null);

		returnDetailsAd=new ReturnDetailsAd(base);
		lvshop.setAdapter(returnDetailsAd);


		//用来判断显示哪种状态的页面
		status = getIntent().getIntExtra("status", 0);

		// There is no default branch, so an unmatched status keeps the layout's own texts and
		// visibility.
		switch (status){

//			2、审核通过
			case 2:
				tvstatus.setText("审核通过");
				tvstatustext.setText("请填写物流信息");
				tvAftersaleNumber.setVisibility(View.VISIBLE);//售后编号
				tvApplicationtime.setVisibility(View.VISIBLE);//申请时间
				// Every handled status hides the cancel row and shows the number, time and goods
				// views; the cases differ only in texts, icon and the audit section.
				rlcancle.setVisibility(View.GONE);// 取消审核的按钮没有 (按钮的布局)

				shopview.setVisibility(View.VISIBLE);
				ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));
				// Status 2 is the only case that shows the audit-success section, which holds the
				// logistics button; the other cases hide it.
				llAuditsuccess.setVisibility(View.VISIBLE);
				break;
//			3、售后受理
			case 3:
				tvstatus.setText("售后申请已受理");
				tvstatustext.setText("已退货 顺丰速递：984753984753");
				tvAftersaleNumber.setVisibility(View.VISIBLE);//售后编号
				tvApplicationtime.setVisibility(View.VISIBLE);//申请时间
				rlcancle.setVisibility(View.GONE);// 取消审核的按钮没有 (按钮的布局)

				shopview.setVisibility(View.VISIBLE);
				ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));
				llAuditsuccess.setVisibility(View.GONE);
				break;
//			4、已退款
			case 4:
				tvstatus.setText("已退款");
				tvstatustext.setText("已退货 顺丰速递：984753984753");
				tvAftersaleNumber.setVisibility(View.VISIBLE);//售后编号
				tvApplicationtime.setVisibility(View.VISIBLE);//申请时间
				rlcancle.setVisibility(View.GONE);// 取消审核的按钮没有 (按钮的布局)

				shopview.setVisibility(View.VISIBLE);
				ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));
				llAuditsuccess.setVisibility(View.GONE);
				break;
//			5、售后关闭
			case 5:
				tvstatus.setText("退款关闭");
				tvstatustext.setText("请填写物流信息");
				tvAftersaleNumber.setVisibility(View.VISIBLE);//售后编号
				tvApplicationtime.setVisibility(View.VISIBLE);//申请时间
				rlcancle.setVisibility(View.GONE);// 取消审核的按钮没有 (按钮的布局)

				shopview.setVisibility(View.VISIBLE);
				// Status 5 is the only case that uses the close icon instead of the success icon.
				ivstatus.setBackground(getResources().getDrawable(R.drawable.close_icon));
				llAuditsuccess.setVisibility(View.GONE);
				break;
		}




	}

	@Override
	protected void initView() {
		// 创建布局管理
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base);
		// 设置为水平布局
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		// 设置布局管理器
		rvReturngoodsAddImage.setLayoutManager(linearLayoutManager);
		// 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
		rvReturngoodsAddImage.setHasFixedSize(true);
		// 设置Adapter
		rvReturngoodsAddImage.setAdapter(mImageUrlrAdapter);



	}

	@OnClick({R.id.btlogistics})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btlogistics://填写物流
				// Opens the logistics screen without extras, so nothing about this request is
				// passed along.
				startActivity(new Intent(base,LogisticsInformationActivity.class));
				break;
		}
	}
}
