/*
 * Base for paged use cases: it holds a cursor id, where -1 means "first page", and a login flag
 * that starts at 1; subclasses read the cursor through getFromId.
 */
package com.peldezo.domain.usecase.pagination;

import com.peldezo.domain.usecase.UseCase;

import rx.Scheduler;

public abstract class PaginationUseCase extends UseCase {

    /**
     * The search subclasses check for -1 to choose their unpaged request over the "from id" one.
     */
    private int mFromId = -1;

    private int isLogin = 1;

    public PaginationUseCase(Scheduler scheduler) {
        super(scheduler);
    }

    public void setFromId(int id) {
        mFromId = id;
    }

    public void setIsLogin(int islogin) {
        isLogin = islogin;
    }

    public int getFromId() {
        return mFromId;
    }

    public int isLogin() {
        return isLogin;
    }

    /**
     * Only the cursor goes back to -1; the login flag keeps its last set value.
     */
    public void reset() {
        mFromId = -1;
    }
}
