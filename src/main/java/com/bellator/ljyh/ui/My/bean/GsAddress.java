/*
 * Carries the address list straight under data, with no inner wrapper object.
 */
package com.bellator.ljyh.ui.My.bean;

import java.util.List;

/** Result of {@code member/member_address_list}. */
public class GsAddress {

    private List<AddressBean> data;

    public List<AddressBean> getData() {
        return data;
    }
}
