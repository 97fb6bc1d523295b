/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class GsPreferenceCode {
}
