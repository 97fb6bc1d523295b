/*
 * Defines the JPUSH_MESSAGE permission name as a nested string constant.
 */
package com.bellator.ljyh;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.cydaria.permission.JPUSH_MESSAGE";
    }
}
