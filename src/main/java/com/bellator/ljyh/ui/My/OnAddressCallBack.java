/*
 * Address list callbacks: set default or delete by list position, edit by bean.
 */
package com.bellator.ljyh.ui.My;

import com.bellator.ljyh.ui.My.bean.AddressBean;

public interface OnAddressCallBack {
    void OnSetDefAddress(int position);
    void OnEditorAddress(AddressBean addressBean);
    void OnDelAddress(int position);
}
