package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for ImagePicker's image bean (not served by any registry): one picked or taken image.
 */
public class ImageItem implements Serializable {
    public String name;
    /** Readable absolute file path. */
    public String path;
    public long size;
}
