package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView 4.x (not served by any registry): a dialog with one or three
 * linked wheels (platform NumberPickers), the builder's title, and confirm/cancel buttons.
 * Level 2 shows options2.get(o1) and level 3 shows options3.get(o1).get(o2). An item's label is
 * {@link IPickerViewData#getPickerViewText()} when it implements it, otherwise toString().
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    /** One-level picker. */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Linked picker; options2 and options3 are indexed by the selections of the levels above. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = addWheel(row);
        wheel2 = options2Items != null ? addWheel(row) : null;
        wheel3 = options3Items != null ? addWheel(row) : null;

        fill(wheel1, options1Items);
        fillLevel2();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLevel2();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillLevel3();
                }
            });
        }

        new AlertDialog.Builder(context)
                .setTitle(builder.titleText)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (builder.optionsSelectListener != null) {
                            builder.optionsSelectListener.onOptionsSelect(valueOf(wheel1), valueOf(wheel2),
                                    valueOf(wheel3), ((AlertDialog) dialog).getButton(which));
                        }
                    }
                })
                .show();
    }

    private NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(builder.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and size take effect only from API 29, where NumberPicker gained
        // setTextColor and setTextSize. Below that, the builder's values are ignored, unlike
        // Android-PickerView, whose own wheels apply them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (builder.textColorCenter != 0) {
                wheel.setTextColor(builder.textColorCenter);
            }
            if (builder.contentTextSize > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        builder.contentTextSize, builder.context.getResources().getDisplayMetrics()));
            }
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void fillLevel2() {
        if (wheel2 == null) {
            return;
        }
        int o1 = valueOf(wheel1);
        fill(wheel2, o1 < options2Items.size() ? options2Items.get(o1) : null);
        fillLevel3();
    }

    private void fillLevel3() {
        if (wheel3 == null) {
            return;
        }
        int o1 = valueOf(wheel1);
        int o2 = valueOf(wheel2);
        List<?> items = null;
        if (o1 < options3Items.size() && options3Items.get(o1) != null && o2 < options3Items.get(o1).size()) {
            items = options3Items.get(o1).get(o2);
        }
        fill(wheel3, items);
    }

    /** Shows the items on the wheel and selects the first; an empty list shows one blank row. */
    private static void fill(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    private static int valueOf(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }
}
