/*
 * Empty IBaseMvpView implementation: both callbacks ignore their argument and do nothing.
 */
package com.bellator.ljyh.base;

public class MyBaseMvpView<T> implements IBaseMvpView<T> {
    @Override
    public void onSuccessShowData(T data) {

    }

    @Override
    public void onfailShow(String msg) {

    }
}
