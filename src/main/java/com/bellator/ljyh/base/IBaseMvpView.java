/*
 * Callback contract through which a view receives a typed result or a failure message.
 */
package com.bellator.ljyh.base;

public interface IBaseMvpView<T> {

	void onSuccessShowData(T res);

	void onfailShow(String msg);
}
