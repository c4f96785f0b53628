/*
 * Shows a paged list of comments on one article and lets the user write a top-level comment or a
 * reply in a bottom dialog, with an optional image for some list types. The hosting activity's
 * component injects the presenters, navigator and preferences in onActivityCreated. The comment
 * presenter is then subscribed and the dialog is built once by commentInput. Unsent drafts live in
 * Comments, keyed by mid: -1 for a top-level comment, otherwise the id of the comment being
 * answered. The text watcher and onActivityResult write to these drafts, and getCommentHistory
 * reads them back each time the dialog opens. After a successful post, the pagination presenter
 * inserts the new comment and a follow-up request to api/user/comment may show a reward message.
 * On back press, the current comment count is handed back as the activity result.
 */
package fr.peldezo.peldezo.genuine.feature.comment.article;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.comment.CommentContract;
import fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.comment.treasure.TreasureCommentListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskPresent;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.feature.weight.KeyboardStateObserver;
import fr.peldezo.peldezo.genuine.model.CommentHistory;
import fr.peldezo.peldezo.genuine.model.CommentModel;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.SystemPhotoPickerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Receives presenter callbacks through CommentContract.View and new-user task results through
 * NewUserTaskUI. It registers as the activity's back-press listener so the comment count can be
 * returned on exit.
 */
@BindEventBus
public class ArticleCommentListFragment extends BaseRecyclerViewFragment implements CommentContract.View,
        ArticleCommentListActivity.OnBackPressedListener, NewUserTaskUI {
    /**
     * Tag for the Timber logs written while picking and resolving images.
     */
    private static final String TAG = "ArticleCommentListFragment";
    @Inject
    protected Navigator mNavigator;
    @Inject
    ArticleCommentListPaginationPresenter mArticleCommentListPaginationPresenter;
    @Inject
    ArticleCommentPresenter mArticleCommentPresenter;
    protected RelativeLayout mHeader;
    protected ImageView mCorner;
    protected TextView mTitleView;
    protected SimpleDraweeView mHeaderPicture;
    @Inject
    ISharedPreferences mPreferences;
    protected LinearLayout mCommentLayout;
    protected SimpleDraweeView new_profile_picture;
    protected TextView vHintTv;
    protected ImageView select_photo_false;
    /**
     * Read in onActivityCreated, so it must be set before then to take effect. When true, the
     * header is shown, the toolbar gets a fixed title instead of the count, and the display event
     * is logged as coming from a notification.
     */
    public boolean mShowHeader = false;
    public String mTitle;
    public String mPictureUrl;
    /**
     * Lets onResume call refresh() only on the first resume; later resumes keep the loaded list.
     */
    private boolean iSfirst = true;
    private Dialog mDialog = null;
    private View mPostCommentView;
    private View mSelectPhotoView;
    private SimpleDraweeView mProfilePicture;
    private EditText mEditTextComment;
    /**
     * Set by pickCoverPicture just before the picker opens. onKeyboardHide consumes it once, so
     * the keyboard closing for the picker does not dismiss the dialog or drop the draft image.
     */
    boolean selectPhoto = false;
    /**
     * Flips on each tap of the comment bar while logged out; the login screen opens only on taps
     * where it was false.
     */
    boolean login = false;
    /**
     * Current reply target and the key into Comments: -1 for a new top-level comment, otherwise
     * the id of the comment being answered.
     */
    private int mid = -1;
    /**
     * Draft store with one entry per reply target, holding its typed text and attached image path.
     */
    private List<CommentHistory> Comments = new ArrayList<>();
    /**
     * Real file path of the image attached to the current draft; empty means no image. It is
     * passed to postComment.
     */
    private String path = "";
    private ImageView iv_photo, delete;
    private RelativeLayout rl_photo;
    /**
     * Pixel size of the picked image, taken from the selected LocalMedia and sent with the post.
     */
    private int width = 0;
    private int height = 0;
    private EasyPermission mEasyPermission;
    private NewUserTaskPresent mNewUserTaskPresent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; the header and comment bar views are looked up in
        // that tree afterwards.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mCorner = view.findViewById(R.id.header_corner);
        mCommentLayout = view.findViewById(R.id.comment_layout_rl);
        new_profile_picture = view.findViewById(R.id.new_profile_picture);
        mHeaderPicture = view.findViewById(R.id.header_picture);
        mTitleView = view.findViewById(R.id.title);
        mHeader = view.findViewById(R.id.header);
        vHintTv = view.findViewById(R.id.vHintTv);
        select_photo_false = view.findViewById(R.id.select_photo_false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFeaturePagination(false);
        BusProvider.register(this);
        // Fills this fragment's FragmentArgs-annotated fields from its arguments bundle.
        FragmentArgs.inject(this);
        // Used after a successful post to request the new-user task when the user is flagged as
        // new.
        mNewUserTaskPresent = new NewUserTaskPresent(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((ArticleCommentListActivity) requireActivity()).getComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
        ((ArticleCommentListActivity) mActivity).setOnBackPressedListener(this);
        getCommentPresenter().subscribe(this);
        if (mShowHeader) {
            showHeader();
        }
        ((ArticleCommentListAdapter) mAdapter).setType("article");
        // Builds the dialog and its views here, ahead of onResume, which dereferences mDialog and
        // mEditTextComment in the click handlers it installs.
        commentInput();
        logDisplayEvent();

    }


    /**
     * Chooses the bar's hint and click action from login state; an empty token means logged out.
     */
    private void updateCommentLayout() {
        if (mPreferences.getString("token", "").isEmpty()) {
            vHintTv.setText(R.string.comment_hint_no_login);
            mCommentLayout.setOnClickListener(v -> {
                // Flag survives the trip to the login screen; on the next onResume the bar is
                // clicked automatically so the dialog opens once the user is logged in.
                Constants.clickComment = true;
                if (!login) {
                    mNavigator.WXEntry(mActivity);
                    login = true;
                } else login = false;
            });
        } else {
            vHintTv.setText(R.string.comment_hint);
            FrescoUtils.loadImageFromUrl(new_profile_picture, mPreferences.getString("user_picture", ""));
            mCommentLayout.setOnClickListener(v -> {
                // Tapping the bar always starts a top-level comment, so the reply target is reset
                // and the top-level draft is restored.
                mid = -1;
                mEditTextComment.setHint(R.string.comment_hint);
                String commentText = getCommentHistory();
                mEditTextComment.setText(commentText);
                mEditTextComment.requestFocus();
                // Puts the cursor at the end of the restored draft; for an empty draft that is
                // position 0.
                mEditTextComment.setSelection(commentText.length());
                mDialog.show();
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitleCount();
        // Runs before the automatic click below, so the click uses the listener matching the
        // current login state.
        updateCommentLayout();
        // The avatar inside the dialog is reloaded in case the user logged in while away from this
        // screen.
        if (mProfilePicture != null) updatecommentInput();
        if (Constants.clickComment) {
            mCommentLayout.performClick();
            Constants.clickComment = false;
        }
        if (iSfirst) {
            refresh();
            iSfirst = false;
        }
    }


    /**
     * Opens the dialog as a reply. It sets mid first so the restored draft and later edits belong
     * to that comment. The photo preview is hidden before getCommentHistory runs, so a draft that
     * has an image can show it again.
     */
    @Override
    public void startComment(@NotNull CommentModel commentModelToReply, int position) {
        mEditTextComment.setHint(getString(R.string.comment_hint_at, commentModelToReply.getUserBean().getName()));
        mid = commentModelToReply.getId();
        rl_photo.setVisibility(View.GONE);
        if (((ArticleCommentListAdapter) mAdapter).getmType().equals("treasure") || ((ArticleCommentListAdapter) mAdapter).getmType().equals("secondhand")) {
            mSelectPhotoView.setVisibility(View.VISIBLE);
        } else mSelectPhotoView.setVisibility(View.GONE);
        String commentText = getCommentHistory();
        mEditTextComment.setText(commentText);
        mEditTextComment.requestFocus();
        mEditTextComment.setSelection(commentText.length());
        // The scroll is delayed 100 ms so it runs after the dialog and keyboard have started to
        // appear, keeping the replied comment in view.
        mRecyclerView.postDelayed(() -> mRecyclerView.scrollToPosition(position), 100);
        mDialog.show();
    }

    @Override
    public void clearCommentEditText() {
        // Clearing means dropping the stored draft for the current reply target, so reopening the
        // dialog for it starts empty.
        removeHistory();
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_comments;
    }

    @NonNull
    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // The adapter gets the logged-in user id from preferences, or an empty string when none is
        // stored, along with the "article" type.
        return new ArticleCommentListAdapter(mActivity, getPaginationRecyclerViewPresenter(), mNavigator,
                getCommentPresenter(), mPreferences.getString("user_id", ""), mEventLogger, "article");
    }

    @Nullable
    @Override
    public View getEmptyView(LayoutInflater layoutInflater) {
        // Inflated against the root only for layout parameters; it is not attached here.
        return layoutInflater.inflate(R.layout.item_empty_comment, mRootView, false);
    }

    @Nullable
    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mArticleCommentListPaginationPresenter;
    }

    @NonNull
    protected ArticleCommentPresenter getCommentPresenter() {
        return mArticleCommentPresenter;
    }

    @Override
    public boolean onBackPressed() {
        // set result count
        Intent intent = new Intent();
        // The caller reads the comment count from the result intent under the key
        // "extra_comment_count".
        intent.putExtra("extra_comment_count", getPaginationRecyclerViewPresenter().getDataSetSize());
        mActivity.setResult(Activity.RESULT_OK, intent);
        return false;
    }

    @Override
    public void addComment(@Nullable CommentModel commentModel, @Nullable CommentModel commentModelToReply) {
        // A null model does nothing. Code 1 shows a message and leaves the dialog and draft open;
        // any other code is treated as posted.
        if (commentModel != null) {
            if (commentModel.code == 1) {
                ToastUtils.showLong(requireActivity(), getContext().getString(R.string.fragment_me_new_text_481));
            } else {
                mDialog.dismiss();
                // Called after dismiss while mid still points at the posted target, so the right
                // draft is removed.
                clearCommentEditText();
                ((ArticleCommentListPaginationPresenter) getPaginationRecyclerViewPresenter()).addComment(commentModel, commentModelToReply);
                // Only new top-level comments scroll to the top; replies keep the current scroll
                // position.
                if (commentModelToReply == null) {
                    mRecyclerView.scrollToPosition(0);
                }
                // The base URL comes from the "save" preferences file and the token from the app
                // preferences. Both are captured for the callback below.
                String host = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
                String mToken = new SharedPreferencesImpl(mActivity).getString("token", "");
                OkGo.<String>post(host + "api/user/comment").tag("article_comment_list_user_comment")
                        .headers("Accept-Language", LanguageUtil.getLanguageType()).headers("Authorization", mToken).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String data = response.body();
                                // An empty body ends handling before Gson parsing.
                                if (TextUtils.isEmpty(data)) return;
                                JingYanInfoBean jingYanModel = new Gson().fromJson(data, JingYanInfoBean.class);
                                if (!TextUtils.isEmpty(jingYanModel.getMsg())) {
                                    // Users flagged with isNew == 1 get the new-user task request
                                    // (type 2) instead of the toast with the server message.
                                    if (mPreferences.getInt("isNew", 0) == 1) {
                                        mNewUserTaskPresent.getNewUserTaskType(requireContext(), host, mToken, 2);
                                    } else
                                        ToastUtils.showToastWithShort(requireContext(), jingYanModel.getMsg());
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void deleteComment(int commentId) {
        ((ArticleCommentListPaginationPresenter) getPaginationRecyclerViewPresenter()).deleteComment(commentId);
    }

    @Override
    public void showHeader() {
        mHeader.setVisibility(View.VISIBLE);
        // Tapping the header opens the article that owns these comments, using the id held by the
        // comment presenter.
        mHeader.setOnClickListener(v -> mNavigator.article(mActivity, getCommentPresenter().getId(), mHeader,
                "Notification Menu", null));
    }

    @Override
    public void displayHeader() {
        mTitleView.setText(mTitle);
        FrescoUtils.loadImageFromUrl(mHeaderPicture, mPictureUrl);
        String language = SpUtil.getInstance(mActivity).getString("ecentime_language");
        // The Chinese corner badge is used when the saved language is "zh" or unset; any other
        // value selects the English badge.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                mCorner.setImageResource(R.drawable.corner_article);
            } else mCorner.setImageResource(R.drawable.corner_article_en);
        } else mCorner.setImageResource(R.drawable.corner_article);
    }

    @Override
    public void showSending() {
        Utils.showSend(mActivity);
    }

    @Override
    public void setCommentEditText(String comment) {
        mEditTextComment.setText(comment);
    }

    @Override
    public void showError() {
        Toast.makeText(mActivity, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateTitleCount() {
        // In notification mode the title is fixed. Otherwise it shows the loaded count and
        // broadcasts that count on EventBus so other screens can update.
        if (mShowHeader) {
            ((BaseActivity) mActivity).setToolbarTitle(R.string.nav_title_message);
        } else {
            ((BaseActivity) mActivity).setToolbarTitle(getString(R.string.nav_title_comment,
                    mPresenter.getDataSetSize()));
            EventBus.getDefault().post(new RefreshMsgEvent.RefreshCommentCountEvent(mPresenter.getDataSetSize()));
        }
    }

    protected void logDisplayEvent() {
        Bundle bundle = new Bundle();
        // The value joins the article id and title with a colon, for example id 42 and title
        // "News" give "42:News".
        bundle.putString("ArticleId: ArticleTitle",
                getCommentPresenter().getId() + ":" + mTitle);
        bundle.putString("From", (mShowHeader ? "Notification" : "Comment Button"));
        mEventLogger.logFirebase("show_comment_view", bundle);
    }

    @Override
    public void logCommentEvent(boolean isReply) {
        // Records whether the user posted a new comment or a reply, tagged with the "article"
        // content type.
        Bundle bundle = new Bundle();
        bundle.putString("Content Type", "article");
        bundle.putString("Comment Type", isReply ? "Reply" : "Comment");
        mEventLogger.logFirebase("write_comment", bundle);
    }


    private void updatecommentInput() {
        // Refreshes the dialog avatar from the stored picture URL; onResume calls it only once
        // commentInput has created the view.
        FrescoUtils.loadImageFromUrl(mProfilePicture, mPreferences.getString("user_picture", ""));
    }

    private void commentInput() {
        // Builds the bottom-sheet dialog once per view creation. All later opens reuse it and only
        // change its hint, text and photo state.
        mDialog = new Dialog(requireActivity(), R.style.BottomDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.view_post_comment);
        mDialog.setCanceledOnTouchOutside(true);
        mProfilePicture = mDialog.findViewById(R.id.profile_picture);
        mEditTextComment = mDialog.findViewById(R.id.editText_comment);
        mEditTextComment.setHint(getString(R.string.comment_hint));
        mPostCommentView = mDialog.findViewById(R.id.post_comment);
        mSelectPhotoView = mDialog.findViewById(R.id.select_photo);
        // The photo button only stays available when the list presenter is a treasure or resale
        // one; other lists hide both photo controls.
        if (!(mPresenter instanceof TreasureCommentListPaginationPresenter) && !(mPresenter instanceof ResaleCommentListPaginationPresenter)) {
            mSelectPhotoView.setVisibility(View.GONE);
            if (select_photo_false != null) select_photo_false.setVisibility(View.GONE);
        }
        iv_photo = mDialog.findViewById(R.id.iv_photo);
        rl_photo = mDialog.findViewById(R.id.rl_photo);
        delete = mDialog.findViewById(R.id.delete);

        mEditTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Upserts the current text into the draft keyed by mid, on every edit. For
                // example, while replying to comment 7, typing "hi" leaves an entry with id 7 and
                // message "hi". Programmatic setText calls also pass through here.
                if (Comments.size() > 0) {
                    boolean add = false;
                    for (int i = 0; i < Comments.size(); i++) {
                        if (Comments.get(i).getId() == mid) {
                            Comments.get(i).setMessage(s.toString());
                            add = true;
                        }
                    }
                    if (!add) {
                        CommentHistory commentHistory = new CommentHistory();
                        commentHistory.setId(mid);
                        commentHistory.setMessage(s.toString());
                        Comments.add(commentHistory);
                    }
                } else {
                    CommentHistory commentHistory = new CommentHistory();
                    commentHistory.setId(mid);
                    commentHistory.setMessage(s.toString());
                    Comments.add(commentHistory);
                }
            }
        });
        mEditTextComment.setMovementMethod(new ScrollingMovementMethod());
        // Any focus change on the field asks the dialog window to keep the soft keyboard visible.
        mEditTextComment.setOnFocusChangeListener((v, hasFocus) ->
                mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE));
        mEditTextComment.setFocusable(true);
        mEditTextComment.setFocusableInTouchMode(true);
        mEditTextComment.requestFocus();
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog to the bottom of the screen at full width, so it sits above the
        // keyboard like an input bar.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        FrescoUtils.loadImageFromUrl(mProfilePicture, mPreferences.getString("user_picture", ""));
        KeyboardStateObserver.getKeyboardStateObserver(requireActivity()).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                // While the keyboard is up, the comment bar under the list is hidden because the
                // dialog takes its place.
                mCommentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                // A hide caused by opening the picker is skipped once so the dialog and draft
                // survive the trip.
                if (selectPhoto) {
                    selectPhoto = false;
                    return;
                }
                mCommentLayout.setVisibility(View.VISIBLE);
                // Clears the presenter's reply target so the next post from the bar is a top-level
                // comment.
                getCommentPresenter().mReplyToCommentModel = null;
                mEditTextComment.setHint(R.string.comment_hint);
                mDialog.dismiss();
                rl_photo.setVisibility(View.GONE);
                // Only the working path is cleared; the draft entry keeps its path, so reopening
                // the dialog for the same target shows the image again.
                path = "";
            }
        });
        // Posts the current text with the image path and size; an empty path means a comment
        // without an image.
        mPostCommentView.setOnClickListener(v -> getCommentPresenter().postComment(mEditTextComment.getText().toString(), path, height, width));
        mSelectPhotoView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // From Android 13 the system photo picker needs no storage permission, so it opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickCoverPicture();
                } else {
                    // A result of 0 is PERMISSION_GRANTED; anything else asks for storage access
                    // before opening the picker.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getContext().getString(R.string.fragment_me_new_text_464), getContext().getString(R.string.fragment_me_new_text_465));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ArticleCommentListFragment.this.mEasyPermission = EasyPermission.build().mRequestCode(1024).
                                    mAlertInfo(permissionAlertInfo).setAutoOpenAppDetails(true).mPerms(PERMISSIONS_STORAGE_TIRAMISU).mResult(new EasyPermissionResult() {
                                        @Override
                                        public void onPermissionsAccess(int requestCode) {
                                            super.onPermissionsAccess(requestCode);
                                            pickCoverPicture();
                                        }

                                        @Override
                                        public void onPermissionsDismiss(int requestCode, @NotNull List<String> rejectPermissions) {
                                            super.onPermissionsDismiss(requestCode, rejectPermissions);
                                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_462));
                                        }

                                        @Override
                                        public boolean onDismissAsk(int requestCode, @NotNull List<String> rejectAskPermission) {
                                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_463));
                                            return super.onDismissAsk(requestCode, rejectAskPermission);
                                        }

                                        @Override
                                        public void openAppDetails() {
                                            super.openAppDetails();
                                        }
                                    }).requestPermission();
                        } else {
                            // Asks for read and write storage with request code 1024. A grant
                            // opens the picker, while a refusal or a declined prompt shows a
                            // toast, and settings can open the app details page.
                            ArticleCommentListFragment.this.mEasyPermission = EasyPermission.build().mRequestCode(1024).
                                    mAlertInfo(permissionAlertInfo).setAutoOpenAppDetails(true).mPerms(PERMISSIONS_STORAGE).mResult(new EasyPermissionResult() {
                                        @Override
                                        public void onPermissionsAccess(int requestCode) {
                                            super.onPermissionsAccess(requestCode);
                                            pickCoverPicture();
                                        }

                                        @Override
                                        public void onPermissionsDismiss(int requestCode, @NotNull List<String> rejectPermissions) {
                                            super.onPermissionsDismiss(requestCode, rejectPermissions);
                                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_462));
                                        }

                                        @Override
                                        public boolean onDismissAsk(int requestCode, @NotNull List<String> rejectAskPermission) {
                                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_463));
                                            return super.onDismissAsk(requestCode, rejectAskPermission);
                                        }

                                        @Override
                                        public void openAppDetails() {
                                            super.openAppDetails();
                                        }
                                    }).requestPermission();
                        }
                    } else {
                        pickCoverPicture();
                    }
                }
            }
        });
        delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Removing the image brings back the photo button only for treasure and
                // second-hand types. It also clears the path in the current draft so it is not
                // restored later.
                rl_photo.setVisibility(View.GONE);
                if (((ArticleCommentListAdapter) mAdapter).getmType().equals("treasure") || ((ArticleCommentListAdapter) mAdapter).getmType().equals("secondhand")) {
                    mSelectPhotoView.setVisibility(View.VISIBLE);
                } else mSelectPhotoView.setVisibility(View.GONE);
                path = "";
                if (Comments.size() > 0) {
                    for (int i = 0; i < Comments.size(); i++) {
                        if (Comments.get(i).getId() == mid) {
                            Comments.get(i).setPath(path);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the stored text for the current reply target, or an empty string when there is none.
     * As a side effect, a stored image path is put back into path and shown in the preview.
     */
    private String getCommentHistory() {
        if (Comments.size() > 0) {
            for (int i = 0; i < Comments.size(); i++) {
                if (Comments.get(i).getId() == mid) {
                    if (!TextUtils.isEmpty(Comments.get(i).getPath())) {
                        path = Comments.get(i).getPath();
                        showPhoto(Uri.fromFile(new File(Comments.get(i).getPath())));
                    }
                    return Comments.get(i).getMessage();
                }
            }
        }
        return "";
    }

    /**
     * Drops the draft entries whose id matches the current reply target.
     */
    private void removeHistory() {
        if (Comments.size() > 0) {
            for (int i = 0; i < Comments.size(); i++) {
                if (Comments.get(i).getId() == mid) {
                    Comments.remove(i);
                }
            }
        }
    }

    @Override
    public void fail(String msg) {
        Utils.showToast(requireActivity(), msg);
    }

    @Override
    public void getNewUserTaskStatus(int i) {

    }

    /**
     * Permission sets passed to EasyPermission by the photo button handler.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_STORAGE_TIRAMISU = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};

    public void pickCoverPicture() {
        // Set before any picker opens so the keyboard hiding for it is not read as the user
        // closing the dialog.
        selectPhoto = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 使用新的系统PhotoPicker
            Intent photoPickerIntent = SystemPhotoPickerUtils.getImagePickerIntent(requireContext(), 1);
            // A null intent falls through to PictureSelector. Both routes use CHOOSE_REQUEST so
            // onActivityResult handles either one.
            if (photoPickerIntent != null) {
                startActivityForResult(photoPickerIntent, PictureConfig.CHOOSE_REQUEST);
                return;
            }
        }

        // 对于Android 13以下或备选方案，继续使用PictureSelector
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isGif(true)
                .isPageSyncAlbumCount(true)
                .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(requireContext()))
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful image pick. On Android 13+ the single returned URI becomes a
        // LocalMedia whose real path comes from MediaStore; older versions read the
        // PictureSelector result list.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result = new ArrayList<>();
                Uri uri = data.getData();
                if (uri != null) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(uri.toString());
                    localMedia.setRealPath(getImagePathFromUri(uri));
                    result.add(localMedia);
                }
            } else {
                result = PictureSelector.obtainSelectorList(data);
            }

            // Logs every field of each picked item for debugging; only the first item is used
            // below.
            for (int i = 0; i < result.size(); i++) {
                LocalMedia media = result.get(i);
                Timber.tag(TAG).i("文件名: %s", media.getFileName());
                Timber.tag(TAG).i("是否压缩:%s", media.isCompressed());
                Timber.tag(TAG).i("压缩:%s", media.getCompressPath());
                Timber.tag(TAG).i("初始路径:%s", media.getPath());
                Timber.tag(TAG).i("绝对路径:%s", media.getRealPath());
                Timber.tag(TAG).i("是否裁剪:%s", media.isCut());
                Timber.tag(TAG).i("裁剪路径:%s", media.getCutPath());
                Timber.tag(TAG).i("是否开启原图:%s", media.isOriginal());
                Timber.tag(TAG).i("原图路径:%s", media.getOriginalPath());
                Timber.tag(TAG).i("沙盒路径:%s", media.getSandboxPath());
                Timber.tag(TAG).i("水印路径:%s", media.getWatermarkPath());
                Timber.tag(TAG).i("视频缩略图:%s", media.getVideoThumbnailPath());
                Timber.tag(TAG).i("原始宽高: " + media.getWidth() + "x" + media.getHeight());
                Timber.tag(TAG).i("裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                Timber.tag(TAG).i("文件大小: %s", PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
                Timber.tag(TAG).i("文件时长: %s", media.getDuration());
            }
            if (result.size() > 0) {
                // Without a real file path the image cannot be attached, so the pick is ignored
                // and the draft is left unchanged.
                if (result.get(0).getRealPath() == null) return;
                path = result.get(0).getRealPath();
                width = result.get(0).getWidth();
                height = result.get(0).getHeight();
                // Upserts the image path into the draft for the current reply target, mirroring
                // the text watcher's handling of the message.
                if (Comments.size() > 0) {
                    boolean add = false;
                    for (int i = 0; i < Comments.size(); i++) {
                        if (Comments.get(i).getId() == mid) {
                            Comments.get(i).setPath(path);
                            add = true;
                        }
                    }
                    if (!add) {
                        CommentHistory commentHistory = new CommentHistory();
                        commentHistory.setId(mid);
                        commentHistory.setPath(path);
                        Comments.add(commentHistory);
                    }
                } else {
                    CommentHistory commentHistory = new CommentHistory();
                    commentHistory.setId(mid);
                    commentHistory.setPath(path);
                    Comments.add(commentHistory);
                }
                showPhoto(Uri.fromFile(new File(path)));
            }
        }
    }

    /**
     * Shows the preview box and hides the photo button, loading the file with center-crop and a
     * rounded-corner transform with radius argument 8.
     */
    public void showPhoto(Uri path) {
        rl_photo.setVisibility(View.VISIBLE);
        mSelectPhotoView.setVisibility(View.GONE);
        // Loaded with the application context, so the request is not tied to this fragment's
        // lifecycle. The thumbnail multiplier 0.0625 first shows a 1/16-size version, and the same
        // drawable serves as placeholder and error image.
        Glide.with(mActivity.getApplicationContext())
                .load(path)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new GlideRoundTransform(8))
                )
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.drawable.radio_10_white_nine)
                .error(R.drawable.radio_10_white_nine)
                .into(iv_photo);
    }


    /**
     * 从URI获取图片路径
     */
    private String getImagePathFromUri(Uri uri) {
        // Queries the MediaStore DATA column for the URI. The result is null when the cursor is
        // null, has no row, or the query throws; failures are logged.
        String path = null;
        if (uri != null) {
            try {
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            path = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "获取图片路径失败");
            }
        }
        return path;
    }

    /**
     * Index-based adapter factory from the base class; this fragment returns null here and builds
     * its adapter in getAdapter().
     */
    @Override
    public PaginationRecyclerViewAdapter getAdapter(int i) {
        return null;
    }
}
