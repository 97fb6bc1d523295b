/*
 * Shows the contact details of the team head. initData POSTs to SeverUrl.POST_CONTACTHEAD with
 * only the login ticket. On success it fills in the nickname and mobile number. Only after that
 * does it make the number clickable, so a tap opens the phone dialer with that number.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.bean.GsContactHead;
import com.bellator.ljyh.tools.SeverUrl;

public class ContactHeadActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView{


    @BindView(R.id.teamname)
    TextView teamname;
    @BindView(R.id.Contactinformation)
    TextView Contactinformation;
/**
 * The success callback writes this and the click listener reads it. It stays null until a response
 * arrives.
 */
String phoneNum;
    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.contacthead_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true,"联系会员",null);
        getContactHead();

    }

    @Override
    protected void initView() {
    }

    public void getContactHead() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_CONTACTHEAD);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsContactHead.class, new MyBaseMvpView<GsContactHead>() {
            @Override
            public void onSuccessShowData(GsContactHead data) {
                super.onSuccessShowData(data);
                // The payload sits two data levels deep in the response wrapper.
                teamname.setText(data.getData().getData().getNickname());
                Contactinformation.setText(data.getData().getData().getMobile());
                // Kept as text: mobile numbers do not fit in an int
                phoneNum = String.valueOf(data.getData().getData().getMobile());
                // The listener is attached only after a successful load, so tapping before then
                // does nothing.
                Contactinformation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        Intent intent= new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneNum));
                        // Starts the dialer in a new task rather than on top of this activity's
                        // task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }
        });
    }

}
