/*
 * Presents the saved search history by running three injected use cases. getHistories loads the
 * list and pushes it to the subscribed view, while addHistory and removeHistory set a keyword and
 * run their use case without sending anything back. subscribe must come before getHistories, since
 * the result goes to mView; unsubscribe stops all three use cases and drops the view.
 */
package fr.peldezo.peldezo.genuine.feature.search.suggestion;

import com.peldezo.domain.usecase.search.AddHistoryUseCase;
import com.peldezo.domain.usecase.search.GetHistoryUseCase;
import com.peldezo.domain.usecase.search.RemoveHistoryUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class SuggestionPresenter extends BasePresenter implements SearchSuggestionContract.Presenter{

    GetHistoryUseCase mGetHistoryUseCase;
    AddHistoryUseCase mAddHistoryUseCase;
    RemoveHistoryUseCase mRemoveHistoryUseCase;
    SearchSuggestionContract.View mView;

    @Inject
    public SuggestionPresenter(GetHistoryUseCase getHistoryUseCase, AddHistoryUseCase addHistoryUseCase, RemoveHistoryUseCase removeHistoryUseCase) {
        mGetHistoryUseCase = getHistoryUseCase;
        mAddHistoryUseCase = addHistoryUseCase;
        mRemoveHistoryUseCase = removeHistoryUseCase;
    }

    @Override
    public void addHistory(String keyword) {
        mAddHistoryUseCase.setKeyword(keyword);
        // The keyword is stored on the shared use case before execute, so these two calls must
        // stay in this order.
        mAddHistoryUseCase.execute(new DefaultSubscriber<>());
    }

    @Override
    public void removeHistory(String keyword) {
        mRemoveHistoryUseCase.setKeyword(keyword);
        mRemoveHistoryUseCase.execute(new DefaultSubscriber<>());
    }

    @Override
    public void getHistories() {
        mGetHistoryUseCase.execute(new DefaultSubscriber<ArrayList<String>>(){
            @Override
            public void onNext(ArrayList<String> histories) {
                // Calls mView directly, and mView is null before subscribe or after unsubscribe.
                mView.showHistories(histories);
            }
        });
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // The cast fails with ClassCastException for any view that does not implement the
        // suggestion view contract.
        mView = (SearchSuggestionContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mGetHistoryUseCase.unsubscribe();
        mAddHistoryUseCase.unsubscribe();
        mRemoveHistoryUseCase.unsubscribe();
        mView = null;
    }

}
