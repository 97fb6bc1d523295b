/*
 * Shows team and reward statistics in one of three modes taken from the intent's "type" extra (3,
 * 5 or 7). checktype sets which sections are visible and asks TeamPresentr for the current page,
 * and data comes back through the TeamView callbacks below. Regimentalcommander and
 * SeniorHeadRegiment pass their data to setViewData. setViewData fills the counters, stores
 * targets and reached counts in max/num and max1/num1, and runs setjudge for modes 5 and 7. It
 * then runs setProgressBar for each bar whose judge count stayed 0. leaderarmygroup fills only the
 * counters and the list for gaoMyTeamAd, and pull-to-refresh and load-more change page and call
 * checktype again.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.mvp.TeamPresentr;
import com.bellator.ljyh.mvp.View.TeamView;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.GaoMyTeamAd;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.MyTeamAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsProbationaryLeader;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TemaDataInfo;
import com.bellator.ljyh.view.CListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的队伍界面
 */
public class TeamActivity extends MVPBaseActivity<TeamView, TeamPresentr> implements TeamView {

    /**
     * The bound views below are assigned by TeamActivity_ViewBinding from team_activity's ids and
     * set back to null by its unbind.
     */
    @BindView(R.id.lvteam)
    CListView lvteam;
    @BindView(R.id.gaoteam)
    LinearLayout gaoteam;
    @BindView(R.id.gaoview)
    View gaoview;
    @BindView(R.id.llview)
    LinearLayout llview;
    @BindView(R.id.tvteamview)
    TextView tvteamview;
    @BindView(R.id.pb_main_download_1)
    ProgressBar pbMainDownload1;
    @BindView(R.id.tvteamviewnum)
    TextView tvteamviewnum;
    @BindView(R.id.rlteamview)
    RelativeLayout rlteamview;
    @BindView(R.id.teamview)
    View teamview;
    @BindView(R.id.tvxs)
    TextView tvxs;
    @BindView(R.id.xsnum)
    TextView xsnum;
    @BindView(R.id.pb_main_download)
    ProgressBar pbMainDownload;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.Numberteams)
    TextView Numberteams;
    @BindView(R.id.Numberleaders)
    TextView Numberleaders;
    @BindView(R.id.GiftSales)
    TextView GiftSales;
    @BindView(R.id.tvlevel)
    TextView tvlevel;
    @BindView(R.id.tvgaoteam)
    TextView tvgaoteam;
    private int effective;
    /**
     * max and num are the target and the reached count for the first bar (tv1, tv2, tv3).
     * setViewData fills them before setjudge and setProgressBar read them.
     */
    private int max = 0;
    private int num = 0;
    /**
     * Target and reached count for the second bar (tv_1, tv_2, tv_3). Only mode 5 assigns them, so
     * in mode 7 they stay 0.
     */
    private int max1 = 0;
    private int num1 = 0;

    private MyTeamAd myTeamAd;
    private GaoMyTeamAd gaoMyTeamAd;
    /**
     * Mode from the "type" extra, default 0. Only 3, 5 and 7 have cases; any other value sets no
     * adapter, changes no visibility and sends no request.
     */
    private int type;
    /**
     * judge and judge1 count the special cases setjudge applied per bar. A nonzero count makes the
     * caller skip setProgressBar for that bar.
     */
    private int judge;
    private int judge1;
    /**
     * 1-based page sent with each request. Refresh resets it to 1 and load-more adds 1 before
     * checktype runs.
     */
    private int page = 1;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.qj)
    LinearLayout qj;
    @BindView(R.id.team)
    LinearLayout team;

    @Override
    protected TeamPresentr createPresenter() {
        return new TeamPresentr(base, this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.team_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的奖励", null);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        effective = intent.getIntExtra("effective", 0);
        // Sets up the sections for the mode and sends the first request, for page 1.
        checktype();
        myTeamAd = new MyTeamAd(base);
        gaoMyTeamAd = new GaoMyTeamAd(base);
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, true);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                checktype();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                checktype();
            }
        });
        // The adapter chosen here must match the one the callback hands to initLoadRefreshData:
        // myTeamAd in setViewData, gaoMyTeamAd in leaderarmygroup.
        switch (type) {
            case 5:
                // Modes 5 and 7 share myTeamAd; only mode 5 also shows rlteamview.
                lvteam.setAdapter(myTeamAd);
                rlteamview.setVisibility(View.VISIBLE);
                break;

            case 7:
                lvteam.setAdapter(myTeamAd);
                break;
            case 3:
                lvteam.setAdapter(gaoMyTeamAd);
                break;
        }

    }


    /**
     * judge stays 0 only when max > num and num != 0. That is what keeps both divisors in
     * setProgressBar nonzero. The same holds for judge1 with max1 and num1.
     */
    public void setjudge() {
        judge = 0;
        judge1 = 0;
        // A bar part that an earlier load hid is shown again before this load's cases apply.
        tv1.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.VISIBLE);
        tv_1.setVisibility(View.VISIBLE);
        tv_3.setVisibility(View.VISIBLE);
        // Target met or passed (for example max=5, num=7): tv1 alone fills the row with the filled
        // drawable and tv3 is hidden.
        if (max <= num) {
            tv1.setLayoutParams(new LinearLayout.LayoutParams(0,
                    23, 1));
            tv3.setVisibility(View.GONE);
            tv1.setBackground(getResources().getDrawable(R.drawable.shape_pro_1));
            judge++;

        }
        // Same rule for the second bar, using tv_1 and tv_3 with max1 and num1.
        if (max1 <= num1) {
            tv_1.setLayoutParams(new LinearLayout.LayoutParams(0,
                    23, 1));
            tv_1.setBackground(getResources().getDrawable(R.drawable.shape_pro_1));
            tv_3.setVisibility(View.GONE);
            judge1++;
        }
        // Nothing reached: tv3 takes the row and tv1 is hidden. If max is also <= 0, both cases
        // apply and judge ends at 2.
        if (num == 0) {
            tv3.setLayoutParams(new LinearLayout.LayoutParams(0,
                    23, 1));
            tv1.setVisibility(View.GONE);
            judge++;
        }
        if (num1 == 0) {
            tv_3.setLayoutParams(new LinearLayout.LayoutParams(0,
                    23, 1));
            tv_1.setVisibility(View.GONE);
            judge1++;

        }

    }

    /**
     * The weights are max/(max-num) for tv1 and max/num for tv3, so tv1 fills num/max of the row.
     * For example, max=10 and num=4 give 1.67 and 2.5, so tv1 fills 40%. The caller must ensure
     * max > num and num != 0.
     */
    public void setProgressBar(int type) {
        // This parameter hides the type field. Here 1 selects the first bar and 2 the second, and
        // any other value changes nothing.
        if (type == 1) {
            LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0,
                    23, (float) max / (max - num));
            tv1.setLayoutParams(weight);
            tv1.setBackground(getResources().getDrawable(R.drawable.shape_pro_1));

            LinearLayout.LayoutParams weight2 = new LinearLayout.LayoutParams(0,
                    23, (float) max / num);
            tv3.setLayoutParams(weight2);
        }
        if (type == 2) {
            LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0,
                    23, (float) max1 / (max1 - num1));
            tv_1.setLayoutParams(weight);
            tv_1.setBackground(getResources().getDrawable(R.drawable.shape_pro_1));

            LinearLayout.LayoutParams weight2 = new LinearLayout.LayoutParams(0,
                    23, (float) max1 / num1);
            tv_3.setLayoutParams(weight2);

        }
    }


    @Override
    public void Officialdelegation(GsProbationaryLeader gsOfficialdelegation) {

    }

    @Override
    public void Regimentalcommander(GsProbationaryLeader gsRegimentalcommander) {
        // The level string only sets tvlevel; an empty one leaves the previous text in place.
        setViewData(gsRegimentalcommander.getData(), "金牌会员");
    }

    private void setViewData(TemaDataInfo mTemaDataInfo, String level) {
        xsnum.setText("" + mTemaDataInfo.getQijian_recommend_num());
        // max first takes the qijian target in every mode. Mode 5 replaces it below with the
        // yinpai target, and mode 7 keeps it.
        max = Integer.valueOf(mTemaDataInfo.getQijian_recommend_num());
        num = mTemaDataInfo.getTj_member_num();
        if (!TextUtils.isEmpty(level)) {
            tvlevel.setText(level);
        }
        Numberteams.setText(String.valueOf(mTemaDataInfo.getMember_num()));
        Numberleaders.setText(String.valueOf(mTemaDataInfo.getYinpai_num()));
        GiftSales.setText(String.valueOf(mTemaDataInfo.getQijian_num()));

        // tv2 shows the same reached count that num holds for the first bar.
        tv2.setText(String.valueOf(mTemaDataInfo.getTj_member_num()));

        // Mode 5 also feeds the second bar: num is set again to the same value, and num1 takes
        // member_num, which tv_2 shows.
        if (type == 5) {
            num = mTemaDataInfo.getTj_member_num();
            num1 = mTemaDataInfo.getMember_num();
            tv_2.setText(String.valueOf(num1));
        }

        tvgaoteam.setText(String.valueOf(mTemaDataInfo.getJinpai_num()));

        // Any other type skips setjudge, so judge and judge1 keep their old values (0 on the first
        // load).
        switch (type) {
            case 5:
                xsnum.setText("" + mTemaDataInfo.getYinpai_recommend_num());
                // In mode 5, xsnum and max switch to the yinpai target, so the first bar measures
                // tj_member_num against it.
                max = Integer.valueOf(mTemaDataInfo.getYinpai_recommend_num());


                tvteamviewnum.setText("" + mTemaDataInfo.getQijian_recommend_num());
                // The qijian target moves to the second bar and is shown in tvteamviewnum.
                max1 = Integer.valueOf(mTemaDataInfo.getQijian_recommend_num());


                setjudge();
                break;
            case 7:
                setjudge();
                break;
        }
        // In mode 7, max1 and num1 stay 0, so setjudge sets judge1 to 2 and the second bar is left
        // alone.
        if (judge == 0)
            setProgressBar(1);
        // Mode 5 example: max=3, num=1, max1=10, num1=10 leave judge at 0 and judge1 at 1. Only
        // the first bar is weighted here (tv1 1.5, tv3 3), and the second keeps the full row that
        // setjudge gave tv_1.
        if (judge1 == 0)
            setProgressBar(2);
        List<TemaDataInfo.Invitationlist> invitationlist = mTemaDataInfo.getYaoqing_list();
        // size() is called on yaoqing_list here, so the list must be non-null before the helper
        // receives it.
        Log.d("ccccccccccccccc", String.valueOf(invitationlist.size()));
        // The page and list go to the shared helper together with myTeamAd, the adapter on lvteam
        // in modes 5 and 7.
        tools.initLoadRefreshData(page, invitationlist, myTeamAd, mRefreshLayout, includeFailnetworkd);

    }

    @Override
    public void SeniorHeadRegiment(GsProbationaryLeader gsSeniorHeadRegiment) {

        setViewData(gsSeniorHeadRegiment.getData(), "金牌会员☆");
    }

    @Override
    public void leaderarmygroup(GsProbationaryLeader gsSeniorRegiment_Militaryrank) {

        // This path leaves max, num and both bars untouched; it shows only the counts and the
        // list.
        Numberteams.setText(String.valueOf(gsSeniorRegiment_Militaryrank.getData().getMember_num()));
        Numberleaders.setText(String.valueOf(gsSeniorRegiment_Militaryrank.getData().getYinpai_num()));
        GiftSales.setText(String.valueOf(gsSeniorRegiment_Militaryrank.getData().getQijian_num()));


        tvgaoteam.setText(String.valueOf(gsSeniorRegiment_Militaryrank.getData().getJinpai_num()));

        List<TemaDataInfo.Invitationlist> invitationlist = gsSeniorRegiment_Militaryrank.getData().getYaoqing_list();
        Log.d("ccccccccccccccc", String.valueOf(invitationlist.size()));
        // gaoMyTeamAd is the adapter set on lvteam in mode 3.
        tools.initLoadRefreshData(page, invitationlist, gaoMyTeamAd, mRefreshLayout, includeFailnetworkd);

    }


    /**
     * Runs on the first load and on every refresh or load-more. Visibility is reapplied each time,
     * and the request always carries the current page.
     */
    public void checktype() {

        switch (type) {
            case 3:
             // Mode 3 hides llview and gaoview and shows gaoteam; qj and team keep whatever state
             // they already had.
             llview.setVisibility(View.GONE);
            gaoteam.setVisibility(View.VISIBLE);
            gaoview.setVisibility(View.GONE);

                mPresenter.leadergroup(getTicket(), page);
                break;
            case 5:
                tvteamview.setText("直推会员");
                tvxs.setText("直推金牌会员");
                // gaoteam is shown here and hidden again a few lines below, so it ends GONE in
                // mode 5, while qj and team end visible.
                gaoteam.setVisibility(View.VISIBLE);
        gaoview.setVisibility(View.GONE);
                qj.setVisibility(View.VISIBLE);
                gaoteam.setVisibility(View.GONE);
                team.setVisibility(View.VISIBLE);
                mPresenter.SeniorRegiment(getTicket(), page);
                break;


            case 7:
                // Mode 7 shows llview and qj but leaves team and gaoteam hidden.
                llview.setVisibility(View.VISIBLE);
                gaoteam.setVisibility(View.VISIBLE);
                gaoview.setVisibility(View.GONE);
                qj.setVisibility(View.VISIBLE);
                gaoteam.setVisibility(View.GONE);
                team.setVisibility(View.GONE);

                mPresenter.Probationaryleader(getTicket(), page);
                break;

        }
    }


}
