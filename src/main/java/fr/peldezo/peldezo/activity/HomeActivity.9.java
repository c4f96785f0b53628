package fr.peldezo.peldezo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.peldezo.lottiebottomnav.ILottieBottomNavCallback;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.event.BindEventBus;
import fr.peldezo.peldezo.genuine.feature.menew.NewUserTaskUI;
import fr.peldezo.peldezo.genuine.feature.profile.me.MyProfileContract;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleListFragment;
import fr.peldezo.peldezo.model.SharedViewModel;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.ResaleSpUtil;
import fr.peldezo.peldezo.util.UserExitHandler;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 主页面的入口
 */
@BindEventBus
public class HomeActivity extends BaseActivity implements ILottieBottomNavCallback, NewUserTaskUI, MyProfileContract.View, UserExitHandler {

    // GMS / HMS
    private FusedLocationProviderClient googleFusedLocationProviderClient;
    private com.huawei.hms.location.FusedLocationProviderClient huaweiFusedLocationProviderClient;

    // 获取定位请求回调
    private LocationCallback googelLocationCallback;
    private com.huawei.hms.location.LocationCallback hmsLocationCallback;

    private String mCityName;
    private int mCountryCode;
    private ResaleSpUtil resaleSpUtil;
    private String city;
    private long time;

    private HandlerThread handlerThread;
    private Handler backgroundHandler; // 获取定位结果处理

    public String countryCode;

    private boolean locationRetrieved = false;

    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper 5 seconds after startLocationUpdates. If no location has been taken
     * by then, it stops updates and falls back to the stored country code.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (!locationRetrieved) {
                stopLocationUpdates();
                // 5秒后修正值
                unLocation(mCountryCode);
            }

        }
    };
    private int country;
    private SharedViewModel sharedViewModel;
    private ResaleListFragment resaleListFragment;

    /**
     * Second lookup step: asks the Google Geocoding web API for a city name in the language of the
     * country already found. The country names match the switch in getLocation, so getCountryCode
     * never returns "" here.
     */
    private void getGeoCode(Location location, String country) {
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + location.getLatitude() + "," + location.getLongitude() + "&language=" + getCountryCode(country) + "&key=YOUR_GOOGLE_MAPS_API_KEY";
        OkGo.<String>get(url)
                .tag("get_geocode_location")
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        mCityName = extractCityFromResponse(s);
                        if (TextUtils.isEmpty(mCityName)) {
                            unLocation(mCountryCode);
                        } else {
                            // Maps the country to the stored resale code: France 0, Germany 1,
                            // Spain 2, Italy 3. Both the Chinese and English names are accepted
                            // because the name comes from a locale-dependent Geocoder.
                            switch (country) {
                                case "德国":
                                case "Germany":
                                    mCountryCode = 1;
                                    setResaleListData();
                                    break;
                                case "法国":
                                case "France":
                                    mCountryCode = 0;
                                    setResaleListData();
                                    break;
                                case "意大利":
                                case "Italy":
                                    mCountryCode = 3;
                                    setResaleListData();
                                    break;
                                case "西班牙":
                                case "Spain":
                                    mCountryCode = 2;
                                    setResaleListData();
                                    break;
                                default:
                                    unLocation(mCountryCode);
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("HomeActivity", "Failed to get address: " + response);
                    }

                });

    }

    private void setResaleListData() {
        // Must run before the three puts below, because sendMessageResale reads the cache first to
        // decide between cached and fresh values. Moving the writes above it would make the fresh
        // result always look cached.
        sendMessageResale(mCityName, String.valueOf(mCountryCode));
        ResaleSpUtil.getInstance(this).putInt("ecentime_resale_country", mCountryCode);
        ResaleSpUtil.getInstance(this).putString("ecentime_resale_city", mCityName);
        ResaleSpUtil.getInstance(this).putLong("ecentime_resale_time", System.currentTimeMillis());
        if (resaleListFragment != null) {
            resaleListFragment.isClearCityData();
        }

    }

    /**
     * Returns the long_name of the first "locality" component in the first result. Returns null
     * for a non-OK status, missing or empty arrays, malformed JSON, or no locality; any exception
     * is logged and turned into null.
     */
    private String extractCityFromResponse(String response) {
        Gson gson = new Gson();
        try {
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
            if (jsonObject == null || !jsonObject.has("status") || !"OK".equals(jsonObject.get("status").getAsString())) {
                Log.e("extractCity", "Invalid status in response");
                return null;
            }

            JsonArray results = jsonObject.getAsJsonArray("results");
            if (results == null || results.isEmpty()) {
                Log.e("extractCity", "Results array is empty or null");
                return null;
            }

            JsonObject firstResult = results.get(0).getAsJsonObject();
            if (firstResult == null) {
                Log.e("extractCity", "First result is null");
                return null;
            }

            JsonArray addressComponents = firstResult.getAsJsonArray("address_components");
            if (addressComponents == null || addressComponents.isEmpty()) {
                Log.e("extractCity", "Address components are empty or null");
                return null;
            }

            for (JsonElement component : addressComponents) {
                if (component == null || !component.isJsonObject()) {
                    continue;
                }

                JsonObject componentObject = component.getAsJsonObject();
                if (!componentObject.has("types")) {
                    continue;
                }

                JsonArray types = componentObject.getAsJsonArray("types");
                for (JsonElement type : types) {
                    if ("locality".equals(type.getAsString())) {
                        // Stops at the first locality match, even when long_name is missing, and
                        // does not look at later components.
                        return componentObject.has("long_name") ? componentObject.get("long_name").getAsString() : null;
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
     * Same walk as extractCityFromResponse, but looks for a "country" component. Any parse
     * failure, including a missing status, is caught and returns null.
     */
    private String extractCountryFromResponse(String response) {
        Gson gson = new Gson();
        try {
            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
            String status = jsonObject.getAsJsonPrimitive("status").getAsString();

            if (!"OK".equals(status)) {
                Log.e("extractCountry", "Invalid status in response");
                return null;
            }

            JsonArray results = jsonObject.getAsJsonArray("results");
            if (results == null || results.isEmpty()) {
                Log.e("extractCountry", "Results array is empty or null");
                return null;
            }

            JsonObject firstResult = results.get(0).getAsJsonObject();
            JsonArray addressComponents = firstResult.getAsJsonArray("address_components");
            if (addressComponents == null || addressComponents.isEmpty()) {
                Log.e("extractCountry", "Address components are empty or null");
                return null;
            }

            for (JsonElement component : addressComponents) {
                JsonObject componentObject = component.getAsJsonObject();
                if (componentObject == null) {
                    continue;
                }

                JsonArray types = componentObject.getAsJsonArray("types");
                if (types == null) {
                    continue;
                }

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
     * Gives the language parameter for the geocode request. Unsupported countries get an empty
     * string.
     */
    private String getCountryCode(String country) {
        String countryCode;
        switch (country) {
            case "法国":
            case "France":
                countryCode = "fr"; // 法国
                break;
            case "意大利":
            case "Italy":
                countryCode = "it"; // 意大利
                break;
            case "德国":
            case "Germany":
                countryCode = "de"; // 德国
                break;
            case "西班牙":
            case "Spain":
                countryCode = "es"; // 西班牙
                break;
            default:
                countryCode = "";
                break;
        }
        return countryCode;
    }

    // 当前国家是否需要定位
    private boolean getSecondhandCountry() {
        switch (countryCode) {
            case "4":
            case "5":
                return false;
            case "0":
            case "1":
            case "2":
            case "3":
            case "6":
            case "7":
            default:
                return true;
        }
    }   

    private boolean isGmsAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    private boolean isHmsAvailable() {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == com.huawei.hms.api.ConnectionResult.SUCCESS;
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdatesWithGoogle() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Asks for high-accuracy fixes about once per second, and no faster than every 500 ms.
        // Updates stop after the first usable fix.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(500);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without either location permission, this asks for fine location and returns before
            // registering a callback. The 5-second timeout then falls back to the stored country
            // code.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }

        googelLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // Each fix is handed to the background handler, and only the first location in the
                // batch is used. stopHandlerThread runs after that first batch, so any later
                // callback finds a handler whose thread has ended.
                if (locationResult == null) {
                    unLocation(mCountryCode);
                    return;
                }
                if (backgroundHandler != null) {
                    backgroundHandler.post(() -> {
                        Iterator<Location> iterator = locationResult.getLocations().iterator();
                        if (iterator.hasNext()) {
                            Location location = iterator.next();
                            Log.i("HomeActivity", "Received location update: " + location);
                            getLocation(location);
                        }
                        stopHandlerThread();
                    });
                }
            }
        };

        googleFusedLocationProviderClient.requestLocationUpdates(locationRequest, googelLocationCallback, Looper.getMainLooper());
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdatesWithHuawei() {
        com.huawei.hms.location.LocationRequest locationRequest = new com.huawei.hms.location.LocationRequest();
        locationRequest.setPriority(com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(500);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Same permission rule as the Google path: with neither permission, ask for fine
            // location and let the timeout handle the fallback.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }

        hmsLocationCallback = new com.huawei.hms.location.LocationCallback() {
            @Override
            public void onLocationResult(com.huawei.hms.location.LocationResult locationResult) {
                if (locationResult == null) {
                    unLocation(mCountryCode);
                    return;
                }
                if (backgroundHandler != null) {
                    backgroundHandler.post(() -> {
                        // Mirrors the Google callback: only the first location is used, then the
                        // handler thread is stopped.
                        Iterator<Location> iterator = locationResult.getLocations().iterator();
                        if (iterator.hasNext()) {
                            Location location = iterator.next();
                            Log.i("HomeActivity", "Received location update: " + location);
                            getLocation(location);
                        }
                        stopHandlerThread();
                    });
                }
            }
        };

        huaweiFusedLocationProviderClient.requestLocationUpdates(locationRequest, hmsLocationCallback, Looper.getMainLooper());
    }

    /**
     * Safe to call when neither provider was started, because each client is used only if both it
     * and its callback are set.
     */
    public void stopLocationUpdates() {
        if (googleFusedLocationProviderClient != null && googelLocationCallback != null) {
            googleFusedLocationProviderClient.removeLocationUpdates(googelLocationCallback);
        }
        if (huaweiFusedLocationProviderClient != null && hmsLocationCallback != null) {
            huaweiFusedLocationProviderClient.removeLocationUpdates(hmsLocationCallback);
        }
    }

    private void startLocationUpdates() {
        handlerThread = new HandlerThread("LocationThread");
        handlerThread.start();
        backgroundHandler = new Handler(handlerThread.getLooper());
        // The timeout is posted before the early return and before any provider is chosen, so it
        // fires after 5000 ms even when no request is made. It only acts while locationRetrieved
        // is false, and deletedHandler is the only place here that cancels it.
        timeoutHandler.postDelayed(timeoutRunnable, 5000); // 设置超时任务，5秒后执行
        if (locationRetrieved) {
            return;
        }
        // Google is tried first and Huawei only when Google services are missing. Both need
        // getSecondhandCountry to be true; otherwise the stored country code is used at once.
        if (isGmsAvailable() && getSecondhandCountry()) {
            requestLocationUpdatesWithGoogle();
        } else if (isHmsAvailable() && getSecondhandCountry()) {
            requestLocationUpdatesWithHuawei();
        } else {
            // 不支持 GMS 和 HMS，或当前国家不需要定位
            unLocation(mCountryCode);
        }
    }

    /**
     * Runs on the LocationThread looper, so the blocking Geocoder call stays off the main thread.
     * Updates stop before geocoding so later fixes do not start a second lookup. Only the four
     * supported countries go on to the web geocode step; anything else, including a null location,
     * an empty result or an IOException, falls back to the stored country code.
     */
    private void getLocation(Location location) {
        if (location != null) {
            stopLocationUpdates();
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            try {
                List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addressList != null && !addressList.isEmpty()) {
                    Address address = addressList.get(0);
                    if (address != null) {
                        // getCountryName can return null, and a switch on a null String throws
                        // NullPointerException, which is not caught here.
                        switch (address.getCountryName()) {
                            case "意大利":
                            case "Italy":
                            case "德国":
                            case "Germany":
                            case "西班牙":
                            case "Spain":
                            case "法国":
                            case "France":
                                getGeoCode(location, address.getCountryName());
                                break;
                            default:
                                unLocation(mCountryCode);
                                break;
                        }
                    } else {
                        unLocation(mCountryCode);
                    }
                } else {
                    unLocation(mCountryCode);
                }
            } catch (IOException e) {
                unLocation(mCountryCode);
            }
        } else {
            unLocation(mCountryCode);
        }
    }

    /**
     * Cancels the pending timeout and marks the location as retrieved, so a later
     * startLocationUpdates posts the timeout but makes no new request.
     */
    public void deletedHandler() {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        locationRetrieved = true;
    }

    // 延时把城市和国家交给 sharedViewModel，24小时内的缓存优先
    private void sendMessageResale(@NonNull String result, String countryCode) {
        // The cache is read before setResaleListData writes the new values, so these fields hold
        // the previous run's city, time and country.
        city = resaleSpUtil.getString("ecentime_resale_city");
        time = resaleSpUtil.getLong("ecentime_resale_time");
        country = resaleSpUtil.getInt("ecentime_resale_country");
        // Reads the cache on the caller's thread, then hands city and country to the view model
        // from a worker thread, one second apart. A cached city younger than 24 hours wins over
        // the fresh result and marks the location as retrieved; an empty or stale cache uses the
        // passed values and leaves it unretrieved.
        new Thread(() -> {
            try {
                Thread.sleep(1000);
                runOnUiThread(() -> {
                    if (TextUtils.isEmpty(city)) {
                        locationRetrieved = false;
                        sharedViewModel.setCity(result);
                    } else {
                        if (!ResaleSpUtil.isMoreThan24Hours(time)) {
                            locationRetrieved = true;
                            sharedViewModel.setCity(city);
                        } else {
                            locationRetrieved = false;
                            sharedViewModel.setCity(result);
                        }
                    }
                });
                Thread.sleep(1000);
                runOnUiThread(() -> {
                    if (TextUtils.isEmpty(city)) {
                        locationRetrieved = false;
                        sharedViewModel.setCountry(countryCode);
                    } else {
                        if (!ResaleSpUtil.isMoreThan24Hours(time)) {
                            locationRetrieved = true;
                            sharedViewModel.setCountry(String.valueOf(country));
                        } else {
                            locationRetrieved = false;
                            sharedViewModel.setCountry(countryCode);
                        }
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
