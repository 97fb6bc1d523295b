package com.bellator.ljyh.ui.Home.bean;

import java.util.List;

/** One spec group of a goods item (e.g. colour) with its items. */
public class SpecificationsBean {

    private String id;
    private String name;
    private List<SpeItem> spec_item;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SpeItem> getSpec_item() {
        return spec_item;
    }

    /** One choice; id is a numeric string. */
    public static class SpeItem {

        private String id;
        private String item;

        public String getId() {
            return id;
        }

        public String getItem() {
            return item;
        }
    }
}
