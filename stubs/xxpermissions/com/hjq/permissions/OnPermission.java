package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions ≤8.x (not served by any registry): the result of a request.
 */
public interface OnPermission {
    /**
     * Some permissions were granted.
     *
     * @param isAll whether every requested permission was granted
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * Some permissions were denied.
     *
     * @param quick whether one of them is denied permanently ("don't ask again")
     */
    void noPermission(List<String> denied, boolean quick);
}
