/*
 * Drives the article detail screen: it loads one article through GetArticleUseCase, keeps it in
 * mModel and pushes it and its counts to the attached view. Like and favourite state start from
 * the user JSON stored in preferences. A favourite toggle is applied on screen at once and sent
 * only when saveFavo runs. A like is sent first and shown only after the request completes, then
 * announced on the event bus. subscribe must attach the view before loading, toggling or liking,
 * since those paths call into mView.
 */
package fr.peldezo.peldezo.genuine.feature.article.details;

import com.google.gson.Gson;
import com.peldezo.data.exception.DefaultRetrofitSubscriber;
import com.peldezo.data.exception.RetrofitException;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.article.GetArticleUseCase;
import com.peldezo.domain.usecase.favo.DeleteFavoArticleUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoArticleUseCase;
import com.peldezo.domain.usecase.like.LikeArticleUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.article.event.ArticleUpdateLikeEvent;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateArticleEvent;
import fr.peldezo.peldezo.genuine.feature.search.event.SearchArticleLikeCountEvent;
import fr.peldezo.peldezo.genuine.model.ArticleModel;

import javax.inject.Inject;

import timber.log.Timber;

public class ArticleDetailPresenter extends BasePresenter implements ArticleDetailContract.Presenter {
    /**
     * Last loaded article, null until a load emits; package-private so the Icepick saver can store
     * and restore it.
     */
    ArticleModel mModel;
    @Inject
    ISharedPreferences mPreferences;
    private EventLogger mEventLogger;
    private GetArticleUseCase mGetArticleUseCase;
    private GetLocalMeUseCase mGetLocalMeUseCase;
    private DeleteFavoArticleUseCase mDeleteFavoArticleUseCase;
    private LikeArticleUseCase mLikeArticleUseCase;
    private SaveFavoArticleUseCase mSaveFavoArticleUseCase;
    private ArticleDetailContract.View mView;
    /**
     * Current favourite and like state as shown on screen; each Changed flag records that the user
     * acted on that state since this presenter was created.
     */
    private boolean mIsFavo = false;
    private boolean mIsFavoChanged = false;
    private boolean mIsLiked = false;
    private boolean mIsLikedChanged = false;

    @Inject
    public ArticleDetailPresenter(GetArticleUseCase getArticleUseCase, SaveFavoArticleUseCase saveFavoArticleUseCase, DeleteFavoArticleUseCase deleteFavoArticleUseCase, LikeArticleUseCase likeArticleUseCase, GetLocalMeUseCase getLocalMeUseCase, EventLogger eventLogger) {
        this.mGetArticleUseCase = getArticleUseCase;
        this.mLikeArticleUseCase = likeArticleUseCase;
        this.mSaveFavoArticleUseCase = saveFavoArticleUseCase;
        this.mDeleteFavoArticleUseCase = deleteFavoArticleUseCase;
        this.mGetLocalMeUseCase = getLocalMeUseCase;
        this.mEventLogger = eventLogger;
    }

    /**
     * Sets type, id and ui on the shared use case before executing, so the id set here is also the
     * one updateUserAction checks. onNext stores the article and onCompleted shows it. A NETWORK
     * failure shows the no-internet error and any other kind shows the general error, after
     * loading is hidden.
     */
    public void getArticleDetail(int type, int id, String ui) {
        this.mView.showLoading();
        this.mGetArticleUseCase.setType(type);
        this.mGetArticleUseCase.setId(id);
        this.mGetArticleUseCase.setUi(ui);
        this.mGetArticleUseCase.execute(new DefaultRetrofitSubscriber<ArticleModel>() {
            public void onNext(ArticleModel articleModel) {
                ArticleDetailPresenter.this.mModel = articleModel;
            }

            public void onCompleted() {
                ArticleDetailPresenter.this.showArticle();
            }

            public void onError(RetrofitException e) {
                super.onError(e);
                ArticleDetailPresenter.this.mView.hideLoading();
                if (e.getKind() == RetrofitException.Kind.NETWORK) {
                    ArticleDetailPresenter.this.mView.showErrorNoInternet();
                } else {
                    ArticleDetailPresenter.this.mView.showErrorGeneral();
                }
            }
        });
    }

    /**
     * Same flow as the id overload, but it sets the slug on the use case instead of the id.
     */
    public void getArticleDetail(int type, String slug, String ui) {
        this.mView.showLoading();
        this.mGetArticleUseCase.setType(type);
        this.mGetArticleUseCase.setSlug(slug);
        this.mGetArticleUseCase.setUi(ui);
        this.mGetArticleUseCase.execute(new DefaultRetrofitSubscriber<ArticleModel>() {
            public void onNext(ArticleModel articleModel) {
                ArticleDetailPresenter.this.mModel = articleModel;
            }

            public void onCompleted() {
                ArticleDetailPresenter.this.showArticle();
            }

            public void onError(RetrofitException e) {
                super.onError(e);
                ArticleDetailPresenter.this.mView.hideLoading();
                if (e.getKind() == RetrofitException.Kind.NETWORK) {
                    ArticleDetailPresenter.this.mView.showErrorNoInternet();
                } else {
                    ArticleDetailPresenter.this.mView.showErrorGeneral();
                }
            }
        });
    }

    public void comment() {
        this.mView.goToComment();
    }

    /**
     * Stores the view and at once applies the stored like and favourite state, so the view must
     * already accept those calls.
     */
    public void subscribe(BaseContract.View view) {
        this.mView = (ArticleDetailContract.View) view;
        updateUserAction();
    }

    /**
     * Reads the user JSON saved under "user"; an empty string, the default when the key is absent,
     * skips everything and leaves the flags unchanged. Otherwise Gson parses it, and the use
     * case's current id is checked against the user's favourite and liked lists. Each state is
     * shown with false, where toggleFavo and like pass true.
     */
    public void updateUserAction() {
        String user = this.mPreferences.getString("user", "");
        if (!user.isEmpty()) {
            MeUserBean meUserBean = new Gson().fromJson(user, MeUserBean.class);
            this.mIsFavo = meUserBean.containArticleOfFavorite(this.mGetArticleUseCase.getId());
            this.mIsLiked = meUserBean.containArticleOfLike(this.mGetArticleUseCase.getId());
            if (this.mIsFavo) {
                this.mView.showFavo(false);
            } else {
                this.mView.showUnFavo();
            }
            if (this.mIsLiked) {
                this.mView.showLike(false);
            } else {
                this.mView.showUnLike();
            }
        }
    }

    /**
     * Cancels the load and like requests and drops the view reference.
     */
    public void unsubscribe() {
        this.mGetArticleUseCase.unsubscribe();
        this.mLikeArticleUseCase.unsubscribe();
        this.mView = null;
    }

    /**
     * Flips the favourite state locally and moves the count by one; no request is sent until
     * saveFavo runs. For example, a count of 4 becomes 5 when adding and 3 when removing. The
     * changed flag is set even with no article loaded, and in that case state and count stay as
     * they were.
     */
    public void toggleFavo() {
        this.mIsFavoChanged = true;
        if (this.mModel != null) {
            int count = this.mModel.getFavoCount();
            if (!this.mIsFavo) {
                this.mIsFavo = true;
                this.mView.showFavo(true);
                count++;
            } else {
                this.mIsFavo = false;
                this.mView.showUnFavo();
                count--;
            }
            this.mModel.setFavoCount(count);
            this.mView.showFavoCount(count);
        }
    }

    /**
     * Sends a request only if toggleFavo ran at least once, saving or deleting according to the
     * final state, so two toggles that return to the start still send a request. Either path posts
     * a FavoUpdateArticleEvent on completion.
     */
    public void saveFavo() {
        if (this.mIsFavoChanged) {
            if (this.mIsFavo) {
                this.mSaveFavoArticleUseCase.execute(new DefaultSubscriber() {
                    public void onCompleted() {
                        BusProvider.get().post(new FavoUpdateArticleEvent());
                    }
                });
            } else {
                this.mDeleteFavoArticleUseCase.execute(new DefaultSubscriber() {
                    public void onCompleted() {
                        BusProvider.get().post(new FavoUpdateArticleEvent());
                    }
                });
            }
        }
    }

    /**
     * The like request is sent before any state changes, and mIsLiked flips only in onCompleted.
     * On completion the count moves by one in the new direction, for example 10 to 11 when liking.
     * The article id and new count are then posted as both an article event and a search event.
     */
    public void like() {
        this.mLikeArticleUseCase.execute(new DefaultSubscriber() {
            public void onCompleted() {
                // XOR with true inverts the flag.
                ArticleDetailPresenter.this.mIsLiked = true ^ ArticleDetailPresenter.this.mIsLiked;
                ArticleDetailPresenter.this.mIsLikedChanged = true;
                if (ArticleDetailPresenter.this.mModel != null) {
                    int count = ArticleDetailPresenter.this.mModel.getLikeCount();
                    if (ArticleDetailPresenter.this.mIsLiked) {
                        ArticleDetailPresenter.this.mView.showLike(true);
                        count++;
                    } else {
                        ArticleDetailPresenter.this.mView.showUnLike();
                        count--;
                    }
                    ArticleDetailPresenter.this.mModel.setLikeCount(count);
                    ArticleDetailPresenter.this.mView.showLikeCount(ArticleDetailPresenter.this.mModel.getLikeCount());
                    BusProvider.get().post(new ArticleUpdateLikeEvent(ArticleDetailPresenter.this.mModel.getId(), count));
                    BusProvider.get().post(new SearchArticleLikeCountEvent(ArticleDetailPresenter.this.mModel.getId(), count));
                }
            }
        });
    }

    /**
     * Relies on onNext having set mModel; its only callers are the two onCompleted handlers of the
     * load. The Timber line logs the favourite count under the tag "count".
     */
    private void showArticle() {
        this.mView.hideLoading();
        this.mView.hideError();
        this.mView.showArticle(this.mModel);
        this.mView.showLikeCount(this.mModel.getLikeCount());
        this.mView.showCommentCount(this.mModel.getCommentCount());
        Timber.tag("count").i("%s", Integer.valueOf(this.mModel.getFavoCount()));
        this.mView.showFavoCount(this.mModel.getFavoCount());
    }

    /**
     * Returns one of two fixed labels, chosen by whether the article is currently liked.
     */
    protected String getLikeStatus() {
        return this.mIsLiked ? "点赞" : "取消点赞";
    }

    /**
     * True once any like request has completed on this presenter; nothing here resets it.
     */
    protected boolean getLikeChanged() {
        return this.mIsLikedChanged;
    }
}
