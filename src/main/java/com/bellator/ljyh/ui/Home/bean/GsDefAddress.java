package com.bellator.ljyh.ui.Home.bean;

import com.bellator.ljyh.ui.My.bean.AddressBean;

/**
 * Result of {@code address/getDefault}; an empty address string means there is no default address.
 */
public class GsDefAddress {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AddressBean data;

        public AddressBean getData() {
            return data;
        }
    }
}
