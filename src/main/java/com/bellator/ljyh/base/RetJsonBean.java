package com.bellator.ljyh.base;

/**
 * Generic result of simple actions (register, address and order actions); msg is shown to the user
 * on success too.
 */
public class RetJsonBean extends RetEntity {
}
