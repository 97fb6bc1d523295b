/*
 * Presenter for NullView that keeps the view passed to its constructor in its own field, separate
 * from attachView.
 */
package com.bellator.ljyh.base.view;

import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.NullView;

public class SettlementPresentr extends MVPBasePresenter<NullView> {
    private NullView mvpBaseView;

    public SettlementPresentr(NullView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;

    }
}
