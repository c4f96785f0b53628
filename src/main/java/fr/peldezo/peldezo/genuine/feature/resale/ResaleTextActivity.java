/*
 * Runs the screen where a user writes or edits a second-hand listing (photos, description,
 * location, delivery options, price, contacts and category labels) and hands the form to the
 * injected presenter for posting. onCreate picks one of two modes from the launch intent. Edit
 * mode fills the form from a SecondhandModel and downloads its remote images to local files.
 * New-post mode takes picked photos and a location from extras, shows a one-time guide and asks
 * the presenter for the label lists. Photos from the camera, the system photo picker or a
 * PictureSelector gallery are filtered and capped at nine in onActivityResult before going back to
 * the presenter, which answers through the PostSecondhandContract.View callbacks; validation
 * failures, successful posts and new-post errors are logged through publicStatus.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.pickcountry.Country;
import fr.peldezo.peldezo.activity.pickcountry.CountryConventional;
import fr.peldezo.peldezo.activity.pickcountry.Language;
import fr.peldezo.peldezo.activity.pickcountry.PickActivity;
import fr.peldezo.peldezo.activity.pickcountry.PickCountryCityActivity;
import fr.peldezo.peldezo.adapter.CategoryAdapter;
import fr.peldezo.peldezo.adapter.CategoryQualityAdapter;
import fr.peldezo.peldezo.databinding.ActivityResaleTextBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.ResaleComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.BottomDialogFragment;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.post.PhotoAdapter;
import fr.peldezo.peldezo.genuine.feature.treasure.post.SimpleItemTouchHelperCallback;
import fr.peldezo.peldezo.genuine.model.ListModel;
import fr.peldezo.peldezo.genuine.model.SecondhandModel;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.SystemPhotoPickerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.util.PhoneNumberFormattingTextWatcher;
import fr.peldezo.peldezo.util.PriceInputTextWatcher;
import fr.peldezo.peldezo.util.RSADecrypt;
import fr.peldezo.peldezo.util.ResaleSpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import timber.log.Timber;

@BindEventBus
public class ResaleTextActivity extends BaseActivity implements PostSecondhandContract.View {

    private static final String TAG = "ResaleTextActivity";

    // 读写存储权限
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_STORAGE_TIRAMISU = {Manifest.permission.READ_EXTERNAL_STORAGE};
    // 请求相机
    private static String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};

    /**
     * One request code serves both the camera and the storage permission requests; each request
     * carries its own result callback, so the code does not need to tell them apart.
     */
    private static final int RC_CODE_PERMISSION = 1001;
    // 拍照请求码
    private static final int REQUEST_CAMERA = 909;
    // 选图请求码
    private static final int PICK_IMAGE_REQUEST = 188;

    /**
     * Set only in edit mode, from the isOnline extra. It picks the publish button label, lets back
     * and cancel close without the exit dialog, and is passed to postSecondhand as the online
     * flag.
     */
    boolean mIsOnline = false;

    /**
     * Injected in onCreate before any use. Its public mSelectedPhotos list backs mPhotoAdapter and
     * is the base that new picks are merged into.
     */
    @Inject
    PostSecondhandPresenter mPresenter;

    /**
     * Listing being edited; null in new-post mode.
     */
    SecondhandModel mSecondhandModel;

    /**
     * Country code from CountryEndpoint, kept as a decimal string; unLocation parses it back into
     * mCountryCode.
     */
    private String countryCode;
    /**
     * Last cached city and the time it was saved, both read from ResaleSpUtil in unLocation; the
     * city is shown only while isMoreThan24Hours(time) is false.
     */
    private String city;
    private long time;
    private ResaleSpUtil resaleSpUtil;
    private ActivityResaleTextBinding binding;
    /**
     * Photo list last handed to the presenter through getPicturesResult; the result handlers
     * replace it with a fresh copy each time.
     */
    private List<LocalMedia> photos = new ArrayList<>();
    /**
     * Preselection for the PictureSelector gallery. It is set from the adapter's list on the add
     * click, then to the merged list after each pick result.
     */
    private ArrayList<LocalMedia> mSelectedPhotosAdapter;
    private String mCityName;
    /**
     * Country index 0 to 3, used for dialing codes (0 gives +33, 1 gives +49, 2 gives +34, 3 gives
     * +39) and country-name fallbacks; any other value leaves those views unchanged.
     */
    private int mCountryCode;
    /**
     * Inverse of mailingView: 0 while it is checked and 1 while it is unchecked, the same encoding
     * as the handDeliver value read in edit mode.
     */
    private int mHandDeliver = 0;
    /**
     * Inverse of postingView in the same way as mHandDeliver: 0 while checked, 1 while unchecked.
     */
    private int mMail = 0;
    private String mHost;
    private SharedPreferences mSharedPreferencesGuide;
    private String mToken;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Media from the edit-mode load or from the latest picker result; onActivityResult reassigns
     * it before filtering.
     */
    private List<LocalMedia> mSelectLists = new ArrayList<>();
    private EasyPermission mEasyPermission;
    private String mBindingMobile;
    private String mBindingEmail;
    private Intent intent;
    /**
     * True only when the activity is launched with a SecondhandModel. Together with mIsOnline it
     * decides back handling, the success message and whether errors are reported.
     */
    private boolean isEdit = false;
    /**
     * Formats the phone field for the selected dialing code; each code change made in this class
     * is pushed into it with setCountryCode.
     */
    private PhoneNumberFormattingTextWatcher mTextWatcher;

    /**
     * Label lists for type, condition and other. They come from the model in edit mode, or from
     * onGetTypesList in new-post mode.
     */
    public List<ListModel> mTypeList;
    public List<ListModel> mDegreeList;
    public List<ListModel> mOtherList;
    /**
     * getPublicSecondhand does nothing until all three adapters exist, so posting waits for the
     * label lists.
     */
    private CategoryAdapter mAdapterClass;
    private CategoryQualityAdapter mAdapterQuality;
    private CategoryAdapter mAdapterOther;

    /**
     * Starts new-post mode; onCreate's new-post branch reads the photos, city name and country
     * index back from these extras.
     */
    public static Intent getCallingIntent(Context context, ArrayList<LocalMedia> mSelectedPhotos, String cityName, int countryCode) {
        Intent intent = new Intent(context, ResaleTextActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("photos", mSelectedPhotos);
        bundle.putString("cityName", cityName);
        bundle.putInt("country", countryCode);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Starts edit mode; onCreate sets isEdit by checking for the extra_secondhand_bean key.
     */
    public static Intent getCallingIntent(Context context, SecondhandModel bean, boolean isOnline) {
        Intent intent = new Intent(context, ResaleTextActivity.class);
        intent.putExtra("extra_secondhand_bean", bean);
        intent.putExtra("isOnline", isOnline);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so the setup below still runs for a CLEAR_TOP launch.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            finish();
        }
        binding = ActivityResaleTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle("");

        // Shared store holding the cached location that unLocation reads.
        resaleSpUtil = ResaleSpUtil.getInstance(this);

        // dagger inject
        ActivityModule activityModule = new ActivityModule(this);
        // The component must inject before subscribe and before the adapter reads
        // mPresenter.mSelectedPhotos, or mPresenter would still be null.
        ResaleComponent component = ResaleComponent.Initializer.init(getApplicationComponent(), activityModule);
        component.inject(this);        // inject
        mPresenter.subscribe(this);

        try {
            // Country tables used by the dialing-code picker and by Country.fromJson. A load error
            // is only printed, and onDestroy releases both tables.
            Country.load(this, Language.SIMPLIFIED_CHINESE);
            CountryConventional.load(this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        SharedPreferences sharedPreferences = getSharedPreferences("save", Context.MODE_PRIVATE);
        mHost = sharedPreferences.getString("host", "");
        // Built from an int, so the Integer.parseInt calls in unLocation always receive a decimal
        // string.
        countryCode = "" + CountryEndpoint.get(mPreferences).getCountryCode();
        getToken();
        // The adapter is built over the presenter's selected-photo list, so the presenter must be
        // injected first; updatePictures refreshes the strip.
        mPhotoAdapter = new PhotoAdapter(this, mPresenter.mSelectedPhotos);
        // Drag support for reordering the photos. The helper is attached only after both branches
        // below have filled the lists.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mPhotoAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ResaleTextActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(mPhotoAdapter);

        // Phone and email bound to the account. They prefill the contacts in new-post mode, and
        // the bound phone is checked again before posting.
        mBindingMobile = mPreferences.getString("bindingMobile", "");
        mBindingEmail = mPreferences.getString("bindingEmail", "");

        // Starts with whatever dialing code the view holds from the layout; the branches below may
        // replace it through setCountryCode.
        PhoneNumberFormattingTextWatcher textWatcher = new PhoneNumberFormattingTextWatcher(binding.vEditTextPhone, binding.vSelectedCountryTv.getText().toString());
        mTextWatcher = textWatcher;

        intent = getIntent();
        if (intent.hasExtra("extra_secondhand_bean")) {
            isEdit = true;
            mSecondhandModel = (SecondhandModel) intent.getParcelableExtra("extra_secondhand_bean");
            mIsOnline = intent.getBooleanExtra("isOnline", false);
            // A listing that is still online keeps the public label; otherwise the button shows
            // the other edit label.
            if (mIsOnline) {
                binding.toolbarPublic.setText(getResources().getString(R.string.resale_public));
            } else {
                binding.toolbarPublic.setText(getResources().getString(R.string.fragment_me_new_text_458));
            }

            mPresenter.setSecondhandModel(mSecondhandModel);

            // Each remote URL gets an empty LocalMedia placeholder right away. All placeholders
            // are copied into photos and the presenter list before any download finishes, so the
            // order follows the model's image order even though downloads finish in any order.
            if (!mSecondhandModel.getImageList().isEmpty()) {
                for (int i = 0; i < mSecondhandModel.getImageList().size(); i++) {
                    LocalMedia media = new LocalMedia();
                    int finalI = i;
                    String imagePath = mSecondhandModel.getImageList().get(i);
                    // Each remote image is fetched to a local file on its own thread, since
                    // Glide's blocking get() must not run on the main thread. The LocalMedia is
                    // added to the lists at once, and its real path and id are filled in on the
                    // main thread only when that download returns. A failed download removes that
                    // entry from the lists.
                    new Thread(() -> {
                        try {
                            // asFile fetches the image into Glide's cache, and get() blocks this
                            // worker thread until the file is ready or the load fails.
                            File imageFile = Glide.with(this)
                                    .asFile()
                                    .load(imagePath)
                                    .submit()
                                    .get();
                            Timber.tag(TAG).i("showTreasure: imageFile ================%s", imageFile.getPath());
                            // The LocalMedia and the adapter are touched only on the main thread.
                            runOnUiThread(() -> {
                                media.setRealPath(imageFile.getPath());
                                // The id is the image's position in the model's list; for example,
                                // the third URL gets id 2.
                                media.setId(finalI);
                                mPhotoAdapter.notifyDataSetChanged();
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(() -> {
                                // A failed download removes its placeholder from all three lists,
                                // so no entry is left without a path.
                                mSelectLists.remove(media);
                                photos.remove(media);
                                mPresenter.mSelectedPhotos.remove(media);
                                mPhotoAdapter.notifyDataSetChanged();
                            });
                        }
                    }).start();
                    mSelectLists.add(media);
                }
                // The presenter list receives the same placeholder objects, so a path filled in
                // later shows up in both lists.
                photos.addAll(mSelectLists);
                mPresenter.mSelectedPhotos.addAll(photos);
                mPresenter.getPicturesResult(photos);
            }

            binding.vContentEt.setText(mSecondhandModel.getDesc());

            // The model's city takes priority. With no city, the country name for index 0 to 3 is
            // shown instead, and any other index leaves the city text empty.
            mCountryCode = mSecondhandModel.getCountry();
            mCityName = mSecondhandModel.getCity();
            if (!TextUtils.isEmpty(mCityName)) {
                binding.vSelLocationAddressTv.setText(mCityName);
            } else {
                switch (String.valueOf(mCountryCode)) {
                    case "0":
                        mCityName = "法国";
                        mCountryCode = 0;
                        break;
                    case "1":
                        mCityName = "德国";
                        mCountryCode = 1;
                        break;
                    case "2":
                        mCityName = "西班牙";
                        mCountryCode = 2;
                        break;
                    case "3":
                        mCityName = "意大利";
                        mCountryCode = 3;
                        break;

                }
                binding.vSelLocationAddressTv.setText(mCityName);
            }

            // These setChecked calls run before initView attaches the change listeners, so they
            // don't overwrite the values just read from the model. A stored 1 means unchecked:
            // handDeliver 1 leaves mailingView unchecked and mHandDeliver at 1.
            mHandDeliver = mSecondhandModel.getHandDeliver();
            if (mHandDeliver == 1) {
                binding.mailingView.setChecked(false);
            } else {
                binding.mailingView.setChecked(true);
            }

            mMail = mSecondhandModel.getMail();
            if (mMail == 1) {
                binding.postingView.setChecked(false);
            } else {
                binding.postingView.setChecked(true);
            }

            // A price equal to the localized no-price text is shown as an empty field.
            String SHLposts = getResources().getString(R.string.resale_list_no_price);
            if (mSecondhandModel.getPrice().equals(SHLposts)) {
                binding.vShopPriceTv.setText("");
            } else {
                binding.vShopPriceTv.setText(mSecondhandModel.getPrice());
            }

            // The model keeps contact fields encrypted; they are decrypted with RSADecrypt before
            // display.
            binding.vEditTextWeChatId.setText(RSADecrypt.decrypt(mSecondhandModel.getWechat()));
            binding.userEmail.setText(RSADecrypt.decrypt(mSecondhandModel.getEmail()));

            // Stored phones use the form code-number: 33-612345678 gives +33 and 612345678. With
            // no dash, the number field is emptied and only the code is kept.
            if (!TextUtils.isEmpty(RSADecrypt.decrypt(mSecondhandModel.getPhone()))) {
                String[] phone = RSADecrypt.decrypt(mSecondhandModel.getPhone()).split("-");
                binding.vSelectedCountryTv.setText("+" + phone[0]);
                if (phone.length > 1) {
                    binding.vEditTextPhone.setText(phone[1]);
                } else {
                    binding.vEditTextPhone.setText("");
                }
                mTextWatcher.setCountryCode("+" + phone[0]);
            } else {
                // Without a stored phone, the dialing code follows the listing's country index.
                switch (mCountryCode) {
                    case 0:
                        binding.vSelectedCountryTv.setText("+33");
                        break;
                    case 1:
                        binding.vSelectedCountryTv.setText("+49");
                        break;
                    case 2:
                        binding.vSelectedCountryTv.setText("+34");
                        break;
                    case 3:
                        binding.vSelectedCountryTv.setText("+39");
                }
            }

            // Edit mode builds the label adapters immediately from the model's lists, so no
            // getTypesList request is made and posting can proceed at once.
            mTypeList = mSecondhandModel.getTypeList();
            mDegreeList = mSecondhandModel.getDegreeList();
            mOtherList = mSecondhandModel.getOtherList();

            mAdapterClass = new CategoryAdapter(mTypeList);
            binding.recyclerViewLabelClass.setLayoutManager(new LinearLayoutManager(ResaleTextActivity.this, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewLabelClass.setAdapter(mAdapterClass);

            mAdapterQuality = new CategoryQualityAdapter(mDegreeList);
            binding.recyclerViewLabelQuality.setLayoutManager(new LinearLayoutManager(ResaleTextActivity.this, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewLabelQuality.setAdapter(mAdapterQuality);

            mAdapterOther = new CategoryAdapter(mOtherList);
            binding.recyclerViewLabelOther.setLayoutManager(new LinearLayoutManager(ResaleTextActivity.this, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerViewLabelOther.setAdapter(mAdapterOther);

        } else {
            // Reads the extras written by the first getCallingIntent; the mCountryCode taken from
            // the extra is replaced later inside unLocation.
            photos.clear();
            photos = (List<LocalMedia>) getIntent().getExtras().getSerializable("photos");
            mCityName = getIntent().getExtras().getString("cityName");
            mCountryCode = getIntent().getExtras().getInt("country");
            // Asks the presenter for the label lists. The adapters, and posting with them, become
            // available only when onGetTypesList is called.
            mPresenter.getTypesList();
            isEdit = false;
            binding.toolbarPublic.setText(getResources().getString(R.string.resale_public));

            // Applies the same code-number split used for a stored phone, here to the account's
            // bound mobile.
            if (!TextUtils.isEmpty(mBindingMobile)) {
                String[] phone = mBindingMobile.split("-");
                binding.vSelectedCountryTv.setText("+" + phone[0]);
                if (phone.length > 1) {
                    binding.vEditTextPhone.setText(phone[1]);
                } else {
                    binding.vEditTextPhone.setText("");
                }
                mTextWatcher.setCountryCode("+" + phone[0]);
            } else {
                switch (mCountryCode) {
                    case 0:
                        binding.vSelectedCountryTv.setText("+33");
                        break;
                    case 1:
                        binding.vSelectedCountryTv.setText("+49");
                        break;
                    case 2:
                        binding.vSelectedCountryTv.setText("+34");
                        break;
                    case 3:
                        binding.vSelectedCountryTv.setText("+39");
                }
                // Keeps the formatter in step with the fallback code just set.
                mTextWatcher.setCountryCode(binding.vSelectedCountryTv.getText().toString());
            }

            // The guide shows only while guide_status is 0, and the flag is written as soon as the
            // listeners are wired, so the guide won't return even if the user never finishes it.
            // Each next button advances one step (1 to 2 to 3 to 4), each cancel hides all four
            // steps, and step four has only a cancel button wired.
            mSharedPreferencesGuide = getSharedPreferences("guide_resale", Context.MODE_PRIVATE);
            if (mSharedPreferencesGuide.getInt("guide_status", 0) == 0) {
                binding.vGuideRl1.setVisibility(View.VISIBLE);
                binding.vGuideRl2.setVisibility(View.GONE);
                binding.vGuideRl3.setVisibility(View.GONE);
                binding.vGuideRl4.setVisibility(View.GONE);
                binding.vCancelGuide1.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        binding.vGuideRl1.setVisibility(View.GONE);
                        binding.vGuideRl2.setVisibility(View.GONE);
                        binding.vGuideRl3.setVisibility(View.GONE);
                        binding.vGuideRl4.setVisibility(View.GONE);
                    }
                });

                binding.vNextGuide1.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        binding.vGuideRl1.setVisibility(View.GONE);
                        binding.vGuideRl2.setVisibility(View.VISIBLE);
                        binding.vGuideRl3.setVisibility(View.GONE);
                        binding.vGuideRl4.setVisibility(View.GONE);
                    }
                });

                binding.vCancelGuide2.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        binding.vGuideRl1.setVisibility(View.GONE);
                        binding.vGuideRl2.setVisibility(View.GONE);
                        binding.vGuideRl3.setVisibility(View.GONE);
                        binding.vGuideRl4.setVisibility(View.GONE);
                    }
                });

                binding.vNextGuide2.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        binding.vGuideRl1.setVisibility(View.GONE);
                        binding.vGuideRl2.setVisibility(View.GONE);
                        binding.vGuideRl3.setVisibility(View.VISIBLE);
                        binding.vGuideRl4.setVisibility(View.GONE);
                    }
                });

                binding.vCancelGuide3.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        binding.vGuideRl1.setVisibility(View.GONE);
                        binding.vGuideRl2.setVisibility(View.GONE);
                        binding.vGuideRl3.setVisibility(View.GONE);
                        binding.vGuideRl4.setVisibility(View.GONE);
                    }
                });

                binding.vNextGuide3.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        binding.vGuideRl1.setVisibility(View.GONE);
                        binding.vGuideRl2.setVisibility(View.GONE);
                        binding.vGuideRl3.setVisibility(View.GONE);
                        binding.vGuideRl4.setVisibility(View.VISIBLE);
                    }
                });

                binding.vCancelGuide4.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        binding.vGuideRl1.setVisibility(View.GONE);
                        binding.vGuideRl2.setVisibility(View.GONE);
                        binding.vGuideRl3.setVisibility(View.GONE);
                        binding.vGuideRl4.setVisibility(View.GONE);
                    }
                });

                mSharedPreferencesGuide.edit().putInt("guide_status", 1).apply();

            } else {
                binding.vGuideRl1.setVisibility(View.GONE);
                binding.vGuideRl2.setVisibility(View.GONE);
                binding.vGuideRl3.setVisibility(View.GONE);
                binding.vGuideRl4.setVisibility(View.GONE);
            }

            // Hands the picked photos to the presenter before the location text is resolved.
            mPresenter.getPicturesResult(photos);
            // Passes the endpoint's country code string, not the extra's index, so mCountryCode
            // ends up equal to the endpoint code; for example, extra 2 with endpoint 0 leaves
            // mCountryCode at 0.
            unLocation(mCityName, countryCode);
            // New posts start with both delivery options checked, which maps both values to 0.
            mHandDeliver = 0;
            mMail = 0;
            binding.mailingView.setChecked(true);
            binding.postingView.setChecked(true);
        }

        // Attaching here enables drag reordering once both modes have filled the photo lists.
        helper.attachToRecyclerView(binding.recyclerView);
        // Listeners are attached only now, after the initial setChecked and setText calls, so
        // those calls don't trigger them.
        initView();

        // Follows the same rule as onBackPressed: edits close at once, while new posts ask first.
        binding.toolbarCancel.setOnClickListener(view -> {
            if (isEdit || mIsOnline) {
                finish();
            } else {
                getBack();
            }
        });

        binding.toolbarPublic.setOnClickListener(view -> getPublicSecondhand(mIsOnline));
        // Request 112 returns a Country as JSON; onActivityResult then sets the code and clears
        // the number.
        binding.vSelectedCountryTv.setOnClickListener(view -> {
            Intent intent = new Intent(ResaleTextActivity.this, PickActivity.class);
            startActivityForResult(intent, 112);
        });

    }

    /**
     * Wires the listeners that map form controls to fields; onCreate calls it only after the form
     * has been filled.
     */
    private void initView() {
        // A checked box means 0 and an unchecked box means 1, matching the edit-mode encoding.
        binding.mailingView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mHandDeliver = 0;
            } else {
                mHandDeliver = 1;
            }
        });

        binding.postingView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mMail = 0;
            } else {
                mMail = 1;
            }
        });

        // Stops a scrolling parent from taking the description's touch events, so long text can
        // scroll inside the field; returning false lets the field still handle the touch itself.
        binding.vContentEt.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // The add tile passes its current list, which becomes the gallery preselection before the
        // choice dialog opens.
        mPhotoAdapter.setOnItemAddClickListener(selectedPhotos -> {
            ResaleTextActivity.this.mSelectedPhotosAdapter = selectedPhotos;
            getPictureDialog();
        });

        // The city picker opens only when the dialing-code view does not show the locating text.
        // It receives the current country index and city, and returns through request 111.
        binding.vSelLocationAddressTv.setOnClickListener(v -> {

            String countryText = binding.vSelectedCountryTv.getText().toString();
            if (!countryText.equals("定位中...")) {
                Intent intent = new Intent(this, PickCountryCityActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("secondCountry", mCountryCode);
                bundle.putString("cityName", mCityName);
                intent.putExtras(bundle);
                startActivityForResult(intent, 111);
            }

        });

        // Only new posts get the bound email prefilled; edits keep the decrypted email from the
        // model.
        if (!isEdit && !mIsOnline && !TextUtils.isEmpty(mBindingEmail)) {
            binding.userEmail.setText(mBindingEmail);
        }

        binding.vEditTextPhone.addTextChangedListener(mTextWatcher);

        // 价格输入格式
        PriceInputTextWatcher.apply(binding.vShopPriceTv);

    }

    /**
     * The token is read again before every post, so a login that finished in the meantime is
     * picked up.
     */
    private void getToken() {
        mToken = new SharedPreferencesImpl(ResaleTextActivity.this).getString("token", "");
    }

    @Override
    public void onBackPressed() {
        if (isEdit || mIsOnline) {
            finish();
        } else {
            getBack();
        }
    }

    /**
     * Exit confirmation for a new post. The positive button carries the cancel label and only
     * closes the dialog; the negative button carries OK and finishes the activity.
     */
    private void getBack() {
        // 退出确认弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(ResaleTextActivity.this);
        String resaleDetailExit = getString(R.string.resale_public_exit_tips);
        builder.setMessage(resaleDetailExit);

        // 取消：留在当前页
        String free_notification_cancel = getString(android.R.string.cancel);
        builder.setPositiveButton(free_notification_cancel, (dialog, which) -> {

            dialog.dismiss();
        });
        // 确定：退出
        String free_notification_back = getString(android.R.string.ok);

        builder.setNegativeButton(free_notification_back, (dialog, which) -> {
            finish();

        });
        // 显示弹窗
        AlertDialog dialog = builder.create();
        // show() must come first, because the message view and buttons are looked up after it.
        dialog.show();

        TextView messageText = dialog.findViewById(android.R.id.message);
        messageText.setTextSize(16);
        messageText.setGravity(Gravity.CENTER);
        messageText.setTextColor(Color.parseColor("#000000"));


        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextSize(14);
        negativeButton.setTextColor(Color.parseColor("#007AFF"));
        negativeButton.setAllCaps(false);

        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextSize(14);
        positiveButton.setTextColor(Color.parseColor("#007AFF"));
        positiveButton.setAllCaps(false);

        // Reads AlertDialog's private mAlert controller and its mTitleView by reflection to style
        // the title. Any lookup failure is printed and the title keeps its default look. No title
        // is set here, so the view may be null.
        try {
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);
            Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitle.setAccessible(true);
            TextView tvTitle = (TextView) mTitle.get(mAlertController);
            if (tvTitle != null) {
                tvTitle.setTextSize(16);
                tvTitle.setTextColor(Color.parseColor("#000000"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-choice dialog opened from the add tile; each button closes it before starting the camera
     * or the gallery path.
     */
    private void getPictureDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.popup_select_picture, null);
        // 弹窗
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(inflate, 0, 0, 0, 0);
        dialog.show();

        // 拍摄照片
        inflate.findViewById(R.id.button_take).setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }

            openCamera();
        });

        // 从相册选照片
        inflate.findViewById(R.id.button_pick).setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }

            openPickerWithPermission();
        });

    }

    /**
     * Both branches start the PictureSelector camera with REQUEST_CAMERA. Without the CAMERA
     * permission, the start waits for EasyPermission's grant callback.
     */
    private void openCamera() {
        // 检查摄像头权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 未授权时申请权限
            PermissionAlertInfo mAlertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
            // setAutoOpenAppDetails(true) lets the library send the user to the app details
            // screen. A denial and a dismissed request each show their own toast.
            mEasyPermission = EasyPermission.build()
                    .mRequestCode(RC_CODE_PERMISSION)
                    .mAlertInfo(mAlertInfo)
                    .setAutoOpenAppDetails(true)
                    .mPerms(PERMISSIONS_CAMERA)
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            PictureSelector.create(ResaleTextActivity.this)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResultActivity(REQUEST_CAMERA);
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> perms) {
                            super.onPermissionsDismiss(requestCode, perms);
                            ToastUtils.showShort(ResaleTextActivity.this, getString(R.string.fragment_me_new_text_462));
                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> perms) {
                            ToastUtils.showShort(ResaleTextActivity.this, getString(R.string.fragment_me_new_text_463));
                            return super.onDismissAsk(requestCode, perms);
                        }

                        @Override
                        public void openAppDetails() {
                            super.openAppDetails();
                        }
                    })
                    .requestPermission();

        } else {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResultActivity(REQUEST_CAMERA);
        }
    }

    /**
     * From API 33 the picker opens without any storage request. Earlier versions check
     * WRITE_EXTERNAL_STORAGE, and the request then asks for both read and write.
     */
    private void openPickerWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openPicker();
            return;
        }
        // 检查读写存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 未授权时申请权限
            PermissionAlertInfo mAlertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
            mEasyPermission = EasyPermission.build()
                    .mRequestCode(RC_CODE_PERMISSION)
                    .mAlertInfo(mAlertInfo)
                    .setAutoOpenAppDetails(true)
                    .mPerms(PERMISSIONS_STORAGE)
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            openPicker();
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> perms) {
                            super.onPermissionsDismiss(requestCode, perms);
                            ToastUtils.showShort(ResaleTextActivity.this, getString(R.string.fragment_me_new_text_462));
                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> perms) {
                            ToastUtils.showShort(ResaleTextActivity.this, getString(R.string.fragment_me_new_text_463));
                            return super.onDismissAsk(requestCode, perms);
                        }

                        @Override
                        public void openAppDetails() {
                            super.openAppDetails();
                        }
                    })
                    .requestPermission();

        } else {
            openPicker();
        }
    }

    private void openPicker() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Limits the system picker to nine images. A gallery opened on either path returns
            // through PICK_IMAGE_REQUEST.
            Intent intent = SystemPhotoPickerUtils.getImagePickerIntent(this, 9);
            if (intent != null) {
                startActivityForResult(intent, PICK_IMAGE_REQUEST); // 使用系统照片选择器
            } else {
                openLegacyPicker(); // 如果系统选择器无效，使用传统方式
            }
        } else {
            openLegacyPicker(); // Android 12及以下使用传统方式
        }
    }

    /**
     * Multi-select of up to nine images, GIFs included, preselected from mSelectedPhotosAdapter;
     * the result arrives on PICK_IMAGE_REQUEST.
     */
    private void openLegacyPicker() {
        // 传统方式, 通过PictureSelector选择图片
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isGif(true)
                .setMaxSelectNum(9)
                .isPageSyncAlbumCount(true)
                .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(this))
                .setSelectedData(mSelectedPhotosAdapter)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .forResult(PICK_IMAGE_REQUEST);
    }

    /**
     * Picks the location text for a new post. An empty city name, or one of the four country
     * names, falls back to the cached city while it is under 24 hours old, and otherwise to the
     * placeholder string. Any other name is shown as it is. Both paths set mCountryCode from
     * countryCode.
     */
    private void unLocation(String cityName, String countryCode) {
        city = resaleSpUtil.getString("ecentime_resale_city");
        time = resaleSpUtil.getLong("ecentime_resale_time");

        // Only called from onCreate on the main thread, so runOnUiThread runs the block at once.
        runOnUiThread(() -> {
            if (TextUtils.isEmpty(cityName)) {
                mCountryCode = Integer.parseInt(countryCode);
                if (TextUtils.isEmpty(city)) {
                    binding.vSelLocationAddressTv.setText(getString(R.string.fragment_me_new_text_586));
                } else {
                    // 判断是否超过24小时
                    if (!ResaleSpUtil.isMoreThan24Hours(time)) {
                        binding.vSelLocationAddressTv.setText(city);
                    } else {
                        binding.vSelLocationAddressTv.setText(getString(R.string.fragment_me_new_text_586));
                    }
                }
            } else {
                mCountryCode = Integer.parseInt(countryCode);

                switch (cityName) {
                    case "法国":
                    case "德国":
                    case "西班牙":
                    case "意大利":
                        if (TextUtils.isEmpty(city)) {
                            binding.vSelLocationAddressTv.setText(getString(R.string.fragment_me_new_text_586));
                        } else {
                            // 判断是否超过24小时
                            if (!ResaleSpUtil.isMoreThan24Hours(time)) {
                                binding.vSelLocationAddressTv.setText(city);
                            } else {
                                binding.vSelLocationAddressTv.setText(getString(R.string.fragment_me_new_text_586));
                            }
                        }
                        break;
                    default:
                        binding.vSelLocationAddressTv.setText(cityName);

                }
            }

        });
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {
            // Country tags from the city picker become a country name and its index; for example,
            // #Spain gives the Spain name and index 2. A real city keeps the country extra, which
            // defaults to 0.
            if (requestCode == 111) {
                mCityName = intent.getStringExtra("city");
                mCountryCode = intent.getIntExtra("country", 0);
                switch (mCityName) {
                    case "#France":
                        mCityName = "法国";
                        mCountryCode = 0;
                        break;
                    case "#Germany":
                        mCityName = "德国";
                        mCountryCode = 1;
                        break;
                    case "#Spain":
                        mCityName = "西班牙";
                        mCountryCode = 2;
                        break;
                    case "#Italy":
                        mCityName = "意大利";
                        mCountryCode = 3;
                        break;
                }
                binding.vSelLocationAddressTv.setText(mCityName);
            } else if (requestCode == 112) {
                // A new dialing code clears the number field, because the formatter is switched to
                // that code.
                Country country = Country.fromJson(intent.getStringExtra("country"));
                if (country != null) {
                    binding.vSelectedCountryTv.setText("+" + country.code);
                    binding.vEditTextPhone.setText("");
                    mTextWatcher.setCountryCode("+" + country.code);
                }
            } else if (requestCode == REQUEST_CAMERA) {
                if (intent != null) {
                    // 获取选中媒体列表
                    mSelectLists = PictureSelector.obtainSelectorList(intent);
                    // Logs every returned field of each camera item; the list itself is not
                    // changed by this loop.
                    for (int i = 0; i < mSelectLists.size(); i++) {
                        LocalMedia media = mSelectLists.get(i);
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

                    // GIFs larger than 1024 * 1000 = 1,024,000 bytes are dropped. The index shift
                    // keeps removal by position correct: with indexes [1, 3], removing position 1
                    // turns 3 into 2, and the loop then removes position 2, which is the original
                    // fourth item.
                    List<Integer> indexesToRemove = new ArrayList<>(); // 存储需要移除的图片的索引

                    //遍历列表找到需要移除的图片
                    for (int i = 0; i < mSelectLists.size(); i++) {
                        String realPath = mSelectLists.get(i).getRealPath();
                        if (realPath != null && realPath.contains(".gif")) { //如果是GIF格式的图片
                            if (mSelectLists.get(i).getSize() > 1024 * 1000) { //如果图片大小超过1.024MB
                                indexesToRemove.add(i); //符合以上两个条件,则将该图片的索引加入到待移除列表中
                            }
                        }
                    }

                    // 移除符合条件的图片
                    for (int index : indexesToRemove) {
                        mSelectLists.remove(index);
                        // 调整 indexesToRemove 中其他需要移除的索引, 因为每次移除操作会改变列表大小
                        for (int j = 0; j < indexesToRemove.size(); j++) {
                            if (indexesToRemove.get(j) > index) { //如果需要移除的索引大于当前索引,则减一,因为上一步移除操作后索引发生了变化
                                indexesToRemove.set(j, indexesToRemove.get(j) - 1);
                            }
                        }
                    }
                    if (!indexesToRemove.isEmpty()) {
                        ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_456)); //展示提示信息
                    }
                    Timber.tag(TAG).i("onActivityResult mSelectLists ==========%s", mSelectLists.toString());
                    // 合并已选图片
                    List<LocalMedia> combinedMedia = new ArrayList<>(mPresenter.mSelectedPhotos);
                    // 添加新选中的图片
                    for (LocalMedia media : mSelectLists) {
                        // New picks fill only the free slots. With 7 photos already chosen and 4
                        // new ones, the first 2 are added and the other 2 are dropped.
                        if (combinedMedia.size() < 9) {
                            combinedMedia.add(media);
                        } else {
                            break; // 超过最大限制, 停止添加
                        }
                    }

                    // 更新图片列表
                    photos = new ArrayList<>(combinedMedia); // 更新 photos
                    // Both lists get their own copy of the merged list. The next gallery opening
                    // preselects it, and the presenter receives it for display.
                    mSelectedPhotosAdapter = new ArrayList<>(combinedMedia); // 更新 mSelectedPhotosAdapter
                    mPresenter.getPicturesResult(photos); // 更新显示

                }
            } else if (requestCode == PICK_IMAGE_REQUEST) {
                if (intent != null) {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The system picker returns bare URIs. Each LocalMedia gets the URI string
                        // as its path, plus a file path looked up in MediaStore, which can be
                        // null.
                        mSelectLists = new ArrayList<>();

                        // 单选情况
                        Uri singleImageUri = intent.getData();
                        // A single pick arrives in getData and a multiple pick in getClipData;
                        // getData is checked first.
                        if (singleImageUri != null) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(singleImageUri.toString());
                            localMedia.setRealPath(getImagePathFromUri(singleImageUri));
                            mSelectLists.add(localMedia);
                        } else if (intent.getClipData() != null) {
                            // 多选情况
                            int count = intent.getClipData().getItemCount();
                            for (int i = 0; i < count; i++) {
                                Uri multiImageUri = intent.getClipData().getItemAt(i).getUri();
                                if (multiImageUri != null) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(multiImageUri.toString());
                                    localMedia.setRealPath(getImagePathFromUri(multiImageUri));
                                    mSelectLists.add(localMedia);
                                }
                            }
                        }
                    } else {
                        // On older versions the PictureSelector gallery was used, so its result
                        // list is read directly.
                        mSelectLists = PictureSelector.obtainSelectorList(intent);
                    }

                    // 打印媒体文件信息
                    for (int i = 0; i < mSelectLists.size(); i++) {
                        LocalMedia media = mSelectLists.get(i);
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

                    // 过滤不符合条件的图片
                    List<Integer> indexesToRemove = new ArrayList<>();
                    for (int i = 0; i < mSelectLists.size(); i++) {
                        String realPath = mSelectLists.get(i).getRealPath();
                        // A null real path, as from a failed MediaStore lookup, skips the GIF
                        // check and the image is kept.
                        if (realPath != null && realPath.contains(".gif") && mSelectLists.get(i).getSize() > 1024 * 1000) {
                            indexesToRemove.add(i); // 标记需要移除的图片索引
                        }
                    }

                    // Same index shift as in the camera branch, removing the marked positions from
                    // the front of the list.
                    for (int index : indexesToRemove) {
                        mSelectLists.remove(index);
                        for (int j = 0; j < indexesToRemove.size(); j++) {
                            if (indexesToRemove.get(j) > index) {
                                indexesToRemove.set(j, indexesToRemove.get(j) - 1);
                            }
                        }
                    }

                    if (!indexesToRemove.isEmpty()) {
                        ToastUtils.showShort(this, getString(R.string.fragment_me_new_text_456)); // 提示用户
                    }

                    Timber.tag(TAG).i("onActivityResult mSelectLists ==========%s", mSelectLists.toString());

                    // 合并已选图片
                    List<LocalMedia> combinedMedia = new ArrayList<>(mPresenter.mSelectedPhotos);
                    // Capped at nine photos in total, as in the camera branch.
                    for (LocalMedia media : mSelectLists) {
                        if (combinedMedia.size() < 9) {
                            combinedMedia.add(media);
                        } else {
                            break; // 超过最大限制, 停止添加
                        }
                    }

                    // 更新图片列表
                    photos = new ArrayList<>(combinedMedia);
                    mSelectedPhotosAdapter = new ArrayList<>(combinedMedia);
                    mPresenter.getPicturesResult(photos);
                }
            }
        }
    }

    /**
     * After phone verification, asks the presenter for the bound mobile again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefresh(RefreshMsgEvent.InfoVerifyEvent event) {
        mPresenter.getUserBindingMobile();
    }

    /**
     * For new posts, the dialing code is reset from mCountryCode when the number field has text or
     * when no mobile is bound, and then the post is sent. For edits, the post goes out only when a
     * mobile is bound; otherwise the binding sheet opens.
     */
    @Override
    public void userBindingMobile() {
        mBindingMobile = mPreferences.getString("bindingMobile", "");
        if (!isEdit && !mIsOnline) {
            if (!TextUtils.isEmpty(binding.vEditTextPhone.getText().toString())) {
                switch (mCountryCode) {
                    case 0:
                        binding.vSelectedCountryTv.setText("+33");
                        break;
                    case 1:
                        binding.vSelectedCountryTv.setText("+49");
                        break;
                    case 2:
                        binding.vSelectedCountryTv.setText("+34");
                        break;
                    case 3:
                        binding.vSelectedCountryTv.setText("+39");
                }
            } else {
                if (TextUtils.isEmpty(mBindingMobile)) {
                    switch (mCountryCode) {
                        case 0:
                            binding.vSelectedCountryTv.setText("+33");
                            break;
                        case 1:
                            binding.vSelectedCountryTv.setText("+49");
                            break;
                        case 2:
                            binding.vSelectedCountryTv.setText("+34");
                            break;
                        case 3:
                            binding.vSelectedCountryTv.setText("+39");
                    }
                }
            }
            getPublicSecondhand(mIsOnline);
        } else {
            mBindingMobile = mPreferences.getString("bindingMobile", "");
            if (TextUtils.isEmpty(mBindingMobile)) {
                showBottomDialog();
            } else {
                getPublicSecondhand(mIsOnline);
            }

        }

    }

    /**
     * Opens the bottom sheet tagged resale; the callers show it when no mobile is bound.
     */
    public void showBottomDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BottomDialogFragment newFragment = new BottomDialogFragment().newInstance("resale");
        newFragment.show(fragmentManager, "fragment_bottom_dialog");
    }

    /**
     * After a login, retries the post with the current form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(RefreshMsgEvent.LoginSuccessEvent event) {
        getPublicSecondhand(mIsOnline);
    }

    /**
     * Sends the form to the presenter, and returns silently until all three label adapters exist.
     * The phone is sent as code-number, so +33 and 612345678 give 33-612345678, the format that
     * onCreate splits. The location is sent as displayed, placeholder text included. Type and
     * other send their selected positions; condition sends a single id.
     */
    private void getPublicSecondhand(boolean online) {
        getToken();
        if (mAdapterClass == null || mAdapterQuality == null || mAdapterOther == null) {
            return;
        }
        mPresenter.postSecondhand(binding.vContentEt.getText().toString().trim(),
                mHandDeliver,
                mMail,
                binding.vSelLocationAddressTv.getText().toString(),
                binding.vShopPriceTv.getText().toString().trim(),
                binding.vSelectedCountryTv.getText().toString().replace("+", "") + "-" + binding.vEditTextPhone.getText().toString(),
                binding.vEditTextWeChatId.getText().toString(),
                binding.userEmail.getText().toString(),
                mAdapterClass.getSelectedPositions(),
                mAdapterQuality.getSelectedPositionId(),
                mAdapterOther.getSelectedPositions(),
                mCountryCode,
                online,
                mToken,
                mBindingMobile);
    }

    /**
     * Redraws the photo strip from the adapter's list.
     */
    @Override
    public void updatePictures() {
        mPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Each validation callback logs status 0 with its message and then shows it as a toast; the
     * empty-description and empty-pictures checks share the same text.
     */
    @Override
    public void showEmptyDescriptionDialog() {
        String vEmptyDescriptionTips = getString(R.string.resale_text_content_tips);
        publicStatus(vEmptyDescriptionTips, "0");
        ToastUtils.showShort(ResaleTextActivity.this, vEmptyDescriptionTips);
    }

    @Override
    public void showEmptyPicturesDialog() {
        String vEmptyPicturesTips = getString(R.string.resale_text_content_tips);
        publicStatus(vEmptyPicturesTips, "0");
        ToastUtils.showShort(ResaleTextActivity.this, vEmptyPicturesTips);
    }

    @Override
    public void showEmptyPayDialog() {
        // The payment, address and class checks follow the same log-then-toast pattern, each with
        // its own text.
        String vEmptyPayTips = getString(R.string.resale_text_pay_tips);
        publicStatus(vEmptyPayTips, "0");
        ToastUtils.showShort(ResaleTextActivity.this, vEmptyPayTips);
    }

    @Override
    public void showEmptyAddressDialog() {
        String vEmptyAddressTips = getString(R.string.resale_text_location_tips);
        publicStatus(vEmptyAddressTips, "0");
        ToastUtils.showShort(ResaleTextActivity.this, vEmptyAddressTips);
    }

    @Override
    public void showEmptyClassDialog() {
        String vEmptyClassTips = getString(R.string.resale_text_class_tips);
        publicStatus(vEmptyClassTips, "0");
        ToastUtils.showShort(ResaleTextActivity.this, vEmptyClassTips);
    }

    /**
     * Hides the keyboard and shows the blocking overlay while a post is in progress.
     */
    @Override
    public void showLoading() {
        UIUtils.hideKeyboard(this);
        binding.vLoadingRl.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {

        binding.vLoadingRl.setVisibility(View.GONE);
    }

    /**
     * The success text depends on the mode (online edit, offline edit or new post), and each is
     * logged with status 1. The activity then finishes, a SecondhandRefreshEvent is posted and the
     * detail screen opens. Integer.parseInt throws if id is not a decimal integer.
     */
    @Override
    public void onPostFinished(String id) {
        if (isEdit) {
            if (mIsOnline) {
                String vEditOnlineTips = getString(R.string.resale_details_online_tips);
                publicStatus(vEditOnlineTips, "1");
                ToastUtils.showShort(ResaleTextActivity.this, vEditOnlineTips);
            } else {
                String vEditTips = getString(R.string.resale_detail_update);
                publicStatus(vEditTips, "1");
                ToastUtils.showShort(ResaleTextActivity.this, vEditTips);
            }


        } else {
            String vPublicSearchText = getString(R.string.fragment_me_new_text_454);
            publicStatus(vPublicSearchText, "1");
            ToastUtils.showShort(ResaleTextActivity.this, vPublicSearchText);
        }
        finish();
        BusProvider.get().post(new SecondhandRefreshEvent());
        mNavigator.secondhand(ResaleTextActivity.this, Integer.parseInt(id), "edit_resale_detail", null);

    }

    /**
     * For edits, only the overlay is hidden; new posts also log status 0 and show the error text.
     */
    @Override
    public void onPostError() {
        binding.vLoadingRl.setVisibility(View.GONE);
        if (!isEdit) {
            String vPublicExceptionTips = getString(R.string.fragment_me_new_text_455);
            publicStatus(vPublicExceptionTips, "0");
            ToastUtils.showShort(ResaleTextActivity.this, vPublicExceptionTips);
        }
    }

    /**
     * Logs a post attempt with the country index, city, user id, status and message. City is N
     * when the location shows the placeholder or a country name, and the city text otherwise; for
     * example, a country name with status 0 gives city N and status 0.
     */
    private void publicStatus(String msg, String status) {
        Bundle param = new Bundle();
        param.putString("country", "" + mCountryCode);
        if (binding.vSelLocationAddressTv.getText().toString().equals(PeldezoApplication.getContext().getString(R.string.fragment_me_new_text_586))) {
            param.putString("city", "N");
        } else {
            switch (binding.vSelLocationAddressTv.getText().toString()) {
                case "法国":
                case "德国":
                case "西班牙":
                case "意大利":
                    param.putString("city", "N");
                    break;
                default:
                    param.putString("city", "" + binding.vSelLocationAddressTv.getText().toString());

            }
        }
        param.putString("user_id", "" + mPreferences.getString("user_id", ""));
        param.putString("status", "" + status);
        param.putString("message", "" + msg);
        mEventLogger.logFirebase("post_secondhand_item", param);
    }

    /**
     * Replaces all three label adapters each time it is called; once they exist,
     * getPublicSecondhand can post.
     */
    @Override
    public void onGetTypesList(List<ListModel> typeList, List<ListModel> degreeList, List<ListModel> otherList) {
        mTypeList = typeList;
        mDegreeList = degreeList;
        mOtherList = otherList;

        mAdapterClass = new CategoryAdapter(mTypeList);
        binding.recyclerViewLabelClass.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewLabelClass.setAdapter(mAdapterClass);

        mAdapterQuality = new CategoryQualityAdapter(mDegreeList);
        binding.recyclerViewLabelQuality.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewLabelQuality.setAdapter(mAdapterQuality);

        mAdapterOther = new CategoryAdapter(mOtherList);
        binding.recyclerViewLabelOther.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewLabelOther.setAdapter(mAdapterOther);

    }


    /**
     * Opens the navigator's WXEntryResale screen tagged resale; loginSuccess retries the post when
     * a LoginSuccessEvent arrives.
     */
    @Override
    public void showUnLoginDialog() {
        mNavigator.WXEntryResale(this, "resale");
    }

    @Override
    public void showUnBindingDialog() {
        showBottomDialog();
    }

    @Override
    public void onDestroy() {
        // Releases the country tables loaded in onCreate before the base teardown runs.
        Country.destroy();
        CountryConventional.destroy();
        super.onDestroy();
    }

    /**
     * This returns null for a null URI, an empty cursor, a provider without the DATA column, or a
     * query error. The cursor is always closed.
     */
    private String getImagePathFromUri(Uri uri) {
        String path = null;
        if (uri != null) {
            try {
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        // Only the first row of the result is read.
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
}
