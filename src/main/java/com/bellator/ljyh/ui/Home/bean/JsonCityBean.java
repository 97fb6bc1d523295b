package com.bellator.ljyh.ui.Home.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

/** One province of the region tree; the address picker shows its name. */
public class JsonCityBean implements IPickerViewData, Serializable {

    private String name;
    private List<CitysBean> children;

    public List<CitysBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /** A city of the province. */
    public static class CitysBean implements Serializable {

        private String name;
        private List<Citys> children;

        public String getName() {
            return name;
        }

        public List<Citys> getChildren() {
            return children;
        }
    }

    /** A district of the city. */
    public static class Citys implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
