/*
 * Lists the callbacks GoodTextPresenter makes on its view, one per request: uploaded picture URLs
 * with the caller's type string, preview and created-article beans, the label list, edit details,
 * and an edit's code and message.
 */
package fr.peldezo.peldezo.genuine.feature.menew.article;

import com.peldezo.domain.bean.JingYanInfoBean;

import fr.peldezo.peldezo.common.mvp.view.BaseUI;
import fr.peldezo.peldezo.entity.req.GoodTextEditDetial;
import fr.peldezo.peldezo.entity.req.GoodTextRequest;
import fr.peldezo.peldezo.genuine.model.LabelModel;

import java.util.List;

public interface GoodTextContract extends BaseUI {

    void uploadPicture(String[] pictures, String type);

    void GoodTextPreView(GoodTextRequest entity);

    void CreatGoodText(JingYanInfoBean entity);

    void getLableList(List<LabelModel> labelsList);

    void getEditDetial(GoodTextEditDetial bean);

    void articleEdit(int code, String msg);
}
