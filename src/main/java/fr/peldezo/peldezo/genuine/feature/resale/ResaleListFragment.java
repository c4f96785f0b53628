/*
 * Shows a two-column, paged list of second-hand resale listings filtered by country, city and two
 * delivery flags, and lets the user start a new listing from camera or gallery photos.
 * Pull-to-refresh and load-more call getData, which picks one of four endpoints from the login
 * token and a cursor; the inner Result callback parses the reply, keeps the last item id as the
 * next cursor and drives the empty or error text. The shared view model, the city picker result,
 * the event bus and the stored city all write the same location fields and label. A location-mode
 * receiver and the resume check show or hide two tip banners, and each banner's dismissal is
 * remembered in its own preference file. createView binds every view before onActivityCreated
 * attaches listeners, so that order is required.
 */
package fr.peldezo.peldezo.genuine.feature.resale;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.squareup.otto.Subscribe;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.pickcountry.CityConventional;
import fr.peldezo.peldezo.activity.pickcountry.Language;
import fr.peldezo.peldezo.activity.pickcountry.PickCountryCityActivity;
import fr.peldezo.peldezo.fragment.NetWorkFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.ResaleListCityRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.SecondhandRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.GoogleApiUtils;
import fr.peldezo.peldezo.genuine.utils.PictureStyleUtils;
import fr.peldezo.peldezo.genuine.utils.SystemPhotoPickerUtils;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.genuine.utils.picture.GlideEngine;
import fr.peldezo.peldezo.model.SharedViewModel;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.ResaleSpUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The list widget calls onRefresh and onLoadMore through XRecyclerView.LoadingListener. The
 * constructor argument seeds the country index until the shared view model or the picker replaces
 * it.
 */
public class ResaleListFragment extends NetWorkFragment implements XRecyclerView.LoadingListener {

    /**
     * Request code passed to EasyPermission for both the camera and the storage permission
     * requests.
     */
    private static final int RC_CODE_PERMISSION = 1001;

    /**
     * Log tag for parse failures and URI path lookups; the photo-result logs pass the same text
     * directly.
     */
    private static final String TAG = "CouponListFragment";
    /**
     * Empty-state image shown next to tvText when a first page comes back with no items.
     */
    ImageView picture;

    /**
     * vLlLocation is the banner shown when GPS or the fine location permission is off;
     * vLlLocation2 is the banner shown after the list falls back to a whole country.
     */
    LinearLayout vLlLocation, vLlLocation2;

    TextView vTipsTvContent, vTipsTvContent2, vToLocationTv;
    ImageView vResaleImg, vResaleImg2;

    /**
     * vLocationTv shows the current city or country, or the locating placeholder; tvText is the
     * loading, no-data or error text.
     */
    TextView vLocationTv, tvText;
    XRecyclerView rv;

    ImageView vAddResaleImg;
    /**
     * Checking the mailing box sets mHandDeliver to 0 and checking the posting box sets mMail to
     * 0; unchecking restores 1.
     */
    CheckBox vMailingView, vPostingView;

    private ResaleListAdapter mResaleListAdapter;
    /**
     * Replaced by each first page and appended to by each later page, then handed whole to the
     * adapter.
     */
    private List<ResalePartnerListBean> list = new ArrayList<>();
    private View view;
    /**
     * Id of the last item in the most recent non-empty page, sent as the load-more cursor; getData
     * treats 0 as a request for the first page.
     */
    private int lastId;

    /**
     * Cleared after the first parsed first page, which then asks the list for one more refresh.
     */
    private boolean firstLoad = true;
    /**
     * Set before a first-page request so the matching response or error calls refreshComplete once
     * and clears it.
     */
    private boolean hasRefresh;


    /**
     * mHost is the URL prefix every request is built on; mCountryCode is parsed with
     * Integer.parseInt before each request, so it must stay a numeric string.
     */
    private String mHost, mCountryCode;
    /**
     * City query parameter; an empty value asks for the whole country.
     */
    private String mCityNameAll = "";
    /**
     * Label text and the key that setCountryName matches against country names.
     */
    private String mCityName;
    /**
     * Set only from the shared view model and passed to ResaleTextActivity when a new listing is
     * started.
     */
    private String mLocationCityName;
    private int mSecondCountry;
    /**
     * Both flags are sent unchanged as handDeliver and mail, 1 when the box is unchecked and 0
     * when checked.
     */
    private int mHandDeliver = 1;
    private int mMail = 1;
    @Inject
    Navigator mNavigator;

    /**
     * "save" holds the host and country code; the two status files hold "1" once the matching
     * banner has been dismissed or shown.
     */
    private SharedPreferences mSharedPreferences, mSharedPreferencesStatus1, mSharedPreferencesStatus2;

    /**
     * mEasyPermission serves the camera and storage requests, mEasyPermission1 the location
     * request.
     */
    private EasyPermission mEasyPermission, mEasyPermission1;
    /**
     * Requested together below Android 13 before opening the gallery.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_STORAGE_TIRAMISU = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};
    /**
     * Both location permissions are requested together; getNotifyLocation proceeds when either one
     * is already granted.
     */
    private static String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private SharedViewModel sharedViewModel;

    /**
     * City name and save time written by ResaleSpUtil; the name is shown only while
     * isMoreThan24Hours reports the time as recent.
     */
    private String city;

    private long time;
    /**
     * Numeric country index 0 to 5, sent to the city picker and turned into mCountryCode by
     * setCountryName and the picker result.
     */
    private int secondCountry;
    /**
     * Guards the receiver so createView and onStart register it at most once, and onStop
     * unregisters it only when registered.
     */
    private boolean isReceiverRegistered = false;

    /**
     * Re-runs the banner decision whenever the system location mode changes while the receiver is
     * registered.
     */
    private final BroadcastReceiver locationServiceStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LocationManager.MODE_CHANGED_ACTION.equals(intent.getAction())) {
                checkLocationServiceStatus();
            }
        }
    };

    /**
     * Only stores the index; views and preferences are set up later in createView.
     */
    public ResaleListFragment(int secondCountry) {
        this.secondCountry = secondCountry;
    }

    /**
     * Source of the stored city and its timestamp, read in createView and again on each city
     * refresh event.
     */
    private ResaleSpUtil resaleSpUtil;

    /**
     * Casts the host to HomeActivity for injection, so any other host activity makes this throw.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        ((HomeActivity) requireActivity()).getResaleComponent().inject(this);

        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the city and country pair is shared with other fragments of
        // the same HomeActivity.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // One-shot observer: it applies the first pair, requests the first page and then removes
        // itself. Example: ("Spain", "2") sets secondCountry 2, setCountryName empties
        // mCityNameAll and sets mCountryCode to "2", and the request goes out with country=2 and
        // an empty city.
        sharedViewModel.getCityCountry().observe(getViewLifecycleOwner(), new Observer<Pair<String, String>>() {
            @Override
            public void onChanged(Pair<String, String> data) {
                // 筛选过城市和国家后重新渲染数据,重新请求
                mCityName = data.first;
                // Integer.parseInt throws if the second value is not numeric.
                secondCountry = Integer.parseInt(data.second);

                mLocationCityName = data.first;
                mSecondCountry = Integer.parseInt(data.second);
                //國家
                setCountryName();
                ((HomeActivity) requireActivity()).deletedHandler();
                // Set before the direct getData call so the first-page response closes the refresh
                // indicator.
                hasRefresh = true;
                getData(Integer.parseInt(mCountryCode), mCityNameAll, 0, mHandDeliver, mMail);
                // Later values are ignored from here on; isClearCityData attaches a new observer
                // when the pair must be read again.
                sharedViewModel.getCityCountry().removeObservers(getViewLifecycleOwner());

            }
        });

        // Toggling either box restarts from the first page so the new delivery filter applies to
        // the whole list.
        vMailingView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mHandDeliver = 0;
            } else {
                mHandDeliver = 1;
            }
            hasRefresh = true;
            rv.refresh();
        });
        vPostingView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mMail = 0;
            } else {
                mMail = 1;
            }
            hasRefresh = true;
            rv.refresh();
        });

        // Opens the camera-or-gallery choice dialog for a new listing.
        vAddResaleImg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getAddResaleImg();
            }
        });
        vResaleImg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Storing "1" keeps this banner hidden later, because onResume and getNoLocation
                // read "0" as not yet dismissed.
                mSharedPreferencesStatus1.edit().putString("resaleStatus1", "1").apply();
                vLlLocation.setVisibility(View.GONE);
            }
        });
        vResaleImg2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same as the first banner, but for the fallback banner read by getLocationError.
                mSharedPreferencesStatus2.edit().putString("resaleStatus2", "1").apply();
                vLlLocation2.setVisibility(View.GONE);
            }
        });
        // "zh" gives the Chinese loading text, any other non-empty value gives English, and a
        // missing value falls back to Chinese; the empty-state image is hidden in every case.
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        //获得语言版本，设置首页的textview
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                tvText.setText("载入中…");
                picture.setVisibility(View.GONE);
            } else {
                tvText.setText("Loading…");
                picture.setVisibility(View.GONE);
            }
        } else {
            tvText.setText("载入中…");
            picture.setVisibility(View.GONE);
        }

        // Opens the city picker, after the location permission check, unless the label still shows
        // the locating placeholder.
        vLocationTv.setOnClickListener(v -> {
            if (!vLocationTv.getText().toString().equals("定位中...")) {
                getNotifyLocation(1);

            }
        });
    }

    private void getAddResaleImg() {
        getPictureDialog();//图片来源对话框
    }

    /**
     * Builds a dialog from the selection layout; each button dismisses it before starting its
     * flow, so the dialog is gone when the camera or gallery opens.
     */
    private void getPictureDialog() {
        View popUpView = requireActivity().getLayoutInflater().inflate(R.layout.popup_select_picture, null);

        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        dialog.setView(popUpView, 0, 0, 0, 0);
        dialog.show();

        popUpView.findViewById(R.id.button_take).setOnClickListener(v -> {
            if (dialog != null) dialog.dismiss();

            openCamera();
        });

        popUpView.findViewById(R.id.button_pick).setOnClickListener(v -> {
            if (dialog != null) dialog.dismiss();

            openPickerWithPermission();
        });
    }

    /**
     * Without CAMERA permission, EasyPermission asks for it and opens the PictureSelector camera
     * once it is granted; with the permission the camera opens at once. The photo comes back in
     * onActivityResult under REQUEST_CAMERA.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
            mEasyPermission = EasyPermission.build()
                    .mRequestCode(RC_CODE_PERMISSION)
                    .mAlertInfo(permissionAlertInfo)
                    .setAutoOpenAppDetails(true)
                    .mPerms(PERMISSIONS_CAMERA)
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            PictureSelector.create(ResaleListFragment.this).openCamera(SelectMimeType.ofImage()).forResultActivity(PictureConfig.REQUEST_CAMERA);
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                            super.onPermissionsDismiss(requestCode, permissions);
                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_462));
                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> permissions) {
                            //      拒绝了，不再提示弹窗
                            ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_463));
                            return super.onDismissAsk(requestCode, permissions);
                        }

                        @Override
                        public void openAppDetails() {
                            super.openAppDetails();
                        }
                    }).requestPermission();

        } else {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).forResultActivity(PictureConfig.REQUEST_CAMERA);
        }
    }

    /**
     * From Android 13 no storage permission is checked and the picker opens directly; below 13 the
     * write permission decides whether a request is shown first.
     */
    private void openPickerWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openPicker();
            return;
        }

        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getString(R.string.fragment_me_new_text_464), getString(R.string.fragment_me_new_text_465));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mEasyPermission = EasyPermission.build()
                        .mRequestCode(RC_CODE_PERMISSION)
                        .mAlertInfo(permissionAlertInfo)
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
                                ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_462));
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                //      拒绝了，不再提示弹窗
                                ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_463));
                                return super.onDismissAsk(requestCode, permissions);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        }).requestPermission();
            } else {
                // Below Android 13 both storage permissions are requested, and granting them opens
                // the picker.
                mEasyPermission = EasyPermission.build()
                        .mRequestCode(RC_CODE_PERMISSION)
                        .mAlertInfo(permissionAlertInfo)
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
                                ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_462));
                            }

                            @Override
                            public boolean onDismissAsk(int requestCode, List<String> permissions) {
                                //      拒绝了，不再提示弹窗
                                ToastUtils.showShort(getContext(), getString(R.string.fragment_me_new_text_463));
                                return super.onDismissAsk(requestCode, permissions);
                            }

                            @Override
                            public void openAppDetails() {
                                super.openAppDetails();
                            }
                        }).requestPermission();
            }
        } else {
            // Permission is already held, so the gallery opens without a prompt.
            openPicker();
        }
    }

    /**
     * Registers on the event bus, which onDestroyView undoes, and loads city data, which onDestroy
     * releases. An IO or JSON failure while loading is only printed and setup continues.
     */
    @Override
    protected View createView(@NonNull LayoutInflater inflater) {
        BusProvider.register(this);
        setHasOptionsMenu(true);
        resaleSpUtil = ResaleSpUtil.getInstance(requireActivity());
        try {
            CityConventional.load(requireContext(), Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        view = inflater.inflate(R.layout.fragment_resale_list, null);

        vLlLocation = view.findViewById(R.id.vLlLocation);
        vLlLocation2 = view.findViewById(R.id.vLlLocation2);
        vTipsTvContent = view.findViewById(R.id.vTipsTvContent);
        vTipsTvContent2 = view.findViewById(R.id.vTipsTvContent2);
        vToLocationTv = view.findViewById(R.id.vToLocationTv);
        vResaleImg = view.findViewById(R.id.vResaleImg);
        vResaleImg2 = view.findViewById(R.id.vResaleImg2);
        vLocationTv = view.findViewById(R.id.vLocationTv);
        picture = view.findViewById(R.id.picture);
        tvText = view.findViewById(R.id.error_text);

        rv = view.findViewById(R.id.rv);

        vAddResaleImg = view.findViewById(R.id.fab_take_photo);
        vMailingView = view.findViewById(R.id.mailing_view);
        vPostingView = view.findViewById(R.id.posting_view);

        // Restores the label from the stored city: the name if it was saved within the last 24
        // hours, otherwise the locating placeholder.
        city = resaleSpUtil.getString("ecentime_resale_city");
        time = resaleSpUtil.getLong("ecentime_resale_time");

        if (TextUtils.isEmpty(city)) {
            vLocationTv.setText("定位中...");
        } else {
            if (!ResaleSpUtil.isMoreThan24Hours(time)) {
                vLocationTv.setText(city);
            } else {
                vLocationTv.setText("定位中...");
            }
        }


        mSharedPreferencesStatus1 = requireActivity().getSharedPreferences("resale_location_1", Context.MODE_PRIVATE);
        mSharedPreferencesStatus2 = requireActivity().getSharedPreferences("resale_location_2", Context.MODE_PRIVATE);

        // A missing country code defaults to "0", the same value the default branch of unLocation
        // uses.
        mSharedPreferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        mHost = mSharedPreferences.getString("host", "");
        mCountryCode = mSharedPreferences.getString("countryCode", "0");

        Constants.initXrecycleView1(requireActivity(), true, true, rv);
        // The adapter receives the host and country code as they are at this point.
        mResaleListAdapter = new ResaleListAdapter((AppCompatActivity) requireActivity(), mNavigator, mEventLogger, mCountryCode, UIUtils.getScreenWidth(requireActivity()), mHost, "resale_list");
        // Two vertical columns of varying item heights.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(mResaleListAdapter);

        // Item gaps come from the dp_5 dimension resource.
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_5);
        GridSpacingItemDecoration mGridSpacingItemDecoration = new GridSpacingItemDecoration(spacing);
        rv.addItemDecoration(mGridSpacingItemDecoration);
        rv.setLoadingListener(this);


        // 注册广播接收器
        if (!isReceiverRegistered) {
            IntentFilter filter = new IntentFilter(LocationManager.MODE_CHANGED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().registerReceiver(locationServiceStateReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                requireContext().registerReceiver(locationServiceStateReceiver, filter);
            }
            isReceiverRegistered = true;
        }

        // Decides the banners once at creation, before any location-mode change arrives.
        checkLocationServiceStatus();
        return view;
    }

    /**
     * Cursor 0 makes getData fetch the first page; the list scrolls back to the top.
     */
    @Override
    public void onRefresh() {
        hasRefresh = true;
        getData(Integer.parseInt(mCountryCode), mCityNameAll, 0, mHandDeliver, mMail);
        rv.smoothScrollToPosition(0);
    }

    /**
     * Uses lastId from the last non-empty page; after an empty page the cursor stays the same, so
     * the next load-more repeats the same request.
     */
    @Override
    public void onLoadMore() {
        getData(Integer.parseInt(mCountryCode), mCityNameAll, lastId, mHandDeliver, mMail);
    }

    /**
     * Chooses among four endpoints: without a token the public list, with one the login list; a
     * zero cursor gets the plain path and a non-zero cursor gets /from/{lastId}. Result 100
     * handles first pages and 101 later pages. The city is URI-encoded, so "Saint Denis" is sent
     * as Saint%20Denis. Example: a token, lastId 57, country 2, empty city and mail 0 give mHost +
     * api/secondhand/list/login/from/57?country=2&city=&handDeliver=1&mail=0. The token goes in
     * the Authorization header in every variant.
     */
    private void getData(int country, String city, int lastId, int handDeliver, int mail) {
        String token = new SharedPreferencesImpl(requireActivity()).getString("token", "");
        city = Uri.encode(city);
        if (token.isEmpty()) {
            if (lastId == 0) {
                Result result = new Result(100);
                OkGo.<String>get(mHost + "api/secondhand/list?country=" + country + "&city=" + city + "&handDeliver=" + handDeliver + "&mail=" + mail).tag("resale_list_secondhand").headers("Authorization", token).execute(result);

            } else {
                Result result = new Result(101);
                OkGo.<String>get(mHost + "api/secondhand/list/from/" + lastId + "?country=" + country + "&city=" + city + "&handDeliver=" + handDeliver + "&mail=" + mail).tag("resale_list_secondhand_from_lastId").headers("Authorization", token).execute(result);

            }
        } else {
            if (lastId == 0) {
                Result result = new Result(100);
                OkGo.<String>get(mHost + "api/secondhand/list/login?country=" + country + "&city=" + city + "&handDeliver=" + handDeliver + "&mail=" + mail).tag("resale_list_secondhand_login").headers("Authorization", token).execute(result);
            } else {
                Result result = new Result(101);
                OkGo.<String>get(mHost + "api/secondhand/list/login/from/" + lastId + "?country=" + country + "&city=" + city + "&handDeliver=" + handDeliver + "&mail=" + mail).tag("resale_list_secondhand_from_lastId_login").headers("Authorization", token).execute(result);
            }
        }

    }


    /**
     * Reads the token from the default shared preferences and returns an empty string when it is
     * absent.
     */
    public String getToken() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        return prefs.getString("token", "");
    }


    /**
     * Falls back to a whole country: codes "1" to "5" set that country's label, any other value
     * sets the France label and code "0", and every branch empties the city filter. Example: "7"
     * gives the France label and mCountryCode "0". It ends by deciding the fallback banner.
     */
    private void unLocation(String countryCode) {
        switch (countryCode) {
            case "1":
                mCountryCode = "1";
                mCityNameAll = "";
                vLocationTv.setText("德国");
                break;
            case "2":
                mCountryCode = "2";
                mCityNameAll = "";
                vLocationTv.setText("西班牙");
                break;
            case "3":
                mCountryCode = "3";
                vLocationTv.setText("意大利");
                mCityNameAll = "";
                break;
            case "4":
                mCountryCode = "4";
                vLocationTv.setText("荷兰");
                mCityNameAll = "";
                break;
            case "5":
                vLocationTv.setText("英国");
                mCountryCode = "5";
                mCityNameAll = "";
                break;
            default:
                vLocationTv.setText("法国");
                mCountryCode = "0";
                mCityNameAll = "";
                break;
        }
        getLocationError();
    }

    /**
     * Re-evaluates the first banner on each resume only when Play services are available and that
     * banner has not been dismissed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (GoogleApiUtils.isGooglePlayServicesAvailable(requireContext())) {
            String status = mSharedPreferencesStatus1.getString("resaleStatus1", "0");
            if (status.equals("0")) {
                getLocationFunction();
            }
        }


    }

    /**
     * Returns when the fragment is detached, both before and after posting to the UI thread,
     * because it can be detached in between. The new observer ignores null values and applies a
     * pair only while the label still shows the placeholder; it then refreshes the list and
     * removes itself.
     */
    public void isClearCityData() {
        if (!isAdded()) {
            return;
        }
        HttpUtils.runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
            sharedViewModel.getCityCountry().observe(getViewLifecycleOwner(), new Observer<Pair<String, String>>() {
                @Override
                public void onChanged(Pair<String, String> data) {
                    if (data != null) {
                        // 筛选过城市和国家后重新渲染数据,重新请求
                        mCityName = data.first;
                        secondCountry = Integer.parseInt(data.second);

                        mLocationCityName = data.first;
                        mSecondCountry = Integer.parseInt(data.second);

                        if (vLocationTv.getText().toString().equals("定位中...")) {
                            //國家
                            setCountryName();
                            if (requireActivity() instanceof HomeActivity) {
                                ((HomeActivity) requireActivity()).deletedHandler();
                            }
                            hasRefresh = true;
                            // Reloads through the list widget rather than calling getData
                            // directly, with hasRefresh set so the response closes the indicator.
                            rv.refresh();
                        }
                        sharedViewModel.getCityCountry().removeObservers(getViewLifecycleOwner());
                    }

                }
            });
        });
    }


    /**
     * GPS off or fine permission missing leads to the country fallback and banners; otherwise the
     * first banner is hidden.
     */
    private void getLocationFunction() {
        if (!isLocationServiceOpen()) {
            getNoLocation();
        } else {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                vLlLocation.setVisibility(View.GONE);
            } else {
                getNoLocation();
            }

        }

    }

    /**
     * unLocation runs first, so its getLocationError call sees the first banner's visibility from
     * before this call. The first banner then shows unless it has been dismissed.
     */
    private void getNoLocation() {
        unLocation(mCountryCode);
        if (mSharedPreferencesStatus1.getString("resaleStatus1", "0").equals("0")) {
            vLlLocation.setVisibility(View.VISIBLE);
        } else {
            vLlLocation.setVisibility(View.GONE);
        }

        vTipsTvContent.setText(requireContext().getString(R.string.resale_list_location_tips_1));
        vToLocationTv.setVisibility(View.VISIBLE);
        // The go-to-location button checks the location permission and then opens the system
        // location settings (type 2).
        vToLocationTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getNotifyLocation(2);
            }
        });

    }

    /**
     * The fallback banner shows only while it is unmarked and the first banner is hidden. Once
     * shown it is marked "1" at once, so the next call hides it. Example: the first fallback with
     * the first banner hidden shows it; any later call finds "1" and hides it.
     */
    private void getLocationError() {
        if (mSharedPreferencesStatus2.getString("resaleStatus2", "0").equals("0")) {
            if (vLlLocation.getVisibility() == View.VISIBLE) {
                vLlLocation2.setVisibility(View.GONE);
            } else {
                vLlLocation2.setVisibility(View.VISIBLE);
            }
        } else {
            vLlLocation2.setVisibility(View.GONE);
        }

        if (vLlLocation2.getVisibility() == View.VISIBLE) {
            mSharedPreferencesStatus2.edit().putString("resaleStatus2", "1").apply();
        }
        vTipsTvContent2.setText(requireContext().getString(R.string.resale_list_location_tips_2));
    }


    /**
     * Checks only the GPS provider, so a device with only network location enabled counts as off.
     */
    private boolean isLocationServiceOpen() {
        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * where is 100 for a first-page request and 101 for a load-more request; it picks the parsing
     * branch and the indicator to close.
     */
    private class Result extends StringCallback {
        private int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            Timber.tag("hdimg").e("onSuccess:%s", response.body());
            // A reply arriving after the fragment is detached is logged and dropped, since the
            // views and context may be gone.
            if (!isAdded()) {
                return;
            }
            String json = response.body();
            Gson gson = new Gson();
            try {
                // The indicator is closed before parsing so it stops even if parsing throws.
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        rv.refreshComplete();
                    }
                    list = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(json);
                    // When the key is missing the list stays empty but the adapter is not updated,
                    // so the old items remain on screen.
                    if (jsonObject.has("secondhandList")) {
                        list = gson.fromJson(jsonObject.optString("secondhandList"), new TypeToken<List<ResalePartnerListBean>>() {
                        }.getType());

                        // Gson returns null for a JSON null value, so an empty list is used
                        // instead.
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        if (!list.isEmpty()) {
                            picture.setVisibility(View.GONE);
                            tvText.setVisibility(View.GONE);
                            tvText.setText(requireContext().getString(R.string.resale_list_no_data_tips));
                            // Example: ids [90, 75, 61] set lastId to 61, and the next load-more
                            // requests /from/61.
                            lastId = list.get(list.size() - 1).id;
                        } else {// 若无数据，显示暂无数据
                            picture.setVisibility(View.VISIBLE);
                            tvText.setVisibility(View.VISIBLE);
                            tvText.setText(requireContext().getString(R.string.resale_list_no_data_tips));
                        }
                        mResaleListAdapter.setData(list);

                        // Runs once per fragment instance, the first time a first page is parsed.
                        if (firstLoad) {
                            firstLoad = false;
                            rv.refresh();
                        }
                    }
                } else if (where == 101) {
                    // The footer is stopped before parsing so it also stops when parsing throws.
                    rv.loadMoreComplete();
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("secondhandList")) {
                        List<ResalePartnerListBean> resalePartnerListBeanList = gson.fromJson(jsonObject.optString("secondhandList"), new TypeToken<List<ResalePartnerListBean>>() {
                        }.getType());
                        if (resalePartnerListBeanList == null) {
                            resalePartnerListBeanList = new ArrayList<>();
                        }
                        // lastId moves only on a non-empty page; an empty page appends nothing and
                        // leaves the cursor where it was.
                        if (!resalePartnerListBeanList.isEmpty()) {
                            picture.setVisibility(View.GONE);
                            tvText.setVisibility(View.GONE);
                            tvText.setText(requireContext().getString(R.string.resale_list_no_data_tips));
                            lastId = resalePartnerListBeanList.get(resalePartnerListBeanList.size() - 1).id;
                        }
                        list.addAll(resalePartnerListBeanList);
                        mResaleListAdapter.setData(list);
                    }
                }
            } catch (Exception e) {
                // Any exception in parsing lands here; for a first page the indicator is closed
                // and the general error text replaces the list message, while a load-more failure
                // needs nothing more because its footer already stopped.
                Timber.tag(TAG).e(e, "resale list parse failed, where=%s", where);

                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        rv.refreshComplete();
                    }
                    picture.setVisibility(View.GONE);
                    tvText.setVisibility(View.VISIBLE);
                    tvText.setText(requireContext().getString(R.string.error_general));
                }
            }
        }

        /**
         * Logs the failure, then returns if detached before touching views. A toast is shown for
         * both kinds; a first page also closes the refresh indicator and shows the general error
         * text, a load-more only stops the footer, and the current list is kept.
         */
        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (response == null) {
                Log.e("treasureList", "onError: response is null");
            } else {
                Log.e("treasureList", "onError:" + response.message() + "response=" + response.code());
            }

            if (!isAdded()) {
                return;
            }
            ToastUtils.showShort(requireContext(), requireContext().getString(R.string.fragment_me_new_text_74));
            if (where == 100) {
                if (hasRefresh) {
                    hasRefresh = false;
                    rv.refreshComplete();
                }
                picture.setVisibility(View.GONE);
                tvText.setVisibility(View.VISIBLE);
                tvText.setText(getString(R.string.error_general));

            }
            if (where == 101) {
                rv.loadMoreComplete();
            }
        }
    }

    /**
     * Acts only on RESULT_OK, for the city picker (111), the camera and the gallery.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The picker's "#..." keys choose a whole country: the label becomes that country's
            // Chinese name, the index is 0 to 5 and the city filter is empty. Any other value
            // becomes the city filter under the returned country. Example: "#Italy" gives
            // mCountryCode "3" and an empty filter; "Lyon" with country 0 gives mCityNameAll
            // "Lyon" and mCountryCode "0". mLocationCityName and mSecondCountry are not changed
            // here.
            if (requestCode == 111) {
                mCityName = data.getStringExtra("city");
                secondCountry = data.getIntExtra("country", 0);
                mCountryCode = String.valueOf(secondCountry);

                switch (mCityName) {
                    case "#France":
                        mCityNameAll = "";
                        mCityName = "法国";
                        secondCountry = 0;
                        mCountryCode = String.valueOf(0);
                        break;
                    case "#Germany":
                        mCityNameAll = "";
                        mCityName = "德国";
                        secondCountry = 1;
                        mCountryCode = String.valueOf(1);
                        break;
                    case "#Spain":
                        mCityNameAll = "";
                        mCityName = "西班牙";
                        secondCountry = 2;
                        mCountryCode = String.valueOf(2);
                        break;
                    case "#Italy":
                        mCityNameAll = "";
                        mCityName = "意大利";
                        secondCountry = 3;
                        mCountryCode = String.valueOf(3);
                        break;
                    case "#Netherlands":
                        mCityNameAll = "";
                        mCityName = "荷兰";
                        secondCountry = 4;
                        mCountryCode = String.valueOf(4);
                        break;
                    case "#英国全境":
                        mCityNameAll = "";
                        mCityName = "英国";
                        secondCountry = 5;
                        mCountryCode = String.valueOf(5);
                        break;
                    default:
                        mCityNameAll = mCityName;
                        break;
                }
                vLocationTv.setText(mCityName);
                hasRefresh = true;
                rv.refresh();
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                if (data != null) {
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    for (int i = 0; i < result.size(); i++) {
                        LocalMedia media = result.get(i);
                        Timber.tag("CouponListFragment").i("文件名: %s", media.getFileName());
                        Timber.tag("CouponListFragment").i("是否压缩:%s", media.isCompressed());
                        Timber.tag("CouponListFragment").i("压缩:%s", media.getCompressPath());
                        Timber.tag("CouponListFragment").i("初始路径:%s", media.getPath());
                        Timber.tag("CouponListFragment").i("绝对路径:%s", media.getRealPath());
                        Timber.tag("CouponListFragment").i("是否裁剪:%s", media.isCut());
                        Timber.tag("CouponListFragment").i("裁剪路径:%s", media.getCutPath());
                        Timber.tag("CouponListFragment").i("是否开启原图:%s", media.isOriginal());
                        Timber.tag("CouponListFragment").i("原图路径:%s", media.getOriginalPath());
                        Timber.tag("CouponListFragment").i("沙盒路径:%s", media.getSandboxPath());
                        Timber.tag("CouponListFragment").i("水印路径:%s", media.getWatermarkPath());
                        Timber.tag("CouponListFragment").i("视频缩略图:%s", media.getVideoThumbnailPath());
                        Timber.tag("CouponListFragment").i("原始宽高: " + media.getWidth() + "x" + media.getHeight());
                        Timber.tag("CouponListFragment").i("裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                        Timber.tag("CouponListFragment").i("文件大小: %s", PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
                        Timber.tag("CouponListFragment").i("文件时长: %s", media.getDuration());
                    }
                    Intent intent = ResaleTextActivity.getCallingIntent(requireActivity(), result, mLocationCityName, mSecondCountry);
                    startActivity(intent);
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                if (data != null) {
                    ArrayList<LocalMedia> result = new ArrayList<>();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13及以上：使用Photo Picker返回的URI
                        Uri imageUri = data.getData();
                        if (imageUri != null) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(imageUri.toString());
                            media.setRealPath(getImagePathFromUri(imageUri));
                            result.add(media);
                        } else if (data.getClipData() != null) {
                            // 多选情况
                            int count = data.getClipData().getItemCount();
                            for (int i = 0; i < count; i++) {
                                Uri uri = data.getClipData().getItemAt(i).getUri();
                                if (uri != null) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(uri.toString());
                                    media.setRealPath(getImagePathFromUri(uri));
                                    result.add(media);
                                }
                            }
                        }

                        if (result.size() > 0) {
                            Intent intent = ResaleTextActivity.getCallingIntent(requireActivity(), result, mLocationCityName, mSecondCountry);
                            startActivity(intent);
                        }
                    } else {
                        // Android 13以下：使用原有的PictureSelector处理逻辑
                        ArrayList<LocalMedia> selectResult = PictureSelector.obtainSelectorList(data);
                        for (int i = 0; i < selectResult.size(); i++) {
                            LocalMedia media = selectResult.get(i);
                            Timber.tag("CouponListFragment").i("文件名: %s", media.getFileName());
                            Timber.tag("CouponListFragment").i("是否压缩:%s", media.isCompressed());
                            Timber.tag("CouponListFragment").i("压缩:%s", media.getCompressPath());
                            Timber.tag("CouponListFragment").i("初始路径:%s", media.getPath());
                            Timber.tag("CouponListFragment").i("绝对路径:%s", media.getRealPath());
                            Timber.tag("CouponListFragment").i("是否裁剪:%s", media.isCut());
                            Timber.tag("CouponListFragment").i("裁剪路径:%s", media.getCutPath());
                            Timber.tag("CouponListFragment").i("是否开启原图:%s", media.isOriginal());
                            Timber.tag("CouponListFragment").i("原图路径:%s", media.getOriginalPath());
                            Timber.tag("CouponListFragment").i("沙盒路径:%s", media.getSandboxPath());
                            Timber.tag("CouponListFragment").i("水印路径:%s", media.getWatermarkPath());
                            Timber.tag("CouponListFragment").i("视频缩略图:%s", media.getVideoThumbnailPath());
                            Timber.tag("CouponListFragment").i("原始宽高: " + media.getWidth() + "x" + media.getHeight());
                            Timber.tag("CouponListFragment").i("裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
                            Timber.tag("CouponListFragment").i("文件大小: %s", PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
                            Timber.tag("CouponListFragment").i("文件时长: %s", media.getDuration());
                        }
                        Intent intent = ResaleTextActivity.getCallingIntent(requireActivity(), selectResult, mLocationCityName, mSecondCountry);
                        startActivity(intent);
                    }
                }
            }
        }
    }


    /**
     * Pairs with the bus registration in createView, so no events reach the fragment once its view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        BusProvider.unregister(this);
        super.onDestroyView();
    }

    /**
     * Releases the city data that createView loaded.
     */
    @Override
    public void onDestroy() {
        CityConventional.destroy();
        super.onDestroy();

    }

    /**
     * From Android 13 the system photo picker is used with a limit of 9 when
     * SystemPhotoPickerUtils returns an intent. Otherwise PictureSelector opens the gallery for up
     * to 9 images, GIFs included. Both paths report under CHOOSE_REQUEST.
     */
    private void openPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用 Photo Picker
            Intent photoPickerIntent = SystemPhotoPickerUtils.getImagePickerIntent(requireContext(), 9);
            if (photoPickerIntent != null) {
                startActivityForResult(photoPickerIntent, PictureConfig.CHOOSE_REQUEST);
                return;
            }
        }

        // 其他情况使用 PictureSelector
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isGif(true)
                .setMaxSelectNum(9)
                .isPageSyncAlbumCount(true)
                .setSelectorUIStyle(new PictureStyleUtils().getNumStyle(requireContext()))
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Queries the MediaStore DATA column for the URI. It returns null for a null URI, a null or
     * empty cursor, or any exception, which is logged; try-with-resources closes the cursor.
     */
    private String getImagePathFromUri(Uri uri) {
        String path = null;
        if (uri != null) {
            try {
                String[] projection = {MediaStore.Images.Media.DATA};
                try (Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        path = cursor.getString(columnIndex);
                    }
                }
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "获取图片路径失败");
            }
        }
        return path;
    }


    /**
     * Same decision as getLocationFunction, run from the receiver and once at creation: GPS on
     * with fine permission hides the first banner, anything else falls back to the country and the
     * banners.
     */
    private void checkLocationServiceStatus() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 位置服务已启用，检查位置权限
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                // 位置权限已授予
                vLlLocation.setVisibility(View.GONE);
            } else {
                getNoLocation();
            }

        } else {
            // 位置服务未启用，处理提示或引导用户开启位置服务
            getNoLocation();
        }
    }


    /**
     * Registers the receiver when createView or an earlier start has not already done so; it stays
     * registered until onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 注册广播接收器
        if (!isReceiverRegistered) {
            IntentFilter filter = new IntentFilter(LocationManager.MODE_CHANGED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().registerReceiver(locationServiceStateReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                requireContext().registerReceiver(locationServiceStateReceiver, filter);
            }
            isReceiverRegistered = true;
        }
    }

    /**
     * Mode changes made while stopped are not received; onResume's check covers them only when
     * Play services are available and the first banner is not dismissed.
     */
    @Override
    public void onStop() {
        super.onStop();
        // 注销广播接收器
        if (isReceiverRegistered) {
            requireContext().unregisterReceiver(locationServiceStateReceiver);
            isReceiverRegistered = false;
        }
    }


    /**
     * Any refresh event from the bus reloads the first page with the current filters.
     */
    @Subscribe
    public void onSecondhandRefreshEvent(SecondhandRefreshEvent event) {
        hasRefresh = true;
        rv.refresh();
    }


    /**
     * Re-reads the stored city and time and updates only the label with the 24-hour rule; the
     * filter fields and the list stay as they are.
     */
    @Subscribe
    public void resaleListCityRefreshEvent(ResaleListCityRefreshEvent event) {
        resaleSpUtil = ResaleSpUtil.getInstance(requireActivity());
        city = resaleSpUtil.getString("ecentime_resale_city");
        time = resaleSpUtil.getLong("ecentime_resale_time");

        if (TextUtils.isEmpty(city)) {
            vLocationTv.setText("定位中...");
        } else {
            if (!ResaleSpUtil.isMoreThan24Hours(time)) {
                vLocationTv.setText(city);
            } else {
                vLocationTv.setText("定位中...");
            }
        }
    }

    /**
     * An empty name falls back to the whole country given by secondCountry through unLocation. A
     * Chinese or English country name sets its index 0 to 5, empties the city filter and decides
     * the fallback banner. Any other name becomes the city filter and keeps the current index.
     * Example: "Germany" gives mCountryCode "1"; "Munich" with secondCountry 1 gives mCityNameAll
     * "Munich" and mCountryCode "1".
     */
    private void setCountryName() {
        if (TextUtils.isEmpty(mCityName)) {
            unLocation(String.valueOf(secondCountry));
        } else {
            switch (mCityName) {
                case "法国":
                case "France":
                    mCityNameAll = "";
                    secondCountry = 0;
                    getLocationError();
                    break;
                case "德国":
                case "Germany":
                    mCityNameAll = "";
                    secondCountry = 1;
                    getLocationError();
                    break;
                case "西班牙":
                case "Spain":
                    mCityNameAll = "";
                    secondCountry = 2;
                    getLocationError();
                    break;
                case "意大利":
                case "Italy":
                    mCityNameAll = "";
                    secondCountry = 3;
                    getLocationError();
                    break;
                case "荷兰":
                case "Netherlands":
                    mCityNameAll = "";
                    secondCountry = 4;
                    getLocationError();
                    break;
                case "英国":
                case "United Kingdom":
                    mCityNameAll = "";
                    secondCountry = 5;
                    getLocationError();
                    break;
                default:
                    mCityNameAll = mCityName;
                    break;
            }
            mCountryCode = String.valueOf(secondCountry);
            vLocationTv.setText(mCityName);
        }
    }


    /**
     * Goes ahead at once when either location permission is held; otherwise it requests both with
     * request code 1 and goes ahead when they are granted. After a grant on versions above Android
     * 10 it also requests background location with code 3. The picker receives the current index
     * and label text and answers under request 111.
     */
    private void getNotifyLocation(int type) {  // 1 打开城市选择，2 打开系统定位设置
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            PermissionAlertInfo permissionAlertInfo = new PermissionAlertInfo(getString(R.string.resale_fragment_me_new_text_location), getString(R.string.resale_fragment_me_new_text_location_tips));
            mEasyPermission1 = EasyPermission.build()
                    .mRequestCode(1)
                    .mAlertInfo(permissionAlertInfo)
                    .setAutoOpenAppDetails(true)
                    .mPerms(PERMISSIONS_LOCATION)
                    .mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);

                            if (type == 1) {
                                Intent intent = new Intent(requireActivity(), PickCountryCityActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("secondCountry", secondCountry);
                                bundle.putString("cityName", vLocationTv.getText().toString());
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 111);
                            } else if (type == 2) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            }
                            // Runs only on the grant path, after the picker or settings screen has
                            // been started.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 3);
                            }

                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                            super.onPermissionsDismiss(requestCode, permissions);
                            ToastUtils.showShort(requireContext(), getString(R.string.fragment_me_new_text_462));
                        }

                        @Override
                        public boolean onDismissAsk(int requestCode, List<String> permissions) {
                            //      拒绝了，不再提示弹窗
                            ToastUtils.showShort(requireContext(), getString(R.string.fragment_me_new_text_463));
                            return super.onDismissAsk(requestCode, permissions);
                        }

                        @Override
                        public void openAppDetails() {
                            super.openAppDetails();
                        }
                    }).requestPermission();

        } else {
            // Permission already held, so no prompt is shown and no background location request is
            // made.
            if (type == 1) {
                Intent intent = new Intent(requireActivity(), PickCountryCityActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("secondCountry", secondCountry);
                bundle.putString("cityName", vLocationTv.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent, 111);
            } else if (type == 2) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        }
    }
}
