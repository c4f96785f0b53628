/*
 * Runs the goods post form. getLabels fetches the categories and hands them to the view as
 * LabelModel objects. post checks the photos in mSelectedPhotos, the title and the label, then
 * loads every field into PostTreasureUseCase and executes it. The view attached by subscribe
 * receives all output. The request callbacks skip the view once it is detached, and unsubscribe
 * both detaches it and cancels both use cases.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.post;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.bean.LableRequest;
import com.peldezo.domain.usecase.treasure.GetLableListUserCase;
import com.peldezo.domain.usecase.treasure.PostTreasureUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.LabelModel;

/**
 * Goods post form: loads the categories, checks the form and publishes the post (or saves the
 * changes of an existing one).
 */
public class PostTreasurePresenter extends BasePresenter {

    /** The form screen. */
    public interface View extends BaseContract.View {
        void showLabels(List<LabelModel> labels);

        void showEmptyPictures();

        void showEmptyTitle();

        void showEmptyLabel();

        void showPosting();

        void hidePosting();

        /** Published; msg is the server's message. */
        void posted(String msg);

        void showPostError(String msg);
    }

    /** Photos of the post, local files or (when editing) the post's image urls. */
    final ArrayList<LocalMedia> mSelectedPhotos = new ArrayList<>();

    private final PostTreasureUseCase mPostTreasureUseCase;
    private final GetLableListUserCase mGetLableListUserCase;
    private View mView;

    @Inject
    public PostTreasurePresenter(PostTreasureUseCase postTreasureUseCase, GetLableListUserCase getLableListUserCase) {
        mPostTreasureUseCase = postTreasureUseCase;
        mGetLableListUserCase = getLableListUserCase;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // The cast throws ClassCastException unless the screen implements this presenter's View
        // interface.
        mView = (View) view;
    }

    @Override
    public void unsubscribe() {
        // The view is cleared before the use cases are cancelled. Any result that still arrives
        // then returns early, because each callback checks mView.
        mView = null;
        mPostTreasureUseCase.unsubscribe();
        mGetLableListUserCase.unsubscribe();
    }

    public void getLabels() {
        mGetLableListUserCase.execute(new DefaultSubscriber<LableRequest>() {
            @Override
            public void onNext(LableRequest request) {
                // A missing response or a missing data list is ignored, and the view keeps what it
                // showed.
                if (mView == null || request == null || request.getData() == null) {
                    return;
                }
                List<LabelModel> labels = new ArrayList<>();
                for (LableRequest.LableBean bean : request.getData()) {
                    LabelModel label = new LabelModel();
                    label.setId(bean.getId());
                    label.setName(bean.getName());
                    label.setImg(bean.getImg());
                    label.setImgClick(bean.getImgClick());
                    labels.add(label);
                }
                mView.showLabels(labels);
            }
        });
    }

    /**
     * Checks the form, then publishes; treasureId -1 publishes a new post, any other id edits it.
     */
    public void post(int treasureId, String title, String description, long labelId, List<String> topicIds,
                     int secondCountry, String city) {
        // The checks run in this order and stop at the first failure, so only one message shows.
        // For example, a form with no photos and no title reports only the photos.
        if (mSelectedPhotos.isEmpty()) {
            mView.showEmptyPictures();
            return;
        }
        if (TextUtils.isEmpty(title)) {
            mView.showEmptyTitle();
            return;
        }
        // Zero or a negative id counts as no category chosen.
        if (labelId <= 0) {
            mView.showEmptyLabel();
            return;
        }
        List<String> files = new ArrayList<>();
        for (LocalMedia media : mSelectedPhotos) {
            // The real path is sent when it is not empty; otherwise the entry's path is sent.
            files.add(!TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath());
        }
        mPostTreasureUseCase.setId(treasureId);
        mPostTreasureUseCase.setFiles(files);
        mPostTreasureUseCase.setTitle(title);
        mPostTreasureUseCase.setDesc(description);
        mPostTreasureUseCase.setLableID(labelId);
        mPostTreasureUseCase.setTopicIds(topicIds);
        mPostTreasureUseCase.setSecondCountry(secondCountry);
        // A null city is sent as an empty string. The description and the topic ids are passed
        // through as given.
        mPostTreasureUseCase.setCity(city == null ? "" : city);
        // The progress indicator shown here is hidden again in both onNext and onError.
        mView.showPosting();
        mPostTreasureUseCase.execute(new DefaultSubscriber<JingYanInfoBean>() {
            @Override
            public void onNext(JingYanInfoBean result) {
                if (mView == null) {
                    return;
                }
                mView.hidePosting();
                // Success needs a non-null result whose status is true. Any other result sends the
                // server's message to showPostError, or null when there is no result.
                if (result != null && result.isStatus()) {
                    mView.posted(result.getMsg());
                } else {
                    mView.showPostError(result != null ? result.getMsg() : null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hidePosting();
                    // A failed request carries no server message, so null is passed.
                    mView.showPostError(null);
                }
            }
        });
    }
}
