package com.bellator.ljyh.base;

/**
 * Callbacks for list pages; T is the type of a successful result.
 */
public interface MVPBaseView<T> {
    /**
     * 清單頁面成功的時候返回的值
     * @param data
     */
    void onResult(T data);

    /**
     * 清單分頁的時候第頁數是0的返回的數據
     */
    void onResultEmpty();
    //網路數據失敗返回的值
    void onShowNetError();

    //服務器端的數據錯誤
    void onShowServerError();
}
