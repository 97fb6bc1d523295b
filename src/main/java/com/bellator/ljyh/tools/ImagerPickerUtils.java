package com.bellator.ljyh.tools;

import com.lzy.imagepicker.ImagePicker;

/**
 * Set-up of the shared ImagePicker.
 */
public class ImagerPickerUtils {

    /**
     * Multi-select album with a camera tile, no cropping, at most maxImageNum images.
     */
    public static void initImagePicker(int maxImageNum) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(maxImageNum);
    }
}
