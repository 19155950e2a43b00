/* Stand-in for MVPArms (com.jess.arms), written from this app's callers. */
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Model base holding the repository manager that hands out the Retrofit services.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
