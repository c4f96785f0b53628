/*
 * Loads one info item into mModel and mirrors its favourite and like state onto the attached view.
 * subscribe attaches the view and reads the stored user JSON to set the initial favourite and like
 * flags. getInfoDetail fetches the item, and showInfo renders it on completion. Favourite taps
 * change only local state and counts until saveFavo sends a single save or delete request. A like
 * waits for the server before flipping state and posting the new count on the bus.
 */
package fr.peldezo.peldezo.genuine.feature.info.detailsnew;

import com.google.gson.Gson;
import com.peldezo.data.exception.DefaultRetrofitSubscriber;
import com.peldezo.data.exception.RetrofitException;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.favo.DeleteFavoInfoUseCase;
import com.peldezo.domain.usecase.favo.SaveFavoInfoUseCase;
import com.peldezo.domain.usecase.info.GetInfoUseNewsCase;
import com.peldezo.domain.usecase.info.ViewInfoUseCase;
import com.peldezo.domain.usecase.like.LikeInfoUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.favo.event.FavoUpdateInfoEvent;
import fr.peldezo.peldezo.genuine.feature.info.event.InfoUpdateLikeEvent;
import fr.peldezo.peldezo.genuine.feature.search.event.SearchInfoLikeCountEvent;
import fr.peldezo.peldezo.genuine.model.InfoModel;

import javax.inject.Inject;

public class InfoDetailNewPresenter extends BasePresenter implements InfoDetailNewContract.Presenter {

  @Inject
  ISharedPreferences mPreferences;
  /**
   * Replaced by each fetch's onNext and saved across state restores. The favourite and like counts
   * are edited in place on this object.
   */
  InfoModel mModel;
  //是否收藏过
  private boolean mIsFavo = false;
  //是否更改过收藏状态
  private boolean mIsFavoChanged = false;
  //是否点过赞
  private boolean mIsLiked = false;
  //是否更改过点赞状态
  private boolean mIsLikedChanged = false;
  //View
  private InfoDetailNewContract.View mView;
  private GetLocalMeUseCase mGetLocalMeUseCase;
  private GetInfoUseNewsCase mGetInfoUseCase;
  private ViewInfoUseCase mViewInfoUseCase;
  private SaveFavoInfoUseCase mSaveFavoInfoUseCase;
  private DeleteFavoInfoUseCase mDeleteFavoInfoUseCase;
  private LikeInfoUseCase mLikeInfoUseCase;
  private EventLogger mEventLogger;

  @Inject
  public InfoDetailNewPresenter(GetLocalMeUseCase getLocalMeUseCase,
      GetInfoUseNewsCase getInfoUseCase,
      ViewInfoUseCase viewInfoUseCase,
      SaveFavoInfoUseCase saveFavoInfoUseCase,
      LikeInfoUseCase likeInfoUseCase,
      DeleteFavoInfoUseCase deleteFavoInfoUseCase, EventLogger eventLogger) {
    mGetLocalMeUseCase = getLocalMeUseCase;
    mGetInfoUseCase = getInfoUseCase;
    mViewInfoUseCase = viewInfoUseCase;
    mSaveFavoInfoUseCase = saveFavoInfoUseCase;
    mDeleteFavoInfoUseCase = deleteFavoInfoUseCase;
    mLikeInfoUseCase = likeInfoUseCase;
    mEventLogger = eventLogger;
  }

  /**
   * Loading is shown before the request. onNext stores the item and onCompleted renders it. On
   * error, loading is hidden, then network failures show the no-internet page and all other
   * failures show the general error page.
   */
  @Override
  public void getInfoDetail(int type, int id, String ui, int translateType) {
    //预先调整加载中样式进入
    try {
      if (mView != null) {
        mView.showLoading();
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
    // updateUserAction reads this id back from the use case to look up favourite and like state.
    mGetInfoUseCase.setId(id);
    mGetInfoUseCase.setType(type);
    mGetInfoUseCase.setUi(ui);
    mGetInfoUseCase.setTranslateType(translateType);
    mGetInfoUseCase.execute(new DefaultRetrofitSubscriber<InfoModel>() {
      @Override
      public void onNext(InfoModel infoModel) {
        mModel = infoModel;
      }

      @Override
      public void onCompleted() {
        showInfo();
      }

      @Override
      public void onError(RetrofitException e) {
        super.onError(e);
        if (mView != null) {
          mView.hideLoading();
          if (e.getKind() == RetrofitException.Kind.NETWORK) {
            mView.showErrorNoInternet();
          } else {
            mView.showErrorGeneral();
          }
        }
      }
    });
  }

  @Override
  public void getInfoDetail(int type, String slug, String ui, int translateType) {
    if (mView != null) {
      mView.showLoading();
    }
    // Drops everything from the first "?" on, so "my-offer?from=home" is sent as "my-offer". The
    // slug must not be null.
    String slugNew = slug;
    if (slugNew.contains("?")) {
      slugNew = slugNew.split("\\?")[0];
    }
    mGetInfoUseCase.setSlug(slugNew);
    mGetInfoUseCase.setType(type);
    mGetInfoUseCase.setUi(ui);
    mGetInfoUseCase.setTranslateType(translateType);
    mGetInfoUseCase.execute(new DefaultRetrofitSubscriber<InfoModel>() {
      @Override
      public void onNext(InfoModel infoModel) {
        mModel = infoModel;
      }

      @Override
      public void onCompleted() {
        showInfo();
      }

      @Override
      public void onError(RetrofitException e) {
        super.onError(e);
        if (mView == null) {
          return;
        }
        mView.hideLoading();
        if (e.getKind() == RetrofitException.Kind.NETWORK) {
          mView.showErrorNoInternet();
        } else {
          mView.showErrorGeneral();
        }
      }
    });
  }

  @Override
  public void view() {
  }

  @Override
  public void comment() {
    mView.goToComment();
  }

  @Override
  public void subscribe(BaseContract.View view) {
    mView = (InfoDetailNewContract.View) view;
    updateUserAction();
  }

  /**
   * Does nothing when no user JSON is stored. Otherwise it sets mIsFavo and mIsLiked from whether
   * the user's lists contain the use case's current id, and updates the view without animation.
   */
  public void updateUserAction() {
    String meUser = mPreferences.getString("user", "");
    if (!meUser.isEmpty()) {
      MeUserBean mUser = new Gson().fromJson(meUser, MeUserBean.class);
      mIsFavo = mUser.containInfoOfFavorite(mGetInfoUseCase.getId());
      mIsLiked = mUser.containInfoOfLike(mGetInfoUseCase.getId());

      if (mView != null) {
        if (!mIsFavo) {
          mView.showUnFavo();
        } else {
          mView.showFavo(false);
        }
        if (!mIsLiked) {
          mView.showUnLike();
        } else {
          mView.showLike(false);
        }
      }
    }
  }

  /**
   * Clearing mView makes any later callback that checks mView skip its UI work.
   */
  @Override
  public void unsubscribe() {
    mGetInfoUseCase.unsubscribe();
    mViewInfoUseCase.unsubscribe();
    mLikeInfoUseCase.unsubscribe();
    mView = null;
  }

  @Override
  public void toggleFavo() {
    // The change is marked even when no model is loaded, so saveFavo still sends a request based
    // on the unchanged flag.
    mIsFavoChanged = true;
    if (mModel != null) {
      int originalFavoCount = mModel.getFavoCount();
      int newCount;
      // The count follows the local flag before any request is sent. For example, 5 becomes 6 on
      // favouriting and returns to 5 on a second tap.
      if (!mIsFavo) {
        mIsFavo = true;
        mView.showFavo(true);
        newCount = originalFavoCount + 1;
      } else {
        mIsFavo = false;
        mView.showUnFavo();
        newCount = originalFavoCount - 1;
      }
      mModel.setFavoCount(newCount);
      mView.showFavoCount(newCount);
    }
  }

  @Override
  public void saveFavo() {
    // Only the final state counts. Two taps still send one request: a save if mIsFavo ends true, a
    // delete if it ends false. Either request posts FavoUpdateInfoEvent when it completes.
    if (mIsFavoChanged == false) {
      return;
    }
    if (mIsFavo) {
      mSaveFavoInfoUseCase.execute(new DefaultSubscriber() {
        @Override
        public void onCompleted() {
          BusProvider.get()
              .post(new FavoUpdateInfoEvent());
        }
      });
    } else {
      mDeleteFavoInfoUseCase.execute(new DefaultSubscriber() {
        @Override
        public void onCompleted() {
          BusProvider.get()
              .post(new FavoUpdateInfoEvent());
        }
      });
    }
  }

  @Override
  public void like() {
    mLikeInfoUseCase.execute(new DefaultSubscriber() {
      @Override
      public void onCompleted() {
        // The flag flips only once the request completes, so a failed request leaves state and
        // count unchanged. A count of 10 becomes 11 on liking and 9 on unliking.
        mIsLiked = !mIsLiked;
        mIsLikedChanged = true;
        //触发动画展示
        if (mModel != null && mView != null) {
          int newLikeNumber;
          int originalLikeNumber = mModel.getLikeNumber();
          if (mIsLiked) {
            newLikeNumber = originalLikeNumber + 1;
            mView.showLike(true);
          } else {
            newLikeNumber = originalLikeNumber - 1;
            mView.showUnLike();
          }

          mModel.setLikeNumber(newLikeNumber);
          mView.showLikeCount(mModel.getLikeNumber());
          // Both events carry the item id and the new count and are posted on BusProvider's bus.
          BusProvider.get()
              .post(new InfoUpdateLikeEvent(mModel.getId(), newLikeNumber));
          BusProvider.get()
              .post(new SearchInfoLikeCountEvent(mModel.getId(), newLikeNumber));
        }
      }
    });
  }

  /**
   * Label of the current like state.
   */
  protected String getLikeStatus() {
    return mIsLiked ? "点赞" : "取消点赞";
  }

  /**
   * True once any like request has completed, even if a later one restored the original state.
   */
  protected boolean getLikeChanged() {
    return mIsLikedChanged;
  }

  /**
   * 显示详情内容
   */
  private void showInfo() {
    // Runs from onCompleted of either fetch. Loading is hidden before choosing between the error
    // page and the content.
    view();
    if (mView != null) {
      mView.hideLoading();
      // A completion that arrives with no value shows the general error instead of the content.
      if (mModel == null) {
        mView.showErrorGeneral();
        return;
      }
      mView.hideError();
      // After the content is shown, the counts and nav title are pushed separately, and the ads
      // layout is added only for ad items.
      mView.showInfo(mModel);
      mView.showLikeCount(mModel.getLikeNumber());
      mView.showCommentCount(mModel.getCommentCount());
      mView.showNavTitle(mModel.isAds());
      if (mModel.isAds()) {
        mView.showAds();
      }
    }
  }
}
