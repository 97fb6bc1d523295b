/*
 * Presenter for NullView that only keeps the view it is given.
 */
package com.bellator.ljyh.base;

public class AAAPresentr extends MVPBasePresenter<NullView> {
    private NullView mvpBaseView;
    public AAAPresentr(NullView mvpBaseView){
        this.mvpBaseView = mvpBaseView;

    }
}
