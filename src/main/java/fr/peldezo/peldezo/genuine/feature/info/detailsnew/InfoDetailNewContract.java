/*
 * Pairs the presenter and view of the info detail screen. The presenter loads an item by numeric
 * id or by slug and toggles favourite and like state. It drives the view through the loading,
 * error, content and count methods declared below.
 */
package fr.peldezo.peldezo.genuine.feature.info.detailsnew;

import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.model.InfoModel;

public interface InfoDetailNewContract {

  interface Presenter extends BaseContract.Presenter {

    void view();

    /**
     * The two overloads take the same extra arguments and differ only in whether the item is
     * identified by numeric id or by slug.
     */
    void getInfoDetail(int bindingId, int id, String eventLabel, int t);

    void getInfoDetail(int bindingId, String slug, String eventLabel, int t);

    void comment();

    void toggleFavo();

    void saveFavo();

    void like();
  }

  interface View extends BaseContract.View {

    //页面开始loading
    void showLoading();

    //页面结束loading
    void hideLoading();

    void showInfo(InfoModel mModel);

    void hideError();

    //显示网络异常
    void showErrorNoInternet();

    //显示通用错误页
    void showErrorGeneral();

    //详情页跳评论页
    void goToComment();

    void showFavo(boolean needAnimate);

    void showUnFavo();

    void showFavoCount(int count);

    void showLike(boolean b);

    void showUnLike();

    void showLikeCount(int count);

    /**
     * 显示对应文章浏览量
     *
     * @param count 浏览量
     */
    void showViewCount(int count);

    void showCommentCount(int count);

    //获取标题栏内容
    void showNavTitle(boolean isAds);

    //展示广告详情页UI
    void showAds();
  }
}
