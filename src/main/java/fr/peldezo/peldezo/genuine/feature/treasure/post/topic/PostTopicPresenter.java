/*
 * Loads every topic through GetTopicsUseCase and passes them to the view's adapter. onNext
 * replaces the cached list. onCompleted marks models whose titles appear in the given list, then
 * hands them to the adapter if a view is subscribed. onError calls showError under the same
 * condition. subscribe must come before results arrive for them to reach the view.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post.topic;

import com.peldezo.domain.usecase.treasure.GetTopicsUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.utils.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class PostTopicPresenter extends BasePresenter implements PostTopicContract.Presenter {

    ArrayList<TopicModel> mTopicModels = new ArrayList<>();

    ArrayList<String> mSelectedTopics = new ArrayList<>();

    private PostTopicContract.View mView;

    private GetTopicsUseCase mGetTopicsUseCase;

    @Inject
    public PostTopicPresenter(GetTopicsUseCase getTopicsUseCase) {
        mGetTopicsUseCase = getTopicsUseCase;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // The view must implement PostTopicContract.View, or this cast throws ClassCastException.
        this.mView = (PostTopicContract.View) view;
    }

    @Override
    public void unsubscribe() {
        mView = null;
    }

    public ArrayList<String> getSelectedTopics() {
        return mSelectedTopics;
    }

    @Override
    public void getAllTopics(final ArrayList<String> preSelectedTopics) {
        mGetTopicsUseCase.execute(new DefaultSubscriber<ArrayList<TopicModel>>() {
            @Override
            public void onNext(ArrayList<TopicModel> topicModels) {
                // Each emission replaces the cache, so only the last list is used at completion.
                mTopicModels.clear();
                mTopicModels.addAll(topicModels);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

                // check pre-selected topics
                if (CollectionUtils.isNotEmpty(preSelectedTopics)) {
                    for (String p : preSelectedTopics) {
                        for (TopicModel tm : mTopicModels){
                            // Matching is exact title equality; for example, preselected ["X"]
                            // with models X and Y marks only X. Selection is set here, never
                            // cleared.
                            if (p.equals(tm.getTitle())){
                                tm.setSelected(1);
                            }
                        }
                    }
                }

                // Runs after completion, when the view may no longer be subscribed; after unsubscribe
                // mView is null.
                if (mView != null) {
                    mView.getAdapter().setModels(mTopicModels);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    // Errors reach the view only while it is subscribed.
                    mView.showError();
                }
            }
        });
    }
}
