/*
 * Presenter for NullView that stores its view and does nothing else.
 */
package com.bellator.ljyh.base;

public class CardPresentr extends MVPBasePresenter<NullView> {
    private NullView mvpBaseView;
    public CardPresentr(NullView mvpBaseView){
        this.mvpBaseView = mvpBaseView;

    }
}
