/*
 * Lets the user write or edit a rich-text article with a title, a cover image and body blocks
 * (headlines, plain text, images and shop cards), then save it as a draft or send it on for
 * preview or update. Drafts live as one JSON list in the "rich_editor" preferences, and
 * firstPosition and position track which list entry belongs to the open article. Picked images
 * pass through onActivityResult to the presenter's upload, which returns the stored URLs to
 * uploadPicture, keyed by the type field. A draft passed in the intent is rebuilt by huifu one
 * block at a time, moving on to the next block only after the previous block has been inserted, so
 * image loads keep the stored order. Publishing goes through nextToolbar, which may first wait for
 * login or a phone check, and then calls either the presenter's edit call or its preview call.
 */
package fr.peldezo.peldezo.genuine.feature.menew.article;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.squareup.otto.Subscribe;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionHelper;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;
import com.yuruiyin.richeditor.model.BlockImageSpanVm;
import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;
import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.model.StyleBtnVm;
import com.yuruiyin.richeditor.span.BlockImageSpan;
import com.yuruiyin.richeditor.utils.BitmapUtil;
import com.yuruiyin.richeditor.utils.ViewUtil;
import com.yuruiyin.richeditor.utils.WindowUtil;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchTopicBean;
import fr.peldezo.peldezo.common.util.DensityTools;
import fr.peldezo.peldezo.databinding.ActivityGoodTextExitBinding;
import fr.peldezo.peldezo.entity.req.GoodTextEditDetial;
import fr.peldezo.peldezo.entity.req.GoodTextEditEntity;
import fr.peldezo.peldezo.entity.req.GoodTextRequest;
import fr.peldezo.peldezo.entity.res.ImageList;
import fr.peldezo.peldezo.entity.res.VerifyUserIsBindMobileEntity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.BottomDialogFragment;
import fr.peldezo.peldezo.genuine.feature.menew.BottomDialogPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.BottomDialogUi;
import fr.peldezo.peldezo.genuine.feature.treasure.event.EditGoodTextEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.EditShopEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicGoodTextAndTreasureEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.TreasureRefreshNewEvent;
import fr.peldezo.peldezo.genuine.model.LabelModel;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.SystemPhotoPickerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlock;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlockParent;
import fr.peldezo.peldezo.genuine.utils.richtype.ImageVm;
import fr.peldezo.peldezo.util.GlideUtils;
import fr.peldezo.peldezo.util.ImageLoaderUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@BindEventBus
public class GoodTextExitActivity extends BaseActivity implements GoodTextContract, BottomDialogUi {

    private static final String TAG = "GoodTextExitActivity";
    /**
     * Request body that nextToolbar fills in field by field; the same instance goes to the preview
     * screen under "fb", so values from an earlier attempt stay set unless overwritten.
     */
    private GoodTextEditEntity editEntity;
    private GoodTextPresenter mPresenter;
    private BlockImageSpan mBlockImageSpan;
    /**
     * Shared by two flows: during draft restore it holds the stored blocks that huifu walks by
     * index, and getGoodTextData or nextToolbar replace it with the editor's current content.
     */
    private List<DraftEditorBlock> mInlineStyleEntities;
    private String token;
    /**
     * Read from the "testID" extra; it is copied into every saved draft and into the request
     * whenever it is not -1.
     */
    private Long testinId;
    private String host;
    private int id;
    /**
     * Draft passed under the "bean" extra; its label name decides whether the next button asks for
     * a phone check first.
     */
    private DraftEditorBlockParent mDraftEditorBlockParent;
    /**
     * -1 means a new article; any other value is the id of an article being edited (or of the
     * draft's article), and it picks the button text, the enable rule in onResume and the submit
     * branch in nextToolbar.
     */
    private int editId = -1;
    private EasyPermission mEasyPermission;
    private ActivityGoodTextExitBinding binding;
    private String from = "", mFrom;
    /**
     * Turns true only when huifu inserts the last restored block. Until then the body watcher does
     * not auto-save, so inserting restored blocks does not write partial drafts; an article opened
     * without a draft never sets it.
     */
    private boolean rfinish = false;
    /**
     * Index of this article's entry in the stored draft list, or -1 before the first save. The
     * save methods, articleEdit (which removes that entry) and the preview hand-off all read it.
     */
    private int firstPosition = -1;
    private ProgressDialog mProgressDialog;
    public static final String KEY_DRAFT_JSON = "key_draft_json";
    public static final String SP_DRAFT_NAME = "rich_editor";

    /**
     * Set by pickPicture or pickCoverPicture before any picker opens, read when the result comes
     * back, and passed to the upload, whose callback gets it back as its second argument.
     */
    private String type = "";// 1表示选择封面，2表中间内容图片
    private boolean iscaogao = false;
    /**
     * Index of the draft entry the screen was opened from, when iscaogao is set; handleSaveDraft
     * also copies firstPosition into it after a first save.
     */
    private int position = -1;
    private int mPicWidth;
    private int mPicHeight;
    /**
     * Holds the uploaded cover URL (url[0] from uploadPicture) or the restored draft value; saving
     * and publishing both refuse to go on while it is empty.
     */
    private String mCovertImgPath;
    private boolean isEdit = false;
    private boolean mIsSave = false;
    /**
     * True while the preview is open or an edit has succeeded, so onStop skips its auto-save;
     * onResume clears it again.
     */
    private boolean mIsPublish = false;
    /**
     * Set by either text watcher and by any picked image, cleared at the end of a draft restore;
     * onStop only auto-saves when it is true.
     */
    private boolean mIsChange = false;

    private String mLabelID;

    private String mLabelName;

    private String mToken;

    private int mSecondCountry;

    private String mCity;
    /**
     * Set to false right after an edit request is sent and not set back to true elsewhere in the
     * class, so in edit mode onResume leaves the next button disabled from then on.
     */
    private boolean mIsClick = true;
    /**
     * Tags attached to the article; nextToolbar sends entries with group 1 as brand ids and all
     * others as topic ids.
     */
    private List<SearchTopicBean> mRemerList;
    private BottomDialogPresenter mBottomDialogPresenter;
    /**
     * Request code for the system photo picker used for the cover; onActivityResult sends its
     * result to the cover crop rather than to the gallery-result parsing.
     */
    private static final int REQUEST_CODE_SYSTEM_COVER = 0x2301;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // finish() does not stop onCreate, so the layout and listeners below are still set up; the
        // activity is torn down only after onCreate returns.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }
        binding = ActivityGoodTextExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbarTitle("");
        // Pairs with BusProvider.unregister in onDestroy; without it the Otto handlers
        // shopMessageAdd and editGoodText never receive events.
        BusProvider.register(this);
        initView();
        binding.toolbarCancel.setOnClickListener(view -> {
            callBack();
        });
        binding.toolbarSave.setOnClickListener(view -> {
            handleSaveDraft();
        });
        binding.toolbarNext.setOnClickListener(view -> {
            // The token is read again on every tap because login may have happened since the
            // screen opened; with no token the flow goes to mNavigator.WXEntry, and loginSuccess
            // resumes it later.
            getToken();
            if (TextUtils.isEmpty(token)) {
                mNavigator.WXEntry(this);
                return;

            }
            // For the label matching fragment_me_new_text_623, the phone binding is checked first;
            // the answer comes back in verifyUserIsBindMobile, which then calls nextToolbar or
            // shows the binding sheet.
            if (mDraftEditorBlockParent.getLabelName().equals(getResources().getString(R.string.fragment_me_new_text_623))) {
                mBottomDialogPresenter.getVerifyInfo(host, token);
            } else {
                nextToolbar();
            }
        });
        binding.vPicImage.setOnClickListener(v -> {
            pickPicture();
        });

        binding.vArticleCoverRLayout.setOnClickListener(v -> {
            pickCoverPicture();
        });

    }

    private void initView() {
        mBottomDialogPresenter = new BottomDialogPresenter(this);
        mPresenter = new GoodTextPresenter(this);
        editEntity = new GoodTextEditEntity();
        // The host is read once here and passed to every presenter call; an empty string is used
        // when the key is missing.
        SharedPreferences spf = getSharedPreferences("save", Context.MODE_PRIVATE);
        host = spf.getString("host", ""); //读取键值对
        getToken();
        mProgressDialog = new ProgressDialog(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, editId stays -1 and the flags stay false, so the screen behaves as a new
        // article.
        if (bundle != null) {
            mIsSave = bundle.getBoolean("isSave");
            isEdit = bundle.getBoolean("isEdit");
            iscaogao = bundle.getBoolean("isCaoGao");
            from = bundle.getString("typefrom");
            // A draft opening takes precedence over edit mode: when both flags are set, mFrom is
            // not read and "from" is not returned by callBack.
            if (iscaogao) {
                editId = bundle.getInt("ID");
                position = bundle.getInt("position");
            } else if (isEdit) {
                editId = bundle.getInt("ID");
                mFrom = bundle.getString("from");
            }
            //获取从草稿箱传递过来的参数
            mDraftEditorBlockParent = (DraftEditorBlockParent) getIntent().getSerializableExtra("bean");
            if (mDraftEditorBlockParent != null) {
                // Restore starts before testinId and firstPosition are read below; image blocks
                // finish asynchronously, so the rest of initView runs while the restore chain is
                // still waiting on loads.
                handleRestoreDraft(mDraftEditorBlockParent);
            }
            testinId = bundle.getLong("testID");
            // Bundle.getInt returns 0 for a missing key, so a caller that wants "not saved yet"
            // has to pass -1 explicitly; 0 is treated as an existing list index.
            firstPosition = bundle.getInt("FirstPosition");
        }
        if (editId != -1) {
            binding.toolbarNext.setEnabled(mIsClick);
            binding.toolbarNext.setText(getString(R.string.fragment_me_new_text_458));
        } else {
            binding.toolbarNext.setText(R.string.preview_publish);
        }

        binding.vArticleCoverRLayout.setClickable(true);
        binding.vShopManger.setOnClickListener(v -> {
            Intent mIntent = new Intent();
            mIntent.setClass(this, SearchWebActivity.class);
            startActivity(mIntent);
        });
        // The counter shows the characters left out of 30: a 12-character title shows 18. Any
        // title edit, including the one made by restoreDraft, marks the article changed.
        binding.vEditTextTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIsChange = true;
                binding.titleCount.setText(String.valueOf(30 - s.length()));
            }
        });

        // Registers the headline toggle with the editor; blocks typed while it is active come back
        // from getContent with type "block_headline", which nextToolbar maps to module type 1.
        StyleBtnVm vHeadlineBtnVm = new StyleBtnVm.Builder()
                .setType("block_headline")
                .setIvIcon(binding.vHeadline)
                .setIconNormalResId(R.drawable.ic_good_title_normal)
                .setIconLightResId(R.drawable.ic_good_title_click)
                .setClickedView(binding.vHeadline)
                .setTitleNormalColor(ContextCompat.getColor(GoodTextExitActivity.this, R.color.color_4a4a4a))
                .setTitleLightColor(ContextCompat.getColor(GoodTextExitActivity.this, R.color.color_4a4a4a))
                .build();

        binding.richEditText.initStyleButton(vHeadlineBtnVm);

        // Every body edit shows the saving text and swaps it 500 ms later, and it marks the
        // article both changed and saved. A real write only happens after a restore has finished
        // and the text is not empty.
        binding.richEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvSave.setVisibility(View.VISIBLE);
                binding.tvSave.setText(getString(R.string.fragment_me_new_text_460));
                mIsChange = true;
                mIsSave = true;
                binding.tvSave.postDelayed(() ->
                        binding.tvSave.setText(getString(R.string.fragment_me_new_text_461)), 500);
                if (rfinish && !s.toString().equals("") && s != null) {
                    automaticSaveDraft();
                }
            }
        });
        // Requesting focus on the cover image keeps initial focus, and so the soft keyboard, off
        // the title and body fields.
        binding.vArticleCoverImage.setFocusable(true);
        binding.vArticleCoverImage.setFocusableInTouchMode(true);
        binding.vArticleCoverImage.requestFocus();
    }

    @Override
    public void onBackPressed() {
        callBack();
    }

    /**
     * Hands the current snapshot and all position flags back to the caller, which can then update
     * its draft list; GOOD_REQUEST_CODE is passed as the result code, not as a request code.
     */
    private void callBack() {
        Intent intent = new Intent();
        intent.putExtra("bean", getGoodTextData());
        intent.putExtra("isSave", mIsSave);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("isCaoGao", iscaogao);
        intent.putExtra("position", position);
        intent.putExtra("FirstPosition", firstPosition);
        intent.putExtra("ID", editId);
        intent.putExtra("isChange", mIsChange);
        if (isEdit) {
            intent.putExtra("from", mFrom);
        }
        setResult(GoodTextActivity.GOOD_REQUEST_CODE, intent);
        finish();
    }

    /**
     * Builds a fresh snapshot of the screen, stamped with the current time as day/month/year
     * hour:minute. As a side effect it replaces mInlineStyleEntities with the editor's current
     * blocks.
     */
    private DraftEditorBlockParent getGoodTextData() {
        DraftEditorBlockParent goodTextData = new DraftEditorBlockParent();
        goodTextData.setTitle(binding.vEditTextTitle.getText().toString().trim());//标题
        goodTextData.setLabelId(mLabelID);
        goodTextData.setLabelName(mLabelName);
        goodTextData.setCoverImagePath(mCovertImgPath);
        goodTextData.setPicWidth(mPicWidth);
        goodTextData.setPicHeight(mPicHeight);
        goodTextData.setSecondCountry(mSecondCountry);
        goodTextData.setCity(mCity);
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String strDate = simpleDateFormat.format(date);
        goodTextData.setTime(strDate);
        mInlineStyleEntities = convertEditorContent(binding.richEditText.getContent());
        goodTextData.setInlineStyleEntities(mInlineStyleEntities);
        goodTextData.setRemerList(mRemerList);
        return goodTextData;
    }

    /**
     * Body images use type "2". On API 33 and above the picker opens with no permission request;
     * below that WRITE_EXTERNAL_STORAGE decides whether EasyPermission is asked first.
     */
    public void pickPicture() {
        type = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openPicker();
        }else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionAlertInfo alertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//判断安卓版本
                    mEasyPermission = EasyPermission.build()
                            .mRequestCode(1024)
                            .mAlertInfo(alertInfo)
                            .setAutoOpenAppDetails(true)
                            .mPerms(PERMISSIONS_STORAGE_TIRAMISU)
                            .mResult(new EasyPermissionResult() {
                                @Override
                                public void onPermissionsAccess(int requestCode) {
                                    super.onPermissionsAccess(requestCode);
                                    openPicker();
                                }

                                @Override
                                public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                                    super.onPermissionsDismiss(requestCode, permissions);
                                    ToastUtils.showShort(GoodTextExitActivity.this, getString(R.string.fragment_me_new_text_462));
                                }

                                @Override
                                public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                    ToastUtils.showShort(GoodTextExitActivity.this, getString(R.string.fragment_me_new_text_463));
                                    return super.onDismissAsk(requestCode, permissions);
                                }

                                @Override
                                public void openAppDetails() {
                                    super.openAppDetails();
                                }
                            })
                            .requestPermission();
                } else {
                    // The request is kept in mEasyPermission so onNewIntent can issue it again;
                    // granting opens the picker, while refusing or dismissing only shows a toast.
                    mEasyPermission = EasyPermission.build()
                            .mRequestCode(1024)
                            .mAlertInfo(alertInfo)
                            .setAutoOpenAppDetails(true)
                            .mPerms(PERMISSIONS_STORAGE)
                            .mResult(new EasyPermissionResult() {
                                @Override
                                public void onPermissionsAccess(int requestCode) {
                                    super.onPermissionsAccess(requestCode);
                                    openPicker();
                                }

                                @Override
                                public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                                    super.onPermissionsDismiss(requestCode, permissions);
                                    ToastUtils.showShort(GoodTextExitActivity.this, getString(R.string.fragment_me_new_text_462));
                                }

                                @Override
                                public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                    ToastUtils.showShort(GoodTextExitActivity.this, getString(R.string.fragment_me_new_text_463));
                                    return super.onDismissAsk(requestCode, permissions);
                                }

                                @Override
                                public void openAppDetails() {
                                    super.openAppDetails();
                                }
                            })
                            .requestPermission();
                }
            } else {
                openPicker();
            }
        }
    }

    /**
     * The cover uses type "1". On API 33 and above the system picker is asked for one image and
     * its result goes to REQUEST_CODE_SYSTEM_COVER and then to the crop; only when no picker
     * intent is available does the permission path below run.
     */
    public void pickCoverPicture() {
        type = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33+：系统图片选择器
            Intent systemPickerIntent = SystemPhotoPickerUtils.getImagePickerIntent(this, 1);
            if (systemPickerIntent != null) {
                startActivityForResult(systemPickerIntent, REQUEST_CODE_SYSTEM_COVER);
                return; // 等待 onActivityResult 回调
            }
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionAlertInfo alertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
            // Reached on API 33 and above only when the system picker intent was null; it then
            // asks for READ_EXTERNAL_STORAGE only, while older versions ask for read and write.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//判断安卓版本
                mEasyPermission = EasyPermission.build()
                        .mRequestCode(1024)
                        .mAlertInfo(alertInfo)
                        .setAutoOpenAppDetails(true)
                        .mPerms(PERMISSIONS_STORAGE_TIRAMISU)
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                openPicker();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                                super.onPermissionsDismiss(requestCode, permissions);
                                ToastUtils.showShort(GoodTextExitActivity.this, getString(R.string.fragment_me_new_text_462));
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                ToastUtils.showShort(GoodTextExitActivity.this, getString(R.string.fragment_me_new_text_463));
                                return super.onDismissAsk(requestCode, permissions);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        })
                        .requestPermission();
            } else {
                mEasyPermission = EasyPermission.build()
                        .mRequestCode(1024)
                        .mAlertInfo(alertInfo)
                        .setAutoOpenAppDetails(true)
                        .mPerms(PERMISSIONS_STORAGE)
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                openPicker();
                            }

                            @Override
                            public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                                super.onPermissionsDismiss(requestCode, permissions);
                                ToastUtils.showShort(GoodTextExitActivity.this, getString(R.string.fragment_me_new_text_462));
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                ToastUtils.showShort(GoodTextExitActivity.this, getString(R.string.fragment_me_new_text_463));
                                return super.onDismissAsk(requestCode, permissions);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        })
                        .requestPermission();
            }
        } else {
            openPicker();
        }
    }

    private void handleSaveDraft() {
        // mIsSave is set before the checks, so it is true even when a toast below rejects the
        // save.
        mIsSave = true;
        SharedPreferences sp = getSharedPreferences(SP_DRAFT_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String draftEditorBlockParentJson = sp.getString(KEY_DRAFT_JSON, "");
        DraftEditorBlockParent goodTextData = getGoodTextData();
        // A manual save needs a title, a cover and at least one body block; automaticSaveDraft
        // checks only the last of these.
        if (TextUtils.isEmpty(goodTextData.getTitle())) {
            ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_466));
            return;
        }
        if (TextUtils.isEmpty(goodTextData.getCoverImagePath())) {
            ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_467));
            return;
        }
        if (goodTextData.getInlineStyleEntities().size() == 0) {
            ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_468));
            return;
        }
        goodTextData.setTestinId(testinId);//id
        goodTextData.setArticleID(editId);//id
        // Every entry written here carries type 4, the same value nextToolbar puts on the request.
        goodTextData.setType(4);
        // First save of this screen: the entry is appended (or written over the draft it was
        // opened from), and its index is kept. For example, with three stored drafts a new article
        // goes to index 3, and later saves overwrite index 3.
        if (firstPosition == -1) {
            if (TextUtils.isEmpty(draftEditorBlockParentJson)) {
                List<DraftEditorBlockParent> goodTextDataList = new ArrayList<>();
                goodTextDataList.add(goodTextData);//添加新的数据
                //将草稿数据操作sp
                editor.putString(KEY_DRAFT_JSON, new Gson().toJson(goodTextDataList));
                editor.apply();
                firstPosition = 0;
            } else {
                List<DraftEditorBlockParent> goodTextDataList = new Gson().fromJson(draftEditorBlockParentJson,
                        new TypeToken<List<DraftEditorBlockParent>>() {
                        }.getType());
                if (!iscaogao) {
                    goodTextDataList.add(goodTextData);//添加新的数据
                } else {
                    goodTextDataList.set(position, goodTextData);
                }
                //将草稿数据操作sp
                editor.putString(KEY_DRAFT_JSON, new Gson().toJson(goodTextDataList));
                editor.apply();
                if (!iscaogao) {
                    firstPosition = goodTextDataList.size() - 1;
                } else {
                    firstPosition = position;
                }
            }
            // Copying the index into position means callBack and the preview report the entry just
            // written, even for an article that did not come from the draft list.
            position = firstPosition;
        } else {
            // When the stored list was cleared since the last save, the entry becomes the only
            // element and the index resets to 0.
            if (TextUtils.isEmpty(draftEditorBlockParentJson)) {
                List<DraftEditorBlockParent> goodTextDataList = new ArrayList<>();
                goodTextDataList.add(goodTextData);//添加新的数据
                //将草稿数据操作sp
                editor.putString(KEY_DRAFT_JSON, new Gson().toJson(goodTextDataList));
                editor.apply();
                firstPosition = 0;
            } else {
                List<DraftEditorBlockParent> goodTextDataList = new Gson().fromJson(draftEditorBlockParentJson,
                        new TypeToken<List<DraftEditorBlockParent>>() {
                        }.getType());
                // Later saves overwrite in place: a new article uses its remembered firstPosition,
                // and a draft uses the index it was opened with.
                if (!iscaogao) {
                    goodTextDataList.set(firstPosition, goodTextData);
                } else {
                    goodTextDataList.set(position, goodTextData);
                }
                //将草稿数据操作sp
                editor.putString(KEY_DRAFT_JSON, new Gson().toJson(goodTextDataList));
                editor.apply();
            }
        }
    }


    /**
     * 把编辑器内容转换成保存的格式
     *
     * @param richEditorBlockList 编辑器内容
     * @return 转换后的内容
     */
    private List<DraftEditorBlock> convertEditorContent(List<RichEditorBlock> richEditorBlockList) {
        // One DraftEditorBlock per editor block, in the same order. Text and styles are copied for
        // every type; only "image" and "game" also carry their span object, cast to ImageVm or
        // ImageList, so the object attached to the span must match the block type.
        List<DraftEditorBlock> editorBlockList = new ArrayList<>();
        for (RichEditorBlock richEditorBlock : richEditorBlockList) {
            DraftEditorBlock draftEditorBlock = new DraftEditorBlock();
            draftEditorBlock.setBlockType(richEditorBlock.getBlockType());
            draftEditorBlock.setText(richEditorBlock.getText());
            draftEditorBlock.setInlineStyleEntities(richEditorBlock.getInlineStyleEntityList());
            switch (richEditorBlock.getBlockType()) {
                case "image":
                    draftEditorBlock.setImage((ImageVm) richEditorBlock.getBlockImageSpanObtainObject());
                    break;
                case "game":
                    draftEditorBlock.setGame((ImageList) richEditorBlock.getBlockImageSpanObtainObject());
                    break;
            }
            editorBlockList.add(draftEditorBlock);
        }
        return editorBlockList;
    }


    /**
     * 恢复草稿
     */
    private void handleRestoreDraft(DraftEditorBlockParent goodTextData) {
        //打印json
        showJson(goodTextData);
        restoreDraft(goodTextData);
    }

    /**
     * 打印json
     */
    private void showJson(DraftEditorBlockParent draftEditorBlockParent) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(draftEditorBlockParent);
        Timber.tag(TAG).i(jsonStr);
    }

    /**
     * 恢复草稿
     */
    private void restoreDraft(DraftEditorBlockParent goodTextData) {
        // Clearing first means restoring twice does not duplicate blocks. A non-empty block list
        // shows the loading dialog and starts the chain at index 0; an empty list only dismisses
        // the dialog, and rfinish stays false.
        binding.richEditText.clearContent();//清空原来数据
        mInlineStyleEntities = goodTextData.getInlineStyleEntities();
        if (mInlineStyleEntities != null) {
            if (mInlineStyleEntities.size() > 0) {
                buildProgressDialog(R.string.loading_tips);
                huifu(mInlineStyleEntities.get(0), 0);
            } else
                cancelProgressDialog();
        }

        mCovertImgPath = goodTextData.getCoverImagePath();
        // An empty cover path shows the placeholder layout; otherwise the placeholder is hidden
        // and the saved path is loaded into the cover view.
        if (TextUtils.isEmpty(mCovertImgPath)) {
            binding.vArticleCoverLLayout.setVisibility(View.VISIBLE);
        } else {
            binding.vArticleCoverLLayout.setVisibility(View.GONE);
            showPhoto(mCovertImgPath);
        }
        mPicWidth = goodTextData.getPicWidth();
        mPicHeight = goodTextData.getPicHeight();

        // Setting the title runs the title watcher, which sets mIsChange; for drafts with only
        // text blocks the chain has already finished, so mIsChange stays true, while drafts with
        // images clear it later when their last load completes.
        binding.vEditTextTitle.setText(goodTextData.getTitle());
        mRemerList = goodTextData.getRemerList();
        mLabelID = goodTextData.getLabelId();
        mLabelName = goodTextData.getLabelName();
        mSecondCountry = goodTextData.getSecondCountry();
        mCity = goodTextData.getCity();
    }

    public void showPhoto(String mImagePath) {
        // The cover is centre-cropped, with a thumbnail at 0.0625 of full size shown while the
        // full image loads.
        Glide.with(getApplicationContext())
                .load(mImagePath)
                .centerCrop()
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false).placeholder(R.drawable.radio_10_white_nine)
                .error(R.drawable.radio_10_white_nine)
                .into(binding.vArticleCoverImage);
        // The loading dialog is dismissed as soon as the request starts, not when the image has
        // arrived.
        cancelProgressDialog();
    }

    @Override
    public void getLableList(List<LabelModel> labelModels) {

    }

    @Override
    public void uploadPicture(String[] url, String timError) {
        // The second argument is the type sent with the upload: "1" takes the first URL as the
        // cover, "2" turns every URL into a body image with an empty caption, and any other value
        // is ignored.
        if (timError.equals("1")) {
            binding.vArticleCoverLLayout.setVisibility(View.GONE);
            mCovertImgPath = url[0];
            showPhoto(mCovertImgPath);
        } else if (timError.equals("2")) {
            for (String path : url) {
                ImageVm imageVm = new ImageVm(path, "");
                doAddImage(imageVm);
            }
        }
    }

    @Override
    public void CreatGoodText(JingYanInfoBean jingYanInfoBean) {

    }

    @Override
    public void getEditDetial(GoodTextEditDetial goodTextEditDetial) {

    }

    @Override
    public void GoodTextPreView(GoodTextRequest goodTextRequest) {
        // An index found by an earlier save wins over the one the screen was opened with, so the
        // preview refers to the current entry.
        if (firstPosition != -1) {
            position = firstPosition;
        }
        // Marking publish before the preview opens stops onStop from auto-saving while the preview
        // covers this screen; onResume clears it on return.
        mIsPublish = true;
        cancelProgressDialog();
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("GoodText", goodTextRequest);
        mBundle.putSerializable("fb", editEntity);
        mBundle.putSerializable("caogao", getGoodTextData());
        mBundle.putBoolean("IsSave", mIsSave);
        mBundle.putLong("testinId", testinId);
        mBundle.putString("typefrom", from);
        mBundle.putBoolean("isCaoGao", iscaogao);
        mBundle.putInt("position", position);
        mIntent.putExtras(mBundle);
        mIntent.setClass(this, GoodTextPreviewActivity.class);
        startActivity(mIntent);
    }

    @Override
    public void articleEdit(int code, String msgEvent) {
        // Code 0 is the only success value; any other code logs a failure event and shows a toast,
        // and the screen stays open.
        if (code == 0) {
            mIsPublish = true;
            // For an article opened from the draft list and never saved here, the opening index is
            // used, so the draft that was just published is removed from the stored list.
            if (position != -1 && firstPosition == -1) {
                firstPosition = position;
            }
            if (firstPosition != -1) {
                SharedPreferences sp = getSharedPreferences(SP_DRAFT_NAME, MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                String draftEditorBlockParentJson = sp.getString(KEY_DRAFT_JSON, "");
                if (!TextUtils.isEmpty(draftEditorBlockParentJson)) {
                    List<DraftEditorBlockParent> goodTextDataList = new Gson().fromJson(draftEditorBlockParentJson,
                            new TypeToken<List<DraftEditorBlockParent>>() {
                            }.getType());
                    goodTextDataList.remove(firstPosition);
                    editor.putString(KEY_DRAFT_JSON, new Gson().toJson(goodTextDataList));
                    editor.apply();
                }
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("操作", "编辑");
            mBundle.putString("发布结果", "发布成功");
            mEventLogger.logFirebase("post_article", mBundle);
            // mLabelID is parsed as a long for the refresh event, so it has to hold a numeric
            // string at this point.
            BusProvider.get().post(new TreasureRefreshNewEvent(Long.parseLong(mLabelID)));
            BusProvider.get().post(new TreasureRefreshEvent());
            ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_453));
            EventBus.getDefault().post(new PublicGoodTextAndTreasureEvent());
            Intent intent = new Intent();
            intent.setClass(this, GoodTextActivity.class);
            // CLEAR_TOP brings back the list screen and removes the screens above it, this one
            // included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putString("操作", "编辑");
            mBundle.putString("发布结果", "发布失败");
            mEventLogger.logFirebase("post_article", mBundle);
            ToastUtils.showShort(getApplication(), getString(R.string.fragment_me_new_text_486));
        }
        cancelProgressDialog();
    }

    @Override
    public void fail(String errMsg) {
    }

    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_STORAGE_TIRAMISU = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both PictureSelector results and the system picker for body images arrive under
                // CHOOSE_REQUEST; buildSelectList tells them apart by API level and type.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择器回调
                    List<LocalMedia> result = buildSelectList(data);
                    handleSelectedMedia(result);
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    // 相机
                    List<LocalMedia> cameraResult = PictureSelector.obtainSelectorList(data);
                    handleSelectedMedia(cameraResult);
                    break;
                // Crops started by startCoverCrop return here; crops started by PictureSelector's
                // own crop engine are returned through the selector's result instead.
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
                case REQUEST_CODE_SYSTEM_COVER:
                    handleSystemCoverResult(data);
                    break;


                default:
                    break;
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            Timber.tag(TAG).e(cropError, "封面裁剪失败");
        }
    }

    /**
     * Resolves a content Uri to a file path through the DATA column. It returns null when the
     * column is absent or empty, or when the query fails. The cursor is always closed once
     * obtained.
     */
    private String getImagePathFromUri(Uri uri) {
        String imagePath = null;
        try {
            if (uri != null) {
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            imagePath = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "获取图片路径失败");
        }
        return imagePath;
    }

    private void handleSystemCoverResult(Intent data) {
        if (data == null) return;
        // 解析系统选择器返回的 Uris
        List<Uri> uris = SystemPhotoPickerUtils.handleResult(Activity.RESULT_OK, data);
        if (uris == null || uris.isEmpty()) return;
        // 使用第一张作为封面裁剪
        Uri sourceUri = uris.get(0);
        startCoverCrop(sourceUri);
    }

    private void startCoverCrop(Uri sourceUri) {
        if (sourceUri == null) return;
        // A timestamped name in the cache directory gives each crop its own output file, so a new
        // result never overwrites an earlier one.
        String fileName = "good_text_cover_" + System.currentTimeMillis() + ".jpg";
        Uri destUri = Uri.fromFile(new File(getCacheDir(), fileName));
        PictureStyleUtils pictureStyleUtils = new PictureStyleUtils();
        UCrop.Options options = pictureStyleUtils.buildOptions(this, false);
        // The same 3:2 ratio as the PictureSelector crop in openPicker, so covers from both
        // pickers have the same shape.
        options.withAspectRatio(3f, 2f);
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white));

        UCrop uCrop = UCrop.of(sourceUri,  destUri).withOptions(options);
        uCrop.start(this);
    }

    private void handleCropResult(Intent data) {
        // UCrop's output Uri is wrapped as media so the crop result follows the same upload path
        // as gallery picks.
        Uri output = data == null ? null : UCrop.getOutput(data);
        if (output == null) {
            return;
        }
        LocalMedia change = buildCroppedMedia(output);
        if (change != null) {
            List<LocalMedia> changes = new ArrayList<>();
            changes.add(change);
            handleSelectedMedia(changes);
        }
    }

    private LocalMedia buildCroppedMedia(Uri uri) {
        // The crop target is a file Uri, so getPath gives a file path; cut, display and real path
        // are all set to it because setTypeStatus reads the cut path for covers.
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(path);
        media.setPath(path);
        media.setRealPath(path);
        int[] size = getImageSize(path);
        media.setWidth(size[0]);
        media.setHeight(size[1]);
        return media;
    }

    /**
     * Returns {0, 0} for an empty path. inJustDecodeBounds reads only the header, so no pixels are
     * allocated; when decoding fails the out fields hold -1.
     */
    private int[] getImageSize(String path) {
        int[] wh = new int[]{0, 0};
        if (TextUtils.isEmpty(path)) {
            return wh;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        wh[0] = options.outWidth;
        wh[1] = options.outHeight;
        return wh;
    }

    /**
     * Null data gives null, which handleSelectedMedia treats as nothing picked.
     */
    private List<LocalMedia> buildSelectList(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        // On API 33 and above, body images come from the system picker: a single pick arrives in
        // getData and several in ClipData. Covers and older versions use PictureSelector's own
        // result parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !type.equals("1")) {
            // 33+ 系统图片选择器返回的 Uri 构建 LocalMedia 列表
            List<LocalMedia> out = new ArrayList<>();
            Uri oneUri = data.getData();
            if (oneUri != null) {
                LocalMedia media = new LocalMedia();
                media.setPath(oneUri.toString());
                media.setRealPath(getImagePathFromUri(oneUri));
                // Only items whose DATA column resolves to a path are kept, because the upload
                // uses the real path; items that cannot be resolved are dropped without notice.
                if (media.getRealPath() != null) out.add(media);
            } else if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    if (uri == null) continue;
                    LocalMedia media = new LocalMedia();
                    media.setPath(uri.toString());
                    media.setRealPath(getImagePathFromUri(uri));
                    if (media.getRealPath() != null) out.add(media);
                }
            }
            return out;
        } else {
            return PictureSelector.obtainSelectorList(data);
        }
    }

    private void handleSelectedMedia(List<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        for (LocalMedia media : result) {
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
        // The list is filled in place by setTypeStatus; the loading dialog opened here is closed
        // by showPhoto or by the body image callback after the upload returns.
        ArrayList<String> path = new ArrayList<>();
        buildProgressDialog(R.string.loading_tips);
        setTypeStatus(path, result);
        mPresenter.UploadPicture(host, path, type);
    }

    /**
     * Fills the path list for the upload according to type, records the cover size, and marks the
     * article as changed.
     */
    private void setTypeStatus(List<String> path, List<LocalMedia> result) {
        if (type.equals("1")) {
            mIsChange = true;
            // The cover uses only the first item's crop path and size, so it must have gone
            // through cropping. Body images upload their resolved real paths.
            path.add(result.get(0).getCutPath());
            mPicWidth = result.get(0).getWidth();
            mPicHeight = result.get(0).getHeight();
        } else {
            mIsChange = true;
            for (LocalMedia localMedia : result) {
                path.add(localMedia.getRealPath());
            }
        }
    }

    /**
     * Type 1 means a card was edited: the span remembered by getShopDialog is removed first, then
     * the card from the event is inserted, so the edit replaces the old card.
     */
    @Subscribe
    public void shopMessageAdd(EditShopEvent editShopEvent) {
        buildProgressDialog(R.string.loading_tips);
        if (editShopEvent.getType() == 1) {
            binding.richEditText.getRichUtils().removeBlockImageSpan(mBlockImageSpan);
        }
        doAddGame(editShopEvent.getImageList());
    }


    /**
     * Another screen can request a save through this event; it runs the same validation and toasts
     * as the save button.
     */
    @Subscribe
    public void editGoodText(EditGoodTextEvent editGoodTextEvent) {
        handleSaveDraft();
    }

    /**
     * Image blocks added during editing. The Glide callback sizes the item to the screen width,
     * keeps the image's aspect ratio, renders the view to a bitmap and inserts it as a block span
     * marked not from draft.
     */
    private void doAddImage(ImageVm imageVm) {
        final View itemView = getLayoutInflater().inflate(R.layout.item_good_pic_describe, null);
        final ImageView vPicImage = itemView.findViewById(R.id.vPicImage);
        Glide.with(getApplicationContext())
                .load(imageVm.getPath())
                .placeholder(R.drawable.morenicon)
                .error(R.drawable.morenicon)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = GlideUtils.drawableToBitmap(resource);
                        int bitMapWidth = bitmap.getWidth();
                        int bitMapHeight = bitmap.getHeight();
                        // Integer math, multiply first: a 1080-pixel screen and an 800×600 bitmap
                        // give 1080 * 600 / 800 = 810.
                        int imgHeight = UIUtils.getScreenWidth(GoodTextExitActivity.this) * bitMapHeight / bitMapWidth;
                        ViewGroup.LayoutParams para = vPicImage.getLayoutParams();
                        para.height = imgHeight;
                        para.width = UIUtils.getScreenWidth(GoodTextExitActivity.this);
                        vPicImage.setBackground(resource);
                        //为View指定宽高
                        ViewUtil.layoutView(itemView, DensityTools.getScreenWidth(getApplicationContext()), imgHeight);

                        BlockImageSpanVm<ImageVm> vm = new BlockImageSpanVm<>(
                                imageVm, DensityTools.getScreenWidth(getApplicationContext()), imgHeight);
                        // A GIF is detected from the drawable's toString containing
                        // ".gif.GifDrawable", the class Glide uses for animated images.
                        boolean isGif = resource.toString().contains(".gif.GifDrawable");
                        vm.setGif(isGif);
                        vm.setFromDraft(false);//标记是否为草稿箱添加
                        // 插入自定义View
                        binding.richEditText.insertBlockImage(BitmapUtil.getBitmap(itemView), vm, span -> {
                            BlockImageSpanVm obtainVmObtainObject = span.getBlockImageSpanVm();
                            if (obtainVmObtainObject.getSpanObject() instanceof ImageVm) {
                                getPictureDialog(span);
                            }
                        });
                        cancelProgressDialog();
                    }
                });
    }

    //图片弹出框
    private void getPictureDialog(BlockImageSpan span) {
        // Tapping an image block opens this dialog; the positive button, labelled with edit_save,
        // removes the span, and either button hides the keyboard.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                //标题
                .setTitle(getString(R.string.fragment_me_new_text_244))
                //内容
                .setMessage(getString(R.string.fragment_me_new_text_485))
                .setPositiveButton(getString(R.string.edit_save), (dialog, which) -> {
                    binding.richEditText.getRichUtils().removeBlockImageSpan(span);
                    dialog.dismiss();
                    hideInputManager(GoodTextExitActivity.this, binding.richEditText);
                }).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                    hideInputManager(GoodTextExitActivity.this, binding.richEditText);
                })
                .create();
        alertDialog.show();
        TextView message = (TextView) alertDialog.findViewById(android.R.id.message);
        message.setTextSize(16);
        message.setTextColor(Color.parseColor("#282828"));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(14);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#282828"));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(14);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#282828"));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        // The title view is not reachable through the public API, so it is read from the dialog's
        // private mAlert controller by reflection; if that fails, the stack trace is printed and
        // the title keeps its default style.
        try {
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(alertDialog);
            Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitle.setAccessible(true);
            TextView mTitleView = (TextView) mTitle.get(mAlertController);
            if (mTitleView != null) {
                mTitleView.setTextSize(16);
                mTitleView.setTextColor(Color.parseColor("#282828"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shop card block: shows name, source status and the price after a euro sign, and loads the
     * card image from getStatus. The view is laid out at editor width and dp_300 height, while the
     * span is created with dp_500 height.
     */
    private void doAddGame(final ImageList imageList) {
        final View itemView = getLayoutInflater().inflate(R.layout.item_good_shop, null);
        final ImageView vShopImage = itemView.findViewById(R.id.vShopImage);
        final TextView vShopTitleTv = itemView.findViewById(R.id.vShopTitleTv);
        final TextView vShopUrlTv = itemView.findViewById(R.id.vShopUrlTv);
        final TextView vShopPriceTv = itemView.findViewById(R.id.vShopPriceTv);
        vShopTitleTv.setText(imageList.getName());
        vShopUrlTv.setText(imageList.getSourceStatus());
        vShopPriceTv.setText("\u20ac " + imageList.getPrice());
        Glide.with(getApplicationContext())
                .load(imageList.getStatus())
                .fitCenter()
                .placeholder(R.drawable.morenicon)
                .error(R.drawable.morenicon)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        vShopImage.setImageDrawable(resource);
                        final int editWidth = getEditTextWidthWithoutPadding();
                        ViewUtil.layoutView(itemView, editWidth, (int) getResources().getDimension(R.dimen.dp_300));
                        BlockImageSpanVm<ImageList> vm = new BlockImageSpanVm<>(
                                imageList,
                                editWidth,
                                (int) getResources().getDimension(R.dimen.dp_500));
                        vm.setFromDraft(false);//标记是否为草稿箱添加
                        binding.richEditText.insertBlockImage(BitmapUtil.getBitmap(itemView), vm, span -> {
                            BlockImageSpanVm obtainVmObtainObject = span.getBlockImageSpanVm();
                            IBlockImageSpanObtainObject spanObject = obtainVmObtainObject.getSpanObject();
                            if (spanObject instanceof ImageList) {
                                getShopDialog(span, (ImageList) spanObject);
                            }
                        });
                        cancelProgressDialog();
                    }
                });
    }

    private void getShopDialog(BlockImageSpan span, ImageList spanObject) {
        // Keeping the span in a field lets shopMessageAdd remove this card when an edit comes back
        // as EditShopEvent type 1.
        mBlockImageSpan = span;
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                //标题
                .setTitle(getString(R.string.fragment_me_new_text_244))
                //内容
                .setMessage(getString(R.string.fragment_me_new_text_484))
                .setPositiveButton(getString(R.string.delete), (dialog, which) -> {
                    //删除Span
                    binding.richEditText.getRichUtils().removeBlockImageSpan(mBlockImageSpan);
                    dialog.dismiss();
                    hideInputManager(GoodTextExitActivity.this, binding.richEditText);
                }).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                    hideInputManager(GoodTextExitActivity.this, binding.richEditText);
                })
                .setNeutralButton(getString(R.string.menu_treasure_edit), (dialog, which) -> {
                    Intent mIntent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("Image", spanObject);
                    mBundle.putInt("type", 1);
                    mIntent.putExtras(mBundle);
                    mIntent.setClass(this, ShopMessageAddActivity.class);
                    startActivity(mIntent);
                    dialog.dismiss();
                    hideInputManager(GoodTextExitActivity.this, binding.richEditText);
                })

                .create();
        //设置标题、内容等文本颜色。
        alertDialog.show();
        TextView message = (TextView) alertDialog.findViewById(android.R.id.message);
        message.setTextSize(16);
        message.setTextColor(Color.parseColor("#282828"));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(14);
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#282828"));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(14);
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#282828"));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        try {
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(alertDialog);
            Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitle.setAccessible(true);
            TextView mTitleView = (TextView) mTitle.get(mAlertController);
            if (mTitleView != null) {
                mTitleView.setTextSize(16);
                mTitleView.setTextColor(Color.parseColor("#282828"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getEditTextWidthWithoutPadding() {
        int screenWidth = WindowUtil.getScreenSize(this)[0];
        // Screen width minus two dp_15 margins and 6 more pixels: if each dp_15 is 45 px on a 1080
        // px screen, the result is 984.
        return (int) (screenWidth
                - getResources().getDimension(R.dimen.dp_15)
                - getResources().getDimension(R.dimen.dp_15)
                - 6f);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; does nothing if the view
     * or the service is null.
     */
    public static void hideInputManager(Context context, View windowToken) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (windowToken != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken.getWindowToken(), 0);
        }
    }

    /**
     * Joins the absolute values as comma-separated text: ["12", "-7"] gives "12,7", and an empty
     * list gives "". An entry that is not an integer throws NumberFormatException.
     */
    public String ArrayList2String(ArrayList<String> arrayList) {
        StringBuilder sb = new StringBuilder();
        Timber.tag(TAG).i("ArrayList2String: =========arrayList========%s", arrayList.toString());
        if (arrayList.size() > 0) {
            for (String s : arrayList) {
                sb.append(Math.abs(Integer.parseInt(s))).append(",");
            }
            // Drops the trailing comma added after the last value.
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        return sb.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Besides unregistering from Otto, pending OkGo requests with the binding-sheet tags and
        // the presenter's own requests are cancelled, so their callbacks do not reach the
        // destroyed screen.
        BusProvider.unregister(this);
        OkGo.getInstance().cancelTag("bottom_dialog_binding_sendAuth_mobile");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_verifyCode_mobile_code");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_info");
        mPresenter.cancelTag();
    }

    /**
     * Restores the stored block at index position and moves on to position + 1. Text blocks are
     * inserted and continue right away; image and game blocks continue from their load callbacks,
     * which keeps the stored order. A block type not listed here matches no case, so the chain
     * stops without the final step.
     */
    public void huifu(final DraftEditorBlock draftEditorBlock, int position) {
        switch (draftEditorBlock.getBlockType()) {
            case "image":
                final ImageVm pic = draftEditorBlock.getImage();
                doAddImage1(pic, position);
                // The caption block is inserted now, while the image itself is inserted later,
                // when its load callback runs.
                if (!TextUtils.isEmpty(pic.getValue())) {
                    RichEditorBlock richEditorBlock = new RichEditorBlock();
                    richEditorBlock.setBlockType("block_normal_text");
                    richEditorBlock.setText(pic.getValue());
                    binding.richEditText.insertBlockText(richEditorBlock);
                }
                break;
            case "game":
                doAddGame1(draftEditorBlock.getGame(), position);
                break;
            case "block_headline":
            case "block_normal_text":
                RichEditorBlock richEditorBlock = new RichEditorBlock();
                richEditorBlock.setBlockType(draftEditorBlock.getBlockType());
                richEditorBlock.setText(draftEditorBlock.getText());
                richEditorBlock.setInlineStyleEntityList(draftEditorBlock.getInlineStyleEntities());
                binding.richEditText.insertBlockText(richEditorBlock);
                // The last block ends the restore: rfinish enables auto-save, mIsChange is cleared
                // so restoring alone is not a change, and the indicator and dialog are hidden.
                if (position + 1 < mInlineStyleEntities.size()) {
                    buildProgressDialog(R.string.loading_tips);
                    huifu(mInlineStyleEntities.get(position + 1), position + 1);
                } else {
                    rfinish = true;
                    mIsChange = false;
                    binding.tvSave.setVisibility(View.GONE);
                    cancelProgressDialog();
                }
                break;
        }
    }

    /**
     * Draft-restore version of doAddGame: the span is marked as from draft, and the chain
     * continues only after the card has been inserted.
     */
    private void doAddGame1(final ImageList imageList, int position) {
        final View itemView = getLayoutInflater().inflate(R.layout.item_good_shop, null);
        final ImageView vShopImage = itemView.findViewById(R.id.vShopImage);
        final TextView vShopTitleTv = itemView.findViewById(R.id.vShopTitleTv);
        final TextView vShopUrlTv = itemView.findViewById(R.id.vShopUrlTv);
        final TextView vShopPriceTv = itemView.findViewById(R.id.vShopPriceTv);
        vShopTitleTv.setText(imageList.getName());
        vShopUrlTv.setText(imageList.getSourceStatus());
        vShopPriceTv.setText("\u20ac " + imageList.getPrice());
        Glide.with(getApplicationContext())
                .load(imageList.getStatus())
                .fitCenter()
                .placeholder(R.drawable.morenicon)
                .error(R.drawable.morenicon)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        vShopImage.setImageDrawable(resource);
                        final int editWidth = getEditTextWidthWithoutPadding();
                        ViewUtil.layoutView(itemView, editWidth, (int) getResources().getDimension(R.dimen.dp_300));
                        BlockImageSpanVm<ImageList> vm = new BlockImageSpanVm<>(
                                imageList,
                                editWidth,
                                (int) getResources().getDimension(R.dimen.dp_500));
                        vm.setFromDraft(true);//标记是否为草稿箱添加
                        binding.richEditText.insertBlockImage(BitmapUtil.getBitmap(itemView), vm, span -> {
                            BlockImageSpanVm obtainVmObtainObject = span.getBlockImageSpanVm();
                            IBlockImageSpanObtainObject spanObject = obtainVmObtainObject.getSpanObject();
                            if (spanObject instanceof ImageList) {
                                getShopDialog(span, (ImageList) spanObject);
                            }
                        });
                        if (position + 1 < mInlineStyleEntities.size()) {
                            buildProgressDialog(R.string.loading_tips);
                            huifu(mInlineStyleEntities.get(position + 1), position + 1);
                        } else {
                            rfinish = true;
                            mIsChange = false;
                            binding.tvSave.setVisibility(View.GONE);
                            cancelProgressDialog();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load is sent to onResourceReady with the error drawable or the
                        // default icon, so the card is still inserted and the restore chain does
                        // not stall.
                        onResourceReady(errorDrawable != null ? errorDrawable
                                : ContextCompat.getDrawable(getApplicationContext(), R.drawable.morenicon), null);
                    }
                });
    }

    /**
     * Draft-restore version of doAddImage: same sizing, with a 1080-pixel screen and a 400×300
     * image giving 810, but marked as from draft and continuing the chain from the callback.
     */
    private void doAddImage1(ImageVm imageVm, int position) {
        final View itemView = getLayoutInflater().inflate(R.layout.item_good_pic_describe, null);
        final ImageView vPicImage = itemView.findViewById(R.id.vPicImage);
        Glide.with(getApplicationContext())
                .load(imageVm.getPath())
                .placeholder(R.drawable.morenicon)
                .error(R.drawable.morenicon)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = GlideUtils.drawableToBitmap(resource);
                        int bitMapWidth = bitmap.getWidth();
                        int bitMapHeight = bitmap.getHeight();
                        int imgHeight = UIUtils.getScreenWidth(GoodTextExitActivity.this) * bitMapHeight / bitMapWidth;
                        ViewGroup.LayoutParams para = vPicImage.getLayoutParams();
                        para.height = imgHeight;
                        para.width = UIUtils.getScreenWidth(GoodTextExitActivity.this);
                        vPicImage.setBackground(resource);
                        //为View指定宽高
                        ViewUtil.layoutView(itemView, DensityTools.getScreenWidth(getApplicationContext()), imgHeight);

                        BlockImageSpanVm<ImageVm> vm = new BlockImageSpanVm<>(
                                imageVm, DensityTools.getScreenWidth(getApplicationContext()), imgHeight);
                        boolean isGif = resource.toString().contains(".gif.GifDrawable");
                        vm.setGif(isGif);
                        vm.setFromDraft(true);//标记是否为草稿箱添加
                        // 插入自定义View
                        binding.richEditText.insertBlockImage(BitmapUtil.getBitmap(itemView), vm, span -> {
                            BlockImageSpanVm obtainVmObtainObject = span.getBlockImageSpanVm();
                            if (obtainVmObtainObject.getSpanObject() instanceof ImageVm) {
                                getPictureDialog(span);
                            }
                        });

                        if (position + 1 < mInlineStyleEntities.size()) {
                            buildProgressDialog(R.string.loading_tips);
                            huifu(mInlineStyleEntities.get(position + 1), position + 1);
                        } else {
                            rfinish = true;
                            mIsChange = false;
                            binding.tvSave.setVisibility(View.GONE);
                            cancelProgressDialog();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the error or default drawable takes the place of the image,
                        // so the remaining blocks are still restored.
                        onResourceReady(errorDrawable != null ? errorDrawable
                                : ContextCompat.getDrawable(getApplicationContext(), R.drawable.morenicon), null);
                    }
                });
    }


    /**
     * One dialog is reused for the whole screen; calling this again while it is showing only
     * updates the message. It cannot be cancelled by back or by touch, so every path that opens it
     * has to reach cancelProgressDialog.
     */
    private void buildProgressDialog(int msgId) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(getString(msgId));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    private void cancelProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();
        }
    }

    /**
     * Foreground means the app's own process is listed with IMPORTANCE_FOREGROUND; a null process
     * list counts as background.
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        android.app.ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Silent save used by the body watcher and onStop: it skips only an empty body and shows no
     * toasts. It also skips the draft-index write when position is -1, and unlike handleSaveDraft
     * it does not copy the index into position or set mIsSave.
     */
    private void automaticSaveDraft() {
        SharedPreferences sp = getSharedPreferences(SP_DRAFT_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String draftEditorBlockParentJson = sp.getString(KEY_DRAFT_JSON, "");
        DraftEditorBlockParent goodTextData = getGoodTextData();
        if (goodTextData.getInlineStyleEntities().size() == 0) {
            return;
        }
        goodTextData.setTestinId(testinId);//id
        goodTextData.setArticleID(editId);//id
        goodTextData.setType(4);
        if (firstPosition == -1) {
            if (TextUtils.isEmpty(draftEditorBlockParentJson)) {
                List<DraftEditorBlockParent> goodTextDataList = new ArrayList<>();
                goodTextDataList.add(goodTextData);//添加新的数据
                //将草稿数据操作sp
                editor.putString(KEY_DRAFT_JSON, new Gson().toJson(goodTextDataList));
                editor.apply();
                firstPosition = 0;
            } else {
                List<DraftEditorBlockParent> goodTextDataList = new Gson().fromJson(draftEditorBlockParentJson,
                        new TypeToken<List<DraftEditorBlockParent>>() {
                        }.getType());
                if (!iscaogao) {
                    goodTextDataList.add(goodTextData);//添加新的数据
                } else {
                    if (position != -1) {
                        goodTextDataList.set(position, goodTextData);
                    }
                }
                //将草稿数据操作sp
                editor.putString(KEY_DRAFT_JSON, new Gson().toJson(goodTextDataList));
                editor.apply();
                if (!iscaogao) {
                    firstPosition = goodTextDataList.size() - 1;
                } else {
                    firstPosition = position;
                }
            }
        } else {
            if (TextUtils.isEmpty(draftEditorBlockParentJson)) {
                List<DraftEditorBlockParent> goodTextDataList = new ArrayList<>();
                goodTextDataList.add(goodTextData);//添加新的数据
                //将草稿数据操作sp
                editor.putString(KEY_DRAFT_JSON, new Gson().toJson(goodTextDataList));
                editor.apply();
                firstPosition = 0;
            } else {
                List<DraftEditorBlockParent> goodTextDataList = new Gson().fromJson(draftEditorBlockParentJson,
                        new TypeToken<List<DraftEditorBlockParent>>() {
                        }.getType());
                if (!iscaogao) {
                    goodTextDataList.set(firstPosition, goodTextData);
                } else {
                    if (position != -1) {
                        goodTextDataList.set(position, goodTextData);
                    }
                }
                //将草稿数据操作sp
                editor.putString(KEY_DRAFT_JSON, new Gson().toJson(goodTextDataList));
                editor.apply();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Auto-saves on leaving only for unsaved changes, and not while the preview or a
        // successful edit has set mIsPublish.
        if (!mIsPublish) {
            if (mIsChange) {
                automaticSaveDraft();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here lets onStop save again after the user comes back from the
        // preview.
        mIsPublish = false;
        if (editId != -1) {
            binding.toolbarNext.setEnabled(mIsClick);
        } else {
            binding.toolbarNext.setEnabled(true);
        }
    }

    public void showBottomDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BottomDialogFragment bottomDialogFragment = new BottomDialogFragment();
        bottomDialogFragment.newInstance("").show(fragmentManager, "fragment_bottom_dialog");
    }


    /**
     * Reply to getVerifyInfo: a stored mobile number lets publishing go on, and a missing one
     * opens the binding sheet, whose success arrives later as InfoVerifyEvent.
     */
    @Override
    public void verifyUserIsBindMobile(VerifyUserIsBindMobileEntity verifyUserIsBindMobile) {
        if (!TextUtils.isEmpty(verifyUserIsBindMobile.getMobile())) {
            getToken();
            nextToolbar();
        } else {
            showBottomDialog();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void infoVerify(RefreshMsgEvent.InfoVerifyEvent infoVerifyEvent) {
        // Binding succeeded in the sheet: the token is read again, publishing resumes and an
        // analytics event is logged.
        getToken();
        nextToolbar();
        Bundle mBundle = new Bundle();
        mBundle.putString("操作", "好文发布二手闲置成功验证绑定手机号");
        mBundle.putString("发布结果", "绑定成功");
        mEventLogger.logFirebase("es_bd_phone_succes", mBundle);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelBindPhone(RefreshMsgEvent.CancelBindPhoneEvent cancelBindPhoneEvent) {
        Bundle mBundle = new Bundle();
        mBundle.putString("操作", "好物取消发布二手闲置");
        mEventLogger.logFirebase("cancel_post_treasure_es", mBundle);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(RefreshMsgEvent.LoginSuccessEvent loginSuccessEvent) {
        getToken();
        if (mDraftEditorBlockParent.getLabelName().equals(getResources().getString(R.string.fragment_me_new_text_623))) {
            mBottomDialogPresenter.getVerifyInfo(host, token);
        } else {
            nextToolbar();
        }

    }

    /**
     * Reads the token from SharedPreferencesImpl; an empty string means not logged in.
     */
    private void getToken() {
        token = new SharedPreferencesImpl(this).getString("token", "");
    }

    @Override
    public void codeVerifyBinding(int code, String msg) {

    }

    @Override
    public void mobileCode(int code, String msg) {

    }

    private void nextToolbar() {
        // Title and cover are checked before anything is written into editEntity; a failed check
        // leaves the fields from earlier attempts in place.
        if (TextUtils.isEmpty(binding.vEditTextTitle.getText().toString().trim())) {
            ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_466));
            return;
        }
        editEntity.setTitle(binding.vEditTextTitle.getText().toString().trim());//标题

        if (TextUtils.isEmpty(mCovertImgPath)) {
            ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_467));
            return;
        }
        editEntity.setImg(mCovertImgPath);
        editEntity.setWidth(UIUtils.getScreenWidth() + "");
        // Divides before multiplying: a 1000-pixel width gives 1000 / 3 * 2 = 666, not 667.
        editEntity.setHeight((UIUtils.getScreenWidth() / 3 * 2) + "");
        editEntity.setLabelId(mLabelID);
        editEntity.setLabelName(mLabelName);
        // Only the label matching fragment_me_new_text_623 needs a city; other labels send -1 and
        // an empty city.
        if (mLabelName.equals(getResources().getString(R.string.fragment_me_new_text_623))) {
            if (TextUtils.isEmpty(mCity)) {
                ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_483));
                return;
            }
            editEntity.setSecondCountry(mSecondCountry);
            editEntity.setCity(mCity);
        } else {
            editEntity.setSecondCountry(-1);
            editEntity.setCity("");
        }
        editEntity.setType(4);
        if (mRemerList != null) {
            ArrayList<String> brandList = new ArrayList<>();
            ArrayList<String> topicList = new ArrayList<>();
            if (mRemerList.size() > 0) {
                for (SearchTopicBean searchTopicBean : mRemerList) {
                    // Group 1 entries become brand ids and all others topic ids; ids are sent as
                    // absolute values, so -5 goes out as 5.
                    if (searchTopicBean.group == 1) {
                        Timber.tag(TAG).i("brandId=========: %s", Math.abs(searchTopicBean.id));
                        brandList.add(String.valueOf(Math.abs(searchTopicBean.id)));
                    } else {
                        Timber.tag(TAG).i("topicId=========: %s", Math.abs(searchTopicBean.id));
                        topicList.add(String.valueOf(Math.abs(searchTopicBean.id)));
                    }
                }
                if (brandList.size() > 0) {
                    String mBrandIds = ArrayList2String(brandList);
                    editEntity.setBrandIds(mBrandIds);
                }
                if (topicList.size() > 0) {
                    String topicIds = ArrayList2String(topicList);
                    editEntity.setTopicIds(topicIds);
                }
            }
        }
        mInlineStyleEntities = convertEditorContent(binding.richEditText.getContent());
        List<GoodTextEditEntity.ModuleTreasureListBean> moduleTreasureListBeans = new ArrayList<>();
        if (mInlineStyleEntities != null) {
            if (mInlineStyleEntities.size() != 0) {
                for (int i = 0; i < mInlineStyleEntities.size(); i++) {
                    DraftEditorBlock inlineStyleEntiyListBean = mInlineStyleEntities.get(i);
                    GoodTextEditEntity.ModuleTreasureListBean moduleTreasureListBean = new GoodTextEditEntity.ModuleTreasureListBean();
                    // Module types: 1 headline, 2 text, 3 image, 4 shop card, with sort set to the
                    // block's index in the editor. An empty text block or an unknown type still
                    // adds a bean, just without type, sort or value set.
                    switch (inlineStyleEntiyListBean.getBlockType()) {
                        case "block_headline":
                            if (!TextUtils.isEmpty(inlineStyleEntiyListBean.getText())) {
                                moduleTreasureListBean.setType(1);
                                moduleTreasureListBean.setSort(i);
                                moduleTreasureListBean.setValue(inlineStyleEntiyListBean.getText());
                            }
                            break;
                        case "block_normal_text":
                            if (!TextUtils.isEmpty(inlineStyleEntiyListBean.getText())) {
                                moduleTreasureListBean.setType(2);
                                moduleTreasureListBean.setSort(i);
                                moduleTreasureListBean.setValue(inlineStyleEntiyListBean.getText());
                            }
                            break;
                        case "image":
                            moduleTreasureListBean.setType(3);
                            moduleTreasureListBean.setSort(i);
                            moduleTreasureListBean.setImg(inlineStyleEntiyListBean.getImage().getPath());
                            moduleTreasureListBean.setValue("");
                            break;
                        case "game":
                            moduleTreasureListBean.setType(4);
                            moduleTreasureListBean.setSort(i);
                            moduleTreasureListBean.setUrl(inlineStyleEntiyListBean.getGame().getShopStatus());
                            moduleTreasureListBean.setValue(inlineStyleEntiyListBean.getGame().getName());
                            moduleTreasureListBean.setImg(inlineStyleEntiyListBean.getGame().getStatus());
                            moduleTreasureListBean.setPrice(inlineStyleEntiyListBean.getGame().getPrice());
                            break;
                        default:
                            break;
                    }
                    moduleTreasureListBeans.add(moduleTreasureListBean);
                }
                editEntity.setModuleTreasureList(moduleTreasureListBeans);
                buildProgressDialog(R.string.loading_tips);
                if (testinId != -1) {
                    editEntity.setTestinId(testinId);
                }
                // Edit mode needs at least 5 images and 500 characters of headline and text; for
                // example 4 images with 800 characters opens the dialog below and sends nothing.
                if (editId != -1) {
                    int photoNum = 0;
                    int wordNum = 0;
                    //判断是否符合条件
                    for (int i = 0; i < editEntity.getModuleTreasureList().size(); i++) {
                        GoodTextEditEntity.ModuleTreasureListBean moduleTreasureListBean = editEntity.getModuleTreasureList().get(i);
                        if (moduleTreasureListBean.getType() == 3) {
                            photoNum++;
                        } else if (editEntity.getModuleTreasureList().get(i).getType() == 1 ||
                                editEntity.getModuleTreasureList().get(i).getType() == 2) {
                            wordNum += editEntity.getModuleTreasureList().get(i).getValue().length();
                        }
                    }
                    if (photoNum >= 5 && wordNum >= 500) {
                        editEntity.setId(editId);
                        // mIsClick is cleared so onResume keeps the button disabled in edit mode;
                        // the result arrives in articleEdit.
                        mPresenter.articleEdit(host, editEntity, token);
                        mIsClick = false;
                        return;
                    }
                    androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                            //标题
                            .setTitle(getString(R.string.fragment_me_new_text_472))
                            //内容
                            .setMessage(getString(R.string.fragment_me_new_text_473))
                            .setNegativeButton(getString(R.string.fragment_me_new_text_482),
                                    (dialog, which) -> {
                                        // This choice leaves for the list screen, which is brought
                                        // back with CLEAR_TOP; the toast appears only when there
                                        // were unsaved changes.
                                        Intent mIntent = new Intent();
                                        mIntent.setClass(this, GoodTextActivity.class);
                                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mIntent);
                                        if (mIsChange) {
                                            ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_448));
                                        }
                                    }).setPositiveButton(getString(R.string.fragment_me_new_text_475),
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        cancelProgressDialog();
                                    })
                            .create();
                    //设置标题、内容等文本颜色。
                    alertDialog.show();
                    TextView message = (TextView) alertDialog.findViewById(android.R.id.message);
                    message.setTextSize(16);
                    message.setTextColor(Color.parseColor("#282828"));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(14);
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#282828"));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(14);
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#282828"));
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
                    try {
                        Field mAlert = androidx.appcompat.app.AlertDialog.class.getDeclaredField("mAlert");
                        mAlert.setAccessible(true);
                        Object mAlertController = mAlert.get(alertDialog);
                        Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
                        mTitle.setAccessible(true);
                        TextView mTitleView = (TextView) mTitle.get(mAlertController);
                        if (mTitleView != null) {
                            mTitleView.setTextSize(16);
                            mTitleView.setTextColor(Color.parseColor("#282828"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // New articles go to the preview; the presenter answers through
                    // GoodTextPreView, which opens the preview screen.
                    mPresenter.GoodTextPreView(host, editEntity, token);
                }
            } else {
                ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_468));
            }
        } else {
            ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_468));
        }
    }

    private void openPicker() {
        // Covers use PictureSelector in single mode with its own 3:2 UCrop crop engine, so the
        // picked media carries the cut path and size that setTypeStatus reads.
        if (type.equals("1")) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(true)
                    .isPageSyncAlbumCount(true)
                    .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(this))
                    .setCropEngine((fragment, srcUri, destinationUri, dataSource, requestCode) ->
                    {
                        PictureStyleUtils pictureStyleUtils = new PictureStyleUtils();
                        UCrop.Options options = pictureStyleUtils.buildOptions(this, false);
                        options.withAspectRatio(3f, 2f);
                        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white));
                        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
                        uCrop.withOptions(options);
                        uCrop.setImageEngine(new UCropImageEngine() {
                            @Override
                            public void loadImage(Context context, String url, ImageView imageView) {
                                // The grid image load is skipped when
                                // ImageLoaderUtils.assertValidRequest rejects the context.
                                if (!ImageLoaderUtils.assertValidRequest(context)) {
                                    return;
                                }
                                Glide.with(context).load(url).override(180, 180).into(imageView);
                            }

                            @Override
                            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        if (call != null) {
                                            call.onCall(resource);
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        // A cleared load reports null to UCrop's callback.
                                        if (call != null) {
                                            call.onCall(null);
                                        }
                                    }
                                });
                            }
                        });
                        uCrop.start(fragment.requireActivity(), fragment, requestCode);
                    })

                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // On API 33 and above body images come from the system picker, passing 9 where the
            // cover passes 1; its result comes back as CHOOSE_REQUEST and is parsed by
            // buildSelectList.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33+：系统图片选择器
                Intent systemPickerIntent = SystemPhotoPickerUtils.getImagePickerIntent(this, 9);
                if (systemPickerIntent != null) {
                    startActivityForResult(systemPickerIntent, PictureConfig.CHOOSE_REQUEST);
                    return; // 等待 onActivityResult 回调
                }
            }
            // Fallback for older versions or when no system picker intent is available:
            // PictureSelector in multiple mode with GIFs allowed and no crop.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isDisplayCamera(true)
                    .isGif(true)
                    .isPageSyncAlbumCount(true)
                    .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(this))
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If a permission request was built earlier, it is issued again once the helper knows this
        // instance is the top activity.
        if (mEasyPermission != null) {
            EasyPermissionHelper.getInstance().updateTopActivity(this);
            mEasyPermission.requestPermission();
        }
    }
}
