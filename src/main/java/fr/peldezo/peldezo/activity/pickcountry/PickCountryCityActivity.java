/*
 * Lets the user pick a country from a three-column grid and then a city from a letter-indexed list
 * loaded from a per-country JSON asset. The choice goes back to the caller through setResult as a
 * "country" index and a "city" name. A current-location row above the lists shows a city cached in
 * ResaleSpUtil while it is under 24 hours old, and otherwise looks the city up. The lookup runs in
 * this order: permission check in getNotifyLocation, client setup in initLocation, a Google or
 * Huawei fused-location request from startLocationUpdates, a Geocoder country check in
 * getLocation, then a web geocoding call whose locality setResaleListData stores. The
 * locationRetrieved flag is shared by all these steps and by a ten-second timeout runnable; once
 * it is set, startLocationUpdates starts no new request and the timeout reports nothing.
 */
package fr.peldezo.peldezo.activity.pickcountry;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.easy.EasyPermission;
import com.peldezo.easy.EasyPermissionResult;
import com.peldezo.easy.bean.PermissionAlertInfo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.CountryCityConventionalAdapter;
import fr.peldezo.peldezo.databinding.ActivityPickCountryCityBinding;
import fr.peldezo.peldezo.databinding.ItemCountryLargePaddingBinding;
import fr.peldezo.peldezo.databinding.ItemLetterBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.ResaleSpUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PickCountryCityActivity extends BaseActivity {
    private static final String TAG = "PickCountryCityActivity";

    /**
     * Grid data, refilled from CityConventional.getAll() in onCreate. The position the grid's
     * click listener reports is used as the country index 0–3 that loadCitiesByCountry switches
     * on.
     */
    private final ArrayList<CityConventional> allCountriesConventional = new ArrayList<>();
    /**
     * Holds the City rows of the currently chosen country. load clears and refills this same list,
     * and every CAdapter is built over it.
     */
    private final ArrayList<City> countries = new ArrayList<>();
    private ActivityPickCountryCityBinding binding;
    /**
     * Incoming country index from the "secondCountry" extra, default 0. It is highlighted in the
     * grid and its cities are loaded first. The values 4 and 5 make getSecondhandCountry false,
     * which hides the location row.
     */
    private int country = 0;
    private CAdapter mCAdapter;
    private LinearLayoutManager manager;

    // 定位
    private String city;
    /**
     * Cache timestamp in milliseconds, read together with city. setResaleListData writes it from
     * System.currentTimeMillis().
     */
    private long time;
    private ResaleSpUtil resaleSpUtil;
    /**
     * Starts from the "cityName" extra. A successful lookup replaces it with the locality from
     * extractCityFromResponse, which may be null.
     */
    private String mCityName;
    /**
     * Country index sent back as the "country" extra. A grid tap sets it, and so does a successful
     * lookup (0 France, 1 Germany, 2 Spain, 3 Italy).
     */
    private int mCountry;
    /**
     * True once the current lookup has ended, in success or failure, or when the cached city is
     * still fresh. initLocation derives it from the cache, and a relocate tap resets it to false
     * so a new lookup can start.
     */
    private boolean locationRetrieved = false;
    private EasyPermission mEasyPermission;
    /**
     * Both location permissions, handed to EasyPermission when neither is granted.
     */
    private static String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    // 定义定位回调
    private LocationCallback googelLocationCallback;
    /**
     * Kept in a field so stopLocationUpdates can remove exactly this callback from the Huawei
     * client.
     */
    private com.huawei.hms.location.LocationCallback hmsLocationCallback;

    // Google定位客户端
    private FusedLocationProviderClient googleFusedLocationProviderClient;
    // Huawei定位客户端
    private com.huawei.hms.location.FusedLocationProviderClient huaweiFusedLocationProviderClient;

    /**
     * Bound to the main looper, so the timeout's view updates run on the UI thread.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Ten-second guard posted by startLocationUpdates. If no outcome has set locationRetrieved by
     * then, it stops the updates and shows the failure text with the relocate label.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (!locationRetrieved) {
                stopLocationUpdates();
                setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
                // startLocationUpdates may have posted this runnable more than once, so every
                // pending copy is dropped. The flag set next makes any copy already running do
                // nothing.
                timeoutHandler.removeCallbacks(timeoutRunnable);
                locationRetrieved = true;
            }
        }
    };
    /**
     * Bound to the HandlerThread's looper. The location callbacks post the geocoding work here
     * because Geocoder.getFromLocation blocks while it fetches the address.
     */
    private Handler backgroundHandler;
    private HandlerThread handlerThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPickCountryCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle(getResources().getString(R.string.fragment_me_new_text_586));

        resaleSpUtil = ResaleSpUtil.getInstance(PickCountryCityActivity.this);

        // Without extras, country stays 0 and mCityName stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            country = bundle.getInt("secondCountry", 0);
            mCityName = bundle.getString("cityName", "");
        }

        // mCountry starts as the incoming country, so tapping the location row before any grid tap
        // returns that country.
        mCountry = country;

        // Startup path: it shows the cached or placeholder text, asks for permission if needed,
        // then runs initLocation. onResume calls it again right after this.
        getNotifyLocation(1);
        allCountriesConventional.clear();
        allCountriesConventional.addAll(CityConventional.getAll());
        CountryCityConventionalAdapter adapter = new CountryCityConventionalAdapter(PickCountryCityActivity.this);
        adapter.setDatas(allCountriesConventional, country);
        // Three country cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvPick1.setLayoutManager(gridLayoutManager);
        binding.rvPick1.setAdapter(adapter);
        binding.rvPick1.setPullRefreshEnabled(false);
        binding.rvPick1.setLoadingMoreEnabled(false);

        // The list is filled before the adapter is created, so the adapter's first layout already
        // sees the rows.
        loadCitiesByCountry(country);
        mCAdapter = new CAdapter(countries);
        manager = new LinearLayoutManager(this);
        binding.rvPick2.setLayoutManager(manager);
        binding.rvPick2.setAdapter(mCAdapter);
        binding.rvPick2.setPullRefreshEnabled(false);
        binding.rvPick2.setLoadingMoreEnabled(false);

        // A grid tap makes the tapped position the returned country and reloads the list. A new
        // CAdapter and LinearLayoutManager replace the fields, and the side-bar listener reads
        // those fields, so letter jumps always target the newest list.
        adapter.setOnItemClickListener(position -> {
            mCountry = position;
            adapter.setPosition(position);
            adapter.notifyDataSetChanged();
            binding.rvPick2.setVisibility(View.VISIBLE);
            binding.side.setVisibility(View.VISIBLE);

            // loadCitiesByCountry clears countries in place before refilling it, so the old
            // adapter's list also changes until it is replaced below.
            loadCitiesByCountry(position);
            mCAdapter = new CAdapter(countries);
            manager = new LinearLayoutManager(this);
            binding.rvPick2.setLayoutManager(manager);
            binding.rvPick2.setAdapter(mCAdapter);
            binding.rvPick2.setPullRefreshEnabled(false);
            binding.rvPick2.setLoadingMoreEnabled(false);
            mCAdapter.notifyDataSetChanged();
        });
        binding.side.setOnLetterUpdateListener(new SideBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                binding.tvLetter.setVisibility(View.VISIBLE);
                binding.tvLetter.setText(letter);
                // -1 means there is no entry for that letter, and the scroll is skipped. The list's
                // rows come after its refresh header, hence the + 1.
                int position = mCAdapter.getLetterPosition(letter);
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position + 1, 0);
                }
            }

            @Override
            public void onReset() {
                binding.tvLetter.setVisibility(View.GONE);
            }
        });

        // Clearing the flag makes getLocationFunction ignore a fresh cache and look the city up
        // again. The tap does nothing while "定位中..." is showing, so a running lookup is not
        // restarted.
        binding.vRelocateTv.setOnClickListener(view -> {
            locationRetrieved = false;
            if (!Objects.equals("定位中...", binding.vCityTv.getText().toString())) {
                getNotifyLocation(2);
            }
        });

        // Returns the row's text as the city, with mCountry, unless the text equals one of the
        // three literal status texts checked here.
        binding.vCityTv.setOnClickListener(view -> {
            String city = binding.vCityTv.getText().toString();
            if (!Objects.equals("定位中...", city) && !Objects.equals("定位服务未开启", city) && !Objects.equals("定位失败", city)) {
                Intent intent = new Intent();
                intent.putExtra("country", mCountry);
                intent.putExtra("city", city);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Maps 0–3 to their asset files. Any other index leaves the list empty, because it is cleared
     * first.
     */
    private void loadCitiesByCountry(int countryIndex) {
        countries.clear();
        switch (countryIndex) {
            case 0: // France
                load(PickCountryCityActivity.this, "fr.json");
                break;
            case 1: // Germany
                load(PickCountryCityActivity.this, "de.json");
                break;
            case 2: // Spain
                load(PickCountryCityActivity.this, "es.json");
                break;

            case 3: // Italy
                load(PickCountryCityActivity.this, "it.json");
                break;
        }
    }

    /**
     * Reads the whole asset into one string and parses it as a JSON array. Each object must have
     * the language key, "locale" and, normally, "en". A missing key throws JSONException, which is
     * caught and printed, so only the rows added before it stay in the list.
     */
    private void load(Context context, String json) {
        try {
            countries.clear();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(json)));
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            JSONArray jarray = new JSONArray(stringBuilder.toString());
            // The displayed name is read under the key that Language.SIMPLIFIED_CHINESE carries.
            String keyLanguage = Language.SIMPLIFIED_CHINESE.key;
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject object = jarray.getJSONObject(i);
                // 简体中文
                String country = object.getString(keyLanguage);
                String code = object.getString("locale");
                // 获取国旗资源ID
                int flagResId = 0;
                if (!TextUtils.isEmpty(code)) {
                    // For example, locale "FR" gives "flag_fr". getIdentifier returns 0 when no
                    // drawable has that name, the same value as for an empty code.
                    String flagResourceName = "flag_" + code.toLowerCase();
                    flagResId = context.getResources().getIdentifier(flagResourceName, "drawable", context.getPackageName());
                }
                String flag;
                // The second City argument is the "en" value, unless the two Language constants
                // compare identical; in that case the name already read is reused and "en" is not
                // needed.
                if (Language.SIMPLIFIED_CHINESE == Language.ENGLISH) {
                    flag = country;
                } else {
                    flag = object.getString("en");
                }
                City cityInfo = new City(country, flag, code, flagResId);
                countries.add(cityInfo);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds on PyAdapter, which supplies the letter header rows and the getLetterPosition lookup
     * used by the side bar. This subclass only creates and binds the two row kinds.
     */
    class CAdapter extends PyAdapter<RecyclerView.ViewHolder> {

        public CAdapter(List<? extends PyEntity> allDatas) {
            super(allDatas, '#');
        }

        @Override
        public RecyclerView.ViewHolder onCreateLetterHolder(ViewGroup parent, int letterViewType) {
            ItemLetterBinding binding = ItemLetterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LetterHolder(binding);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int itemViewType) {
            ItemCountryLargePaddingBinding binding = ItemCountryLargePaddingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VH(binding);
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, PyEntity entity, int position) {
            // Item rows always come from onCreateHolder, so the holder is a VH and the entity a
            // City.
            VH myHolder = (VH) holder;
            final City city = (City) entity;
            myHolder.binding.tvName.setText(city.pinyin);
            // Tapping a city returns the current mCountry with the row's pinyin text and closes
            // the screen.
            myHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("country", mCountry);
                intent.putExtra("city", city.pinyin);
                setResult(RESULT_OK, intent);
                finish();
            });
        }

        @Override
        public void onBindLetterHolder(RecyclerView.ViewHolder holder, LetterEntity entity, int position) {
            LetterHolder myHolder = (LetterHolder) holder;
            // Headers are shown upper-cased, for example "a" becomes "A".
            myHolder.binding.tvLetter.setText(entity.letter.toUpperCase());
        }

        static class VH extends RecyclerView.ViewHolder {

            final ItemCountryLargePaddingBinding binding;

            public VH(ItemCountryLargePaddingBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        static class LetterHolder extends RecyclerView.ViewHolder {

            final ItemLetterBinding binding;

            public LetterHolder(ItemLetterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }

    /**
     * Shows the current-location row. It uses a cached city younger than 24 hours unless a relocate
     * tap cleared locationRetrieved, and otherwise starts a fresh lookup. If the service is off or
     * neither location permission is granted, it shows "定位服务未开启" with "去开启", and that
     * label text is what the relocate tap later checks.
     */
    private void getLocationFunction() {
        // Both parts of the location row are shown first. The branches below only fill in the
        // texts, or start a lookup.
        binding.vCurrentLocationCityTv.setVisibility(View.VISIBLE);
        binding.vCurrentLocationCityRl.setVisibility(View.VISIBLE);
        if (isLocationServiceOpen()) {
            // 检查应用是否有定位权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                city = resaleSpUtil.getString("ecentime_resale_city");
                time = resaleSpUtil.getLong("ecentime_resale_time");

                if (TextUtils.isEmpty(city)) {
                    binding.vCityTv.setText("定位中...");
                    startLocationUpdates();
                } else {
                    boolean isMoreThan24Hours = ResaleSpUtil.isMoreThan24Hours(time);
                    // The cache is shown only when it is fresh and locationRetrieved is still
                    // true. After a relocate tap the flag is false, so a fresh cache is bypassed
                    // and a new lookup starts.
                    if (!isMoreThan24Hours && locationRetrieved) {
                        binding.vCityTv.setText(city);
                        binding.vRelocateTv.setText(getString(R.string.resale_location_reset));
                    } else {
                        binding.vCityTv.setText("定位中...");
                        startLocationUpdates();
                    }
                }
            } else {
                setLocationFail("定位服务未开启", "去开启");
            }
        } else {
            setLocationFail("定位服务未开启", "去开启");
        }
    }

    /**
     * Only the GPS provider is checked. With GPS off, the row shows "定位服务未开启" even if other
     * providers are on.
     */
    private boolean isLocationServiceOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks the Google Geocoding web service for the address at the fix. The language parameter
     * comes from the country name, for example "Germany" gives language=de. The request is tagged
     * so stopLocationUpdates can cancel it. On success the locality becomes mCityName and the
     * country name picks the index that setResaleListData stores; an empty city, an unmatched
     * country or a network error shows the failure text and ends the lookup.
     */
    private void getGeoCode(Location location, String country) {
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());

        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng="
                + latitude + ","
                + longitude
                + "&language=" + getCountryCode(country)
                + "&key=YOUR_GOOGLE_MAPS_API_KEY";

        OkGo.<String>get(url)
                .tag("get_geocode_location")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        mCityName = extractCityFromResponse(result);
                        if (!TextUtils.isEmpty(mCityName)){
                            // The names matched here are the same ones getLocation matched before
                            // calling, so each accepted fix maps to index 0–3.
                            switch (country) {
                                case "法国":
                                case "France":
                                    mCountry = 0;
                                    setResaleListData();
                                    break;
                                case "德国":
                                case "Germany":
                                    mCountry = 1;
                                    setResaleListData();
                                    break;
                                case "西班牙":
                                case "Spain":
                                    mCountry = 2;
                                    setResaleListData();
                                    break;
                                case "意大利":
                                case "Italy":
                                    mCountry = 3;
                                    setResaleListData();
                                    break;
                                default:
                                    setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                    locationRetrieved = true;
                                    break;
                            }
                        }else {
                            setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
                            timeoutHandler.removeCallbacks(timeoutRunnable);
                            locationRetrieved = true;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, "Failed to get address: " + response);
                        setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                        locationRetrieved = true;
                    }
                });
    }

    /**
     * Shows the found city through setLocationFail, which sets both labels and stops updates on
     * any outcome. It then ends the lookup and persists country, city and time under the keys that
     * getNotifyLocation, initLocation and getLocationFunction read back.
     */
    private void setResaleListData() {
        setLocationFail(mCityName, getString(R.string.resale_location_reset));
        timeoutHandler.removeCallbacks(timeoutRunnable);
        locationRetrieved = true;
        ResaleSpUtil.getInstance(PickCountryCityActivity.this).putInt("ecentime_resale_country", mCountry);
        ResaleSpUtil.getInstance(PickCountryCityActivity.this).putString("ecentime_resale_city", mCityName);
        ResaleSpUtil.getInstance(PickCountryCityActivity.this).putLong("ecentime_resale_time", System.currentTimeMillis());
    }

    /**
     * Returns the long_name of the first address component, in the first result, whose types
     * include "locality". It returns null when the status is not "OK", when results or components
     * are missing or empty, when no locality is found, or when parsing fails. For example,
     * components [{"long_name":"Lyon","types":["locality","political"]}] give "Lyon".
     */
    private String extractCityFromResponse(String response) {
        Gson gson = new Gson();
        try {
            // Gson yields null for a null or empty body, which the next check turns into a null
            // result.
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

            // 检查 status 字段是否存在且为 "OK"
            if (jsonObject == null || !jsonObject.has("status") ||
                    !"OK".equals(jsonObject.get("status").getAsString())) {
                Log.e("extractCity", "Invalid status in response");
                return null;
            }

            JsonArray results = jsonObject.getAsJsonArray("results");

            // 检查 results 是否存在且不为空
            if (results == null || results.isEmpty()) {
                Log.e("extractCity", "Results array is empty or null");
                return null;
            }

            JsonObject firstResult = results.get(0).getAsJsonObject();

            // 检查 first result 是否存在
            if (firstResult == null) {
                Log.e("extractCity", "First result is null");
                return null;
            }

            JsonArray addressComponents = firstResult.getAsJsonArray("address_components");

            // 检查 address_components 是否存在且不为空
            if (addressComponents == null || addressComponents.isEmpty()) {
                Log.e("extractCity", "Address components are empty or null");
                return null;
            }

            // Entries that are not objects, or that have no "types", are skipped rather than
            // failing the whole parse.
            for (JsonElement component : addressComponents) {
                if (component == null || !component.isJsonObject()) {
                    continue;
                }

                JsonObject componentObject = component.getAsJsonObject();

                // 检查 types 字段是否存在
                if (!componentObject.has("types")) {
                    continue;
                }

                JsonArray types = componentObject.getAsJsonArray("types");
                for (JsonElement type : types) {
                    if ("locality".equals(type.getAsString())) {
                        // A locality component without long_name returns null at once; later
                        // components are not examined.
                        return componentObject.has("long_name")
                                ? componentObject.get("long_name").getAsString()
                                : null;
                    }
                }
            }

        } catch (JsonSyntaxException e) {
            Log.e("extractCity", "Malformed JSON: " + e.getMessage(), e);
        } catch (Exception e) {
            Log.e("extractCity", "Unexpected error: " + e.getMessage(), e);
        }

        return null;
    }

    /**
     * The same walk as extractCityFromResponse, but for the "country" type, and with fewer guards.
     * A missing "status" or "long_name" throws, and the catch turns that into null.
     */
    private String extractCountryFromResponse(String response) {
        Gson gson = new Gson();
        try {
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

            // Check status
            if (!"OK".equals(jsonObject.getAsJsonPrimitive("status").getAsString())) {
                Log.e("extractCountry", "Invalid status in response");
                return null;
            }

            JsonArray results = jsonObject.getAsJsonArray("results");
            if (results == null || results.isEmpty()) {
                Log.e("extractCountry", "Results array is empty or null");
                return null;
            }

            // Extract address components from the first result
            JsonArray addressComponents = results.get(0).getAsJsonObject().getAsJsonArray("address_components");
            if (addressComponents == null || addressComponents.isEmpty()) {
                Log.e("extractCountry", "Address components are empty or null");
                return null;
            }

            // Loop through address components to find "country"
            for (JsonElement component : addressComponents) {
                JsonObject componentObject = component.getAsJsonObject();
                if (componentObject == null) continue;

                JsonArray types = componentObject.getAsJsonArray("types");
                if (types == null) continue;

                for (JsonElement type : types) {
                    if ("country".equals(type.getAsString())) {
                        return componentObject.get("long_name").getAsString();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("extractCountry", "Error parsing response: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * Request code 1 is the one requestLocationUpdatesWithGoogle and
     * requestLocationUpdatesWithHuawei use. They ask only for fine location, so only the first
     * result is read. A grant reruns getLocationFunction; a denial shows the "service off" texts.
     * The background request (code 3) has no branch here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // 权限请求结果回调
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限通过,可以进行定位操作
                getLocationFunction();
            } else {
                // 权限拒绝
                setLocationFail("定位服务未开启", "去开启");
            }
        }
    }

    /**
     * Sets both labels for every outcome, success included, after stopping updates. The text
     * change goes through runOnUiThread because getLocation calls this from the location
     * HandlerThread.
     */
    private void setLocationFail(String conver, String relocate) {
        stopLocationUpdates();
        runOnUiThread(() -> {
            binding.vCityTv.setText(conver);
            binding.vRelocateTv.setText(relocate);
        });
    }

    /**
     * Unknown names give "", which leaves the language parameter empty in the geocoding URL.
     */
    private String getCountryCode(String country) {
        String cc = "";
        switch (country) {
            case "法国":
            case "France":
                cc = "fr";
                break;
            case "德国":
            case "Germany":
                cc = "de";
                break;
            case "西班牙":
            case "Spain":
                cc = "es";
                break;
            case "意大利":
            case "Italy":
                cc = "it";
                break;
            default:
                break;
        }
        return cc;
    }

    /**
     * Location is offered only for incoming country indices other than 4 and 5; initLocation and
     * startLocationUpdates both check this.
     */
    private boolean getSecondhandCountry() {
        return country != 4 && country != 5;
    }

    /**
     * Each provider's request is removed only when both its client and its callback exist. The
     * pending geocoding HTTP call is cancelled too, so a late response cannot overwrite the row
     * after the lookup has ended.
     */
    public void stopLocationUpdates() {
        if (googleFusedLocationProviderClient != null && googelLocationCallback != null) {
            // 移除定位请求
            googleFusedLocationProviderClient.removeLocationUpdates(googelLocationCallback);
        }

        if (huaweiFusedLocationProviderClient != null && hmsLocationCallback != null) {
            // 移除定位请求
            huaweiFusedLocationProviderClient.removeLocationUpdates(hmsLocationCallback);
        }
        OkGo.getInstance().cancelTag("get_geocode_location");
    }

    /**
     * SUCCESS means Google Play services are usable on this device; otherwise the Huawei branch is
     * tried.
     */
    private boolean isGmsAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    private boolean isHmsAvailable() {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == com.huawei.hms.api.ConnectionResult.SUCCESS;
    }

    // Google定位
    private void requestLocationUpdatesWithGoogle() {
        // 创建定位请求
        LocationRequest locationRequest = new LocationRequest();
        // High accuracy, with one update every 10 seconds at most. Only the first delivered fix is
        // used.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY); // 设置定位精度

        locationRequest.setInterval(10000); // 设置定位间隔
        locationRequest.setFastestInterval(10000); // 设置最快定位间隔

        // 请求定位
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // With neither permission granted, it asks for fine location under code 1 and returns
            // without registering a callback. onRequestPermissionsResult restarts the flow on a
            // grant.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        // 定义定位回调
        googelLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // 处理定位结果
                if (locationResult == null) {
                    // A null result ends the lookup at once with the failure text, instead of
                    // waiting for the timeout.
                    setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    locationRetrieved = true;
                    return;
                }

                // Updates arrive on the main looper, and the blocking Geocoder work is moved to
                // the background thread. The loop handles only the first location, then ends that
                // thread from inside its own task.
                backgroundHandler.post(() -> {
                    for (Location location : locationResult.getLocations()) {
                        // 处理定位结果
                        Log.i(TAG, "Received location update: " + location);
                        getLocation(location);
                        break;
                    }
                    stopHandlerThread();
                });
            }
        };
        googleFusedLocationProviderClient.requestLocationUpdates(locationRequest, googelLocationCallback, Looper.getMainLooper());
    }

    // Huawei定位
    private void requestLocationUpdatesWithHuawei() {
        // 创建定位请求
        com.huawei.hms.location.LocationRequest locationRequest = new com.huawei.hms.location.LocationRequest();
        locationRequest.setPriority(com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY); // 设置定位精度

        locationRequest.setInterval(10000); // 设置定位间隔
        locationRequest.setFastestInterval(10000); // 设置最快定位间隔

        // 请求定位
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        hmsLocationCallback = new com.huawei.hms.location.LocationCallback() {
            @Override
            public void onLocationResult(com.huawei.hms.location.LocationResult locationResult) {
                // 处理定位结果
                if (locationResult == null) return;
                backgroundHandler.post(() -> {
                    for (Location location : locationResult.getLocations()) {
                        // 处理定位结果
                        Log.i(TAG, "Received location update: " + location);
                        getLocation(location);
                        break;
                    }
                    stopHandlerThread();
                });
            }
        };
        huaweiFusedLocationProviderClient.requestLocationUpdates(locationRequest, hmsLocationCallback, Looper.getMainLooper());
    }

    /**
     * This also runs right after onCreate, and again when the user comes back from the location
     * settings screen opened by the relocate label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getNotifyLocation(1);
    }

    /**
     * A HandlerThread is started when none is running; stopHandlerThread, which the location
     * callbacks call after the first fix, or onDestroy ends it.
     */
    private void startLocationUpdates() {
        // A thread is created only when none is running.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("LocationThread");
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }
        // The timeout is posted before the flag check, so it is posted even when the method
        // returns early. With the flag already true the runnable then does nothing.
        timeoutHandler.postDelayed(timeoutRunnable, 10000);
        if (locationRetrieved) return;
        // Same provider choice as initLocation. When neither service is usable, the location row
        // is hidden.
        if (isGmsAvailable() && getSecondhandCountry()) {
            requestLocationUpdatesWithGoogle();
        } else if (isHmsAvailable() && getSecondhandCountry()) {
            requestLocationUpdatesWithHuawei();
        } else {
            binding.vCurrentLocationCityTv.setVisibility(View.GONE);
            binding.vCurrentLocationCityRl.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the location HandlerThread. Updates are stopped first so later fixes are not
     * handled. Geocoder uses the device locale, so the country name may come back in Chinese or in
     * English, and both forms are accepted. For example, "Italy" leads to getGeoCode(location,
     * "Italy"), then language=it and mCountry 3. Any other outcome, including an IOException from
     * Geocoder, shows the failure text and ends the lookup.
     */
    private void getLocation(Location location) {
        stopLocationUpdates();
        if (location != null) {
            Geocoder geocoder = new Geocoder(PickCountryCityActivity.this, Locale.getDefault());
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    if (address != null) {
                        // 无国家名时按未知国家处理
                        String countryName = address.getCountryName() == null ? "" : address.getCountryName();
                        switch (countryName) {
                            case "法国":
                            case "France":
                            case "德国":
                            case "Germany":
                            case "西班牙":
                            case "Spain":
                            case "意大利":
                            case "Italy":
                                getGeoCode(location, address.getCountryName());
                                break;
                            default:
                                setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
                                timeoutHandler.removeCallbacks(timeoutRunnable);
                                locationRetrieved = true;
                                break;
                        }
                    } else {
                        setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                        locationRetrieved = true;
                    }
                } else {
                    setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
                    timeoutHandler.removeCallbacks(timeoutRunnable);
                    locationRetrieved = true;
                }
            } catch (IOException e) {
                setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
                timeoutHandler.removeCallbacks(timeoutRunnable);
                locationRetrieved = true;
            }
        } else {
            setLocationFail(getString(R.string.resale_location_fail), getString(R.string.resale_location_reset));
            timeoutHandler.removeCallbacks(timeoutRunnable);
            locationRetrieved = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes callbacks and cancels the HTTP call so nothing writes to the views after the
        // activity is gone.
        stopLocationUpdates();
        if (handlerThread != null) {
            // Lets already posted geocoding work finish before the thread ends.
            handlerThread.quitSafely();
        }
    }

    private void initLocation() {
        // onCreate and onResume both get here on first launch: updates asked for before are
        // removed, so their callback is not left registered with the client replaced below.
        stopLocationUpdates();
        city = resaleSpUtil.getString("ecentime_resale_city");
        time = resaleSpUtil.getLong("ecentime_resale_time");

        // With no cached city a lookup is needed. Otherwise a cache that isMoreThan24Hours reports
        // as fresh sets the flag true, so getLocationFunction shows the cache without starting a
        // lookup.
        if (TextUtils.isEmpty(city)) {
            locationRetrieved = false;
        } else {
            boolean isMoreThan24Hours = ResaleSpUtil.isMoreThan24Hours(time);
            locationRetrieved = !isMoreThan24Hours;
        }
        // The first usable service wins: Google, then Huawei. The chosen client is stored before
        // getLocationFunction, because the request methods use the matching field.
        if (isGmsAvailable() && getSecondhandCountry()) {
            // 初始化Google定位客户端
            googleFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(PickCountryCityActivity.this);
            getLocationFunction();
        } else if (isHmsAvailable() && getSecondhandCountry()) {
            // 初始化Huawei定位客户端
            huaweiFusedLocationProviderClient = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(PickCountryCityActivity.this);
            getLocationFunction();
        } else {
            binding.vCurrentLocationCityTv.setVisibility(View.GONE);
            binding.vCurrentLocationCityRl.setVisibility(View.GONE);
        }
    }

    /**
     * isClick 1 is the startup or resume path, which runs initLocation. isClick 2 is the relocate
     * tap: when the label is "去开启" it opens the location settings, when it is the reset string it
     * reruns getLocationFunction, and otherwise nothing happens. The cached city or a placeholder
     * is shown right away, before any permission prompt.
     */
    private void getNotifyLocation(int isClick) {
        city = resaleSpUtil.getString("ecentime_resale_city");
        time = resaleSpUtil.getLong("ecentime_resale_time");
        if (TextUtils.isEmpty(city)) {
            binding.vCityTv.setText("定位中...");
        } else {
            boolean isMoreThan24Hours = ResaleSpUtil.isMoreThan24Hours(time);
            // Only a fresh cache makes the row visible here; otherwise it keeps whatever
            // visibility it had until getLocationFunction runs.
            if (!isMoreThan24Hours) {
                binding.vCurrentLocationCityTv.setVisibility(View.VISIBLE);
                binding.vCurrentLocationCityRl.setVisibility(View.VISIBLE);
                binding.vCityTv.setText(city);
                binding.vRelocateTv.setText(getString(R.string.resale_location_reset));
            } else {
                binding.vCityTv.setText("定位中...");
            }
        }
        // Without either permission, EasyPermission asks for both under code 1. On access the same
        // isClick branch as the else part below runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionAlertInfo infoLocation = new PermissionAlertInfo(getString(R.string.resale_fragment_me_new_text_location), getString(R.string.resale_fragment_me_new_text_location_tips));
            mEasyPermission = EasyPermission.build().mRequestCode(1).mAlertInfo(infoLocation).setAutoOpenAppDetails(true).mPerms(PERMISSIONS_LOCATION).mResult(new EasyPermissionResult() {
                @Override
                public void onPermissionsAccess(int requestCode) {
                    super.onPermissionsAccess(requestCode);
                    if (isClick == 1) {
                        initLocation();
                    } else if (isClick == 2) {
                        if (binding.vRelocateTv.getText().toString().equals("去开启")) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        } else if (binding.vRelocateTv.getText().toString().equals(getString(R.string.resale_location_reset))) {
                            getLocationFunction();
                        }
                    }
                    // Above API 29, background location is requested separately under code 3 once
                    // foreground access has been given.
                    if (Build.VERSION.SDK_INT > 29) {
                        ActivityCompat.requestPermissions(PickCountryCityActivity.this, new String[]{android.Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 3);
                    }
                }

                @Override
                public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                    super.onPermissionsDismiss(requestCode, permissions);
                    // Shows a short toast when the permissions are refused.
                    ToastUtils.showShort(PickCountryCityActivity.this, getString(R.string.fragment_me_new_text_462));
                }

                @Override
                public boolean onDismissAsk(int requestCode, List<String> permissions) {
                    ToastUtils.showShort(PickCountryCityActivity.this, getString(R.string.fragment_me_new_text_463));
                    return super.onDismissAsk(requestCode, permissions);
                }

                @Override
                public void openAppDetails() {
                    super.openAppDetails();
                }
            }).requestPermission();
        } else {
            if (isClick == 1) {
                initLocation();
            } else if (isClick == 2) {
                if (binding.vRelocateTv.getText().toString().equals("去开启")) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else if (binding.vRelocateTv.getText().toString().equals(getString(R.string.resale_location_reset))) {
                    getLocationFunction();
                }
            }
        }
    }

    /**
     * Ends the location HandlerThread. Pending tasks are dropped first, and quitSafely lets the
     * running one finish. Both fields are nulled, so the next startLocationUpdates creates a new
     * thread and handler.
     */
    private void stopHandlerThread() {
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            // 在定位线程自身上调用时不能等待自己结束
            if (Thread.currentThread() != handlerThread) {
                try {
                    // When called from another thread, the caller waits until the location thread
                    // has exited.
                    handlerThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        backgroundHandler = null;
        handlerThread = null;
    }
}
