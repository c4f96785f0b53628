/*
 * View contract that receives the hot article list from ArticleClassifyListPresenter; failures
 * arrive through the base UI's fail.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import fr.peldezo.peldezo.bean.ArticleHotBean;
import fr.peldezo.peldezo.common.mvp.view.BaseUI;

import java.util.List;

public interface ArticleClassifyListUi extends BaseUI {

    void onArticleHotSuccess(List<ArticleHotBean> articleHotBeans);
}
