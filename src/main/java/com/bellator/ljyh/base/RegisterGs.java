/*
 * Empty class with no fields or methods.
 */
package com.bellator.ljyh.base;

public class RegisterGs   {
}
