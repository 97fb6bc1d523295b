package com.bellator.ljyh.base;

/**
 * Generic result of actions whose payload is not read (bind phone, clear cart, after-sale request).
 */
public class RetJsonList extends RetEntity {
}
