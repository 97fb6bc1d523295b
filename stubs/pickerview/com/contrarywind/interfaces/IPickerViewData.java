package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's WheelView item interface (not served by any registry):
 * an option bean gives the text its wheel shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
