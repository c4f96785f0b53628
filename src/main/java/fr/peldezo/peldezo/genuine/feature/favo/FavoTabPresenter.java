/*
 * Controls the favourites tab's view or edit mode and its bulk delete. subscribe attaches the view
 * and unsubscribe clears it. toggleMode and closeEditMode switch a two-value mode and tell the
 * view which UI to show. delete collects the selected ids from the view into the delete use case,
 * runs it, and resets the view when it completes. Every method except the delete callback needs a
 * subscribed view.
 */
package fr.peldezo.peldezo.genuine.feature.favo;

import com.peldezo.domain.usecase.favo.DeleteFavoInfoAndArticleAndTreasureUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;

import java.util.Set;

import javax.inject.Inject;

public class FavoTabPresenter extends BasePresenter implements FavoTabContract.Presenter {

    private static final int MODE_VIEW = 1;
    private static final int MODE_EDIT = 2;

    private FavoTabContract.View mView;
    /**
     * Starts in view mode; only toggleMode and closeEditMode change it.
     */
    private int mMode = MODE_VIEW;

    /**
     * Use case sur les favoris
     */
    private DeleteFavoInfoAndArticleAndTreasureUseCase mDeleteFavoInfoAndArticleUseCaseAndTreasure;

    @Inject
    public FavoTabPresenter(DeleteFavoInfoAndArticleAndTreasureUseCase deleteFavoInfoAndArticleUseCaseAndTreasure) {
        mDeleteFavoInfoAndArticleUseCaseAndTreasure = deleteFavoInfoAndArticleUseCaseAndTreasure;
    }

    @Override
    public void subscribe(BaseContract.View view) {
        // Throws ClassCastException if the view does not implement FavoTabContract.View.
        mView = (FavoTabContract.View) view;
    }

    @Override
    public void unsubscribe() {
        // After this every method that calls mView throws; a delete callback that finishes
        // after unsubscribe skips the view.
        mView = null;
    }

    @Override
    public void toggleMode() {
        // Shows the new UI, then records the mode: from view mode the first call enters edit, and
        // a second call returns to view.
        if (mMode == MODE_VIEW) {
            mView.showEditMode();
            mMode = MODE_EDIT;
        } else {
            mView.showViewMode();
            mMode = MODE_VIEW;
        }
    }

    @Override
    public void delete() {
        // A null or empty selection is skipped, so its setter is not called; the same check is
        // used for each category below.
        final Set<String> optionalInfos = mView.getSelectedInfos();
        if (null != optionalInfos && !optionalInfos.isEmpty()) {
            mDeleteFavoInfoAndArticleUseCaseAndTreasure.setInfoIds(optionalInfos);
        }

        // Selected articles are only read and sent when the view reports France; otherwise they
        // are ignored.
        if (mView.getIsFrance()) {
            final Set<String> optionalArticles = mView.getSelectedArticles();
            if (null != optionalArticles && !optionalArticles.isEmpty()) {
                mDeleteFavoInfoAndArticleUseCaseAndTreasure.setArticleIds(optionalArticles);
            }
        }

        final Set<String> optionalTreasures = mView.getSelectedTreasures();
        if (null != optionalTreasures && !optionalTreasures.isEmpty()) {
            mDeleteFavoInfoAndArticleUseCaseAndTreasure.setTreasureIds(optionalTreasures);
        }

        final Set<String> optionalSecondhands = mView.getSelectedSecondhands();
        if (null != optionalSecondhands && !optionalSecondhands.isEmpty()) {
            mDeleteFavoInfoAndArticleUseCaseAndTreasure.setSecondhandIds(optionalSecondhands);
        }

        // Only completion is handled here; the null check covers a view detached before the
        // deletion finishes.
        mDeleteFavoInfoAndArticleUseCaseAndTreasure.execute(new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                if (mView != null) {
                    mView.reset();
                }
            }
        });
    }

    @Override
    public boolean isEditMode() {
        return mMode == MODE_EDIT;
    }

    @Override
    public void closeEditMode() {
        // Does nothing in view mode, so the view is only told to switch when the mode actually
        // changes.
        if (mMode == MODE_EDIT) {
            mMode = MODE_VIEW;
            mView.showViewMode();
        }
    }
}
