/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.mvp;

/**
 * Presenter base holding the model and the view; onDestroy lets go of both.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Unlike MVPArms, this stub disposes no subscriptions here.
     */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
