/*
 * Adapter that draws one row per specification group: the group name followed by a colon, then a
 * row of labels for its options in which at most one can be selected. getView reuses or inflates
 * the row and builds the label texts from the group's items in order. It then attaches a listener
 * bound to that row's position and item. Selection changes go to the single callback field, which
 * the listener reads when the event fires, so a callback set after the rows are drawn still
 * receives events.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.SpecificationsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：处理产品规格界面的显示
 * 注意点 ：选中或取消规格时通过回调通知外部
 */

public class SpecificationsAD extends BaseUiAdapter<SpecificationsBean> {

    /**
     * Shared by every row and null until the setter is called; until then events are only logged.
     */
    private OnLabeSelecetCallBack onLabeSelecetCallBack;

    public SpecificationsAD(Context mContext) {
        super(mContext);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated only when no recycled view is offered; a recycled row is refilled below
            // with the item at this position.
            convertView = View.inflate(mContext, R.layout.ad_specifications, null);
        }
        TextView tvSpecificationsName = (TextView) ViewHolder.get(convertView, R.id.tvSpecificationsName);
        LabelsView labelsSpecifications = (LabelsView) ViewHolder.get(convertView, R.id.labelsSpecifications);
        final SpecificationsBean item = getItem(position);
        // 显示规格名称
        tvSpecificationsName.setText(item.getName() + ":");

        final List<SpecificationsBean.SpeItem> spec_item = item.getSpec_item();
        ArrayList<String> tabString = new ArrayList<>();

        // Labels keep spec_item order, so the label index position1 the listener receives is also
        // the index into spec_item.
        for (int i = 0; i < spec_item.size(); i++) {
            tabString.add(spec_item.get(i).getItem());
        }
        // SINGLE allows at most one option per group, so picking a new option deselects the
        // previous one.
        labelsSpecifications.setSelectType(LabelsView.SelectType.SINGLE);
        labelsSpecifications.setLabels(tabString);
        labelsSpecifications.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(View label, String labelText, boolean isSelect, int position1) {
                // Selecting the third option in row 1 reports (1, item id, id of
                // spec_item.get(2)); deselecting reports the row and the group id with an empty
                // item id.
                if (isSelect) {
                    tools.logD("=====position:" + position);
                    if (onLabeSelecetCallBack != null)
                        onLabeSelecetCallBack.OnLabaSelectData(/*规格 选中 了那个*/position, item.getId(), spec_item.get(position1).getId());
                } else {
                    tools.logD("=====取消 选中position:" + position);
                    if (onLabeSelecetCallBack != null)
                        onLabeSelecetCallBack.OnLabaCanltData(position, item.getId(), "");
                }
            }
        });

        return convertView;
    }

    /**
     * 规格选中或取消选中时的回调
     */

    public interface OnLabeSelecetCallBack {
        void OnLabaSelectData(int position, String spe_id, String speItem_id);

        void OnLabaCanltData(int position, String spe_id, String speItem_id);

    }

    public void setOnLabeSelecetCallBack(OnLabeSelecetCallBack onLabeSelecetCallBack) {
        this.onLabeSelecetCallBack = onLabeSelecetCallBack;
    }
}
