/*
 * Validates and submits a secondhand listing. The view first passes the picked photos to
 * getPicturesResult, which keeps them in mSelectedPhotos. postSecondhand then checks the form,
 * copies the values onto the post use case, runs it, and maps the response to onPostFinished or
 * onPostError. When setSecondhandModel has supplied an existing item, its id is sent too.
 * subscribe must run before any other call, since every result goes through mView; unsubscribe
 * drops the view and unsubscribes all three use cases.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.peldezo.domain.bean.MeUserBean;
import com.peldezo.domain.bean.PublicSecondhandBean;
import com.peldezo.domain.usecase.treasure.GetTypeSecondhandUseCase;
import com.peldezo.domain.usecase.treasure.PostSecondhandUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.genuine.core.BaseContract;
import fr.peldezo.peldezo.genuine.core.BasePresenter;
import fr.peldezo.peldezo.genuine.model.SecondhandModel;
import fr.peldezo.peldezo.genuine.model.SecondhandTypesListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class PostSecondhandPresenter extends BasePresenter implements PostSecondhandContract.Presenter {

    private static final String TAG = "PostSecondhandPresenter";

    private PostSecondhandContract.View mView;
    boolean isEdit = false;

    /**
     * Photos last picked by the user. getPicturesResult replaces the whole list, and
     * postSecondhand reads it to build the list of upload paths.
     */
    ArrayList<LocalMedia> mSelectedPhotos = new ArrayList<>();

    private PostSecondhandUseCase mPostSecondhandUseCase;
    private GetTypeSecondhandUseCase mGetTypeSecondhandCase;
    private GetLocalMeUseCase mGetLocalMeUseCase;

    /**
     * Null when creating a listing. When set, its id goes with the post, and a null response still
     * counts as finished if that id is not -1.
     */
    SecondhandModel mSecondhandModel;
    /**
     * Read only when the response data is 0, to fetch the fallback result string, so setContext
     * must come before such a post.
     */
    private Context context;

    public void setSecondhandModel(SecondhandModel mSecondhandModel) {
        this.mSecondhandModel = mSecondhandModel;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext(){
        return context;
    }


    @Inject
    public PostSecondhandPresenter(PostSecondhandUseCase postSecondhandUseCase, GetTypeSecondhandUseCase getTypeSecondhandCase, GetLocalMeUseCase getLocalMeUseCase) {
        this.mPostSecondhandUseCase = postSecondhandUseCase;
        this.mGetTypeSecondhandCase = getTypeSecondhandCase;
        this.mGetLocalMeUseCase = getLocalMeUseCase;
    }

    @Override
    public void getPicturesResult(List<LocalMedia> data) {
        // Clearing first makes the new selection replace the old one. A null list leaves the
        // selection empty, and the view is told to redraw in both cases.
        mSelectedPhotos.clear();
        if (data != null) {
            mSelectedPhotos.addAll(data);
        }
        mView.updatePictures();
    }

    @Override
    public void postSecondhand(String desc, int handDeliver,
                               int mail, String city, String price,
                               String phone, String wechat,
                               String email, Set<Integer> labels, Integer degree, Set<Integer> otherLabels,
                               int secondCountry, boolean online, String id, String mobile) {
        // Checks run in a fixed order and stop at the first failure, each showing its own dialog:
        // description, delivery (both flags equal to 1), address, category, login, binding, and
        // finally pictures.
        if (TextUtils.isEmpty(desc)) {
            mView.showEmptyDescriptionDialog();
            return;
        }
        if (handDeliver == 1 && mail == 1) {
            mView.showEmptyPayDialog();
            return;
        }
        // A city equal to this string resource is treated as no address chosen. The resource is
        // read through the application context, not the context field.
        if (city.equals(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_586))) {
            mView.showEmptyAddressDialog();
            return;
        }
        // These four names are sent as an empty city; the country still goes out through
        // secondCountry.
        if (city.equals("法国") || city.equals("德国") || city.equals("西班牙") || city.equals("意大利")){
            city = "";
        }
        // The category set alone must be non-empty; the degree and other labels are appended after
        // it.
        List<Integer> allLabels = new ArrayList<>(labels);
        if (allLabels.isEmpty()) {
            mView.showEmptyClassDialog();
            return;
        }
        // Unboxed for the comparison, so degree must not be null.
        if (degree != -1) {
            allLabels.add(degree);
        }
        // Example: labels {3}, degree 7 and otherLabels {9, 11} give the string "3,7,9,11". Order
        // within each set follows that set's iteration order.
        if (!otherLabels.isEmpty()) {
            allLabels.addAll(new ArrayList<>(otherLabels));
        }
        if (TextUtils.isEmpty(id)) {
            mView.showUnLoginDialog();
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            mView.showUnBindingDialog();
            return;
        }

        // Form values are written to the use case before the pictures are checked, and the branch
        // below adds the files and, for an edit, the id.
        mPostSecondhandUseCase.setDesc(desc);
        mPostSecondhandUseCase.setSecondCountry(secondCountry);
        mPostSecondhandUseCase.setCity(city);
        mPostSecondhandUseCase.setHandDeliver(handDeliver);
        mPostSecondhandUseCase.setMail(mail);
        mPostSecondhandUseCase.setPrice(price);
        mPostSecondhandUseCase.setPhone(phone);
        mPostSecondhandUseCase.setEmail(email);
        mPostSecondhandUseCase.setWechat(wechat);
        // 多标签使用字符串拼接 英文逗号分割
        mPostSecondhandUseCase.setLabels(allLabels.stream().map(String::valueOf).collect(Collectors.joining(",")));
        mPostSecondhandUseCase.setOnline(online);
        // Both branches need at least one photo and send each photo's real path. Only the edit
        // branch also sets the id from the model.
        if (mSecondhandModel == null) {
            if (mSelectedPhotos.isEmpty()) {
                mView.showEmptyPicturesDialog();
                return;
            }
            List<String> files = new ArrayList<>();
            for (LocalMedia bean : mSelectedPhotos) {
                files.add(bean.getRealPath());
            }
            if (files.isEmpty()) {
                mView.showEmptyPicturesDialog();
                return;
            }
            mPostSecondhandUseCase.setFiles(files);
        } else {
            if (mSelectedPhotos.isEmpty()) {
                mView.showEmptyPicturesDialog();
                return;
            }

            List<String> files = new ArrayList<>();
            for (LocalMedia bean : mSelectedPhotos) {
                files.add(bean.getRealPath());
            }
            if (files.isEmpty()) {
                mView.showEmptyPicturesDialog();
                return;
            }
            mPostSecondhandUseCase.setFiles(files);
            mPostSecondhandUseCase.setId(mSecondhandModel.getId());
        }

        mView.showLoading();

        mPostSecondhandUseCase.execute(new DefaultSubscriber<PublicSecondhandBean>() {
            @Override
            public void onNext(PublicSecondhandBean publicSecondhandBean) {
                mView.hideLoading();
                if (publicSecondhandBean != null) {

                    // A nonzero data value goes to the view as decimal text, so 42 becomes "42". A
                    // value of 0 is replaced by a string resource read through context.
                    if (publicSecondhandBean.getData() != 0) {
                        mView.onPostFinished(publicSecondhandBean.getData() + "");
                    } else {
                        mView.onPostFinished(context.getString(R.string.fragment_me_new_text_508));
                    }
                } else {
                    // With a null response, the view is told only when editing an item whose id is
                    // not -1; otherwise no callback runs.
                    if (mSecondhandModel != null && mSecondhandModel.getId() != -1) {
                        mView.onPostFinished("");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.onPostError();
                Log.e("DEVTAG", "错误信息: " + e.toString());
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @Override
    public void getTypesList() {
        // On success the model's three lists go to the view together. A null model or an error
        // leaves the view untouched, and the error is only logged.
        mGetTypeSecondhandCase.execute(new DefaultSubscriber<SecondhandTypesListModel>() {
            @Override
            public void onNext(SecondhandTypesListModel secondhandTypesListModel) {
                if (secondhandTypesListModel != null) {

                    mView.onGetTypesList(secondhandTypesListModel.getTypeList(), secondhandTypesListModel.getDegreeList(), secondhandTypesListModel.getOtherList());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("DEVTAG", "错误信息: " + e.toString());
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @Override
    public void getUserBindingMobile() {
        // The loaded user is not read. Any emitted value simply triggers userBindingMobile, and
        // only onNext is overridden.
        mGetLocalMeUseCase.execute(new DefaultSubscriber<MeUserBean>() {
            @Override
            public void onNext(MeUserBean meUserBean) {
                mView.userBindingMobile();
            }
        });
    }

    @Override
    public void subscribe(BaseContract.View view) {
        mView = (PostSecondhandContract.View) view;
    }

    @Override
    public void unsubscribe() {
        // After this, a new subscribe is needed before any further request, because the view
        // reference is gone.
        mView = null;
        mGetLocalMeUseCase.unsubscribe();
        mGetTypeSecondhandCase.unsubscribe();
        mPostSecondhandUseCase.unsubscribe();
    }
}
