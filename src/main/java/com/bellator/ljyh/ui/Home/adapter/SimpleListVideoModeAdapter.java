package com.bellator.ljyh.ui.Home.adapter;

/**
 * Adapter type of HomeFragmnet's list-video field, which the page declares but never sets or
 * reads; it has no members.
 */
public class SimpleListVideoModeAdapter {
}
