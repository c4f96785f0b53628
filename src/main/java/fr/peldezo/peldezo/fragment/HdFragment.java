/*
 * Shows a paged list of offline discount entries from the server, and after each page loads it
 * starts network location updates so the adapter gets the device position. The host URL and
 * country code come from the "save" preferences on every request, and pn is sent as pageNum. Every
 * request carries a Result callback whose code decides the handling: 100 (first load or refresh)
 * replaces the list and 101 (load more) appends to it. pn, hasRefresh and list are shared between
 * the pull gestures and these callbacks, so pn is wound back when a load-more fails.
 */
package fr.peldezo.peldezo.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldezo.xrecyclerview.XRecyclerView;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.haodian.HdAdapter;
import fr.peldezo.peldezo.bean.HdBean;
import fr.peldezo.peldezo.util.Constants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 好店fragment
 */
public class HdFragment extends NetWorkFragment implements XRecyclerView.LoadingListener {
    private View view;
    private XRecyclerView rv;
    /**
     * Page sent with the next request: it starts at 1, goes back to 1 on refresh, and drops by one
     * when a load-more fails.
     */
    private int pn = 1;
    private HdAdapter adapter;
    private List<HdBean> list;
    private SharedPreferences sps;
    private String host;
    private String countryCode;
    /**
     * Set by onRefresh so the first-page callback knows to close the pull-to-refresh spinner; the
     * initial load leaves it false.
     */
    private boolean hasRefresh;
    private TextView tvLoad;
    /**
     * Last fix received, which getLocation uses to skip repeated positions; both values start at
     * 0.0.
     */
    private double longitude;
    private double latitude;
    private LocationManager lManager;
    private LocationListener locationListener;

    @Override
    protected View createView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_hd, null);
        // The preferences must be assigned before initView, because initView immediately calls
        // getData, which reads host and countryCode from them.
        sps=getActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        initView();
        return view;
    }

    private void initView() {
        rv = (XRecyclerView) view.findViewById(R.id.rv);
        tvLoad = (TextView) view.findViewById(R.id.load);
        Constants.initXrecycleView(getActivity(), true, true, rv);
        rv.setLoadingListener(this);
        adapter = new HdAdapter(getActivity());
        rv.setAdapter(adapter);
        // Initial request uses code 100, so its result replaces the list.
        getData(100);
    }

    @Override
    public void onRefresh() {
        pn = 1;
        hasRefresh = true;
        getData(100);
    }

    @Override
    public void onLoadMore() {
        // pn is raised before the request goes out; the callback lowers it again on a parse error
        // or request error, so the next attempt asks for the same page.
        pn++;
        getData(101);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the location listener when the fragment is destroyed, because the anonymous
        // listener holds a reference to this fragment.
        if (lManager != null && locationListener != null)
            lManager.removeUpdates(locationListener);
    }


    private void getLocation(double lng, double lat) {
        // Uses exact equality with the stored fix, so only a fix identical in both coordinates is
        // skipped.
        if (lng == longitude && lat == latitude)
            return;
        adapter.setLocation(lng, lat);
    }

    private void getData(int where) {
        // Host and country code are read again on every request, so a change to the save
        // preferences applies from the next page; the country code defaults to "0".
        host = sps.getString("host", "");
        countryCode=sps.getString("countryCode","0");
        Result hdResult = new Result(where);
        // For example, with pn 3 the path /api/discount/offline?pageNum=3 is added to the host;
        // the request is tagged with this fragment.
        OkHttpUtils.get(host + "/api/discount/offline?pageNum=" + pn).tag(this)
                .headers("countryCode",countryCode)
                .execute(hdResult);

    }

    @SuppressLint("MissingPermission")
    private void refreshLocation() {
        if (lManager == null) {
            lManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);//获取位置管理器
        }

        // If neither fine nor coarse location permission is granted, no updates are registered,
        // but the list still shows.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {// 检查是否有定位权限
            Log.e("locdebug", "return");
            return;
        }
        // Network provider, at most every 2000 ms, with no minimum distance. Each call replaces the
        // previously registered listener.
        if (locationListener != null)
            lManager.removeUpdates(locationListener);
        lManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 0, locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // getLocation runs before the fields are overwritten, so it compares the new fix
                // with the previous one.
                getLocation(location.getLongitude(), location.getLatitude());
                longitude = location.getLongitude();
                latitude = location.getLatitude();
            }

            /**
             * 当状态改变时
             *status:当前GPS状态
             */
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                switch (status) {
                    case LocationProvider.AVAILABLE://当前GPS状态为可用状态
                        Log.e("locdebug", "当前GPS为可用状态");
                        break;
                    case LocationProvider.OUT_OF_SERVICE://当前GPS状态为服务区外状态
                        Log.e("locdebug", "当前GPS不在服务内");
                        break;
                    case LocationProvider.TEMPORARILY_UNAVAILABLE://当前GPS状态为暂停服务状态
                        Log.e("locdebug", "当前GPS为暂停服务状态");
                        break;
                }
            }

            /**
             * 当GPS开启时调用 .
             */
            @Override
            public void onProviderEnabled(String provider) {
            }

            /**
             * 当GPS禁用时调用 .
             */
            @Override
            public void onProviderDisabled(String provider) {
                Log.e("locdebug", "GPS关闭了");
            }
        });



    }


    private class Result extends StringCallback {
        private int where;

        public Result(int where) {
            this.where = where;

        }

        @Override
        public void onSuccess(String s, Call call, Response response) {
            Log.e("hdimg", "onSuccess:" + s);

            Gson gson = new Gson();
            try {
                switch (where) {
                    case 100:
                        // Only a pull-to-refresh sets hasRefresh, so the initial load never calls
                        // refreshComplete.
                        if (hasRefresh) {
                            hasRefresh = false;
                            rv.refreshComplete();
                        }
                        // Code 100 replaces the whole list; a missing "data" key and a null Gson
                        // result both end as an empty list.
                        list = new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.has("data"))
                            list = gson.fromJson(jsonObject.optString("data").toString(), new TypeToken<List<HdBean>>() {
                            }.getType());
                        if (list == null)
                            list = new ArrayList<>();
                        if (list.size() == 0) {
                            tvLoad.setText("暂无数据");
                            tvLoad.setVisibility(View.VISIBLE);
                        } else {
                            // Each first page that has entries stores the id of its first entry
                            // under hd_save in the default preferences.
                            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString("hd_save", list.get(0).id).apply();
                            tvLoad.setVisibility(View.GONE);
                        }
                        adapter.setData(list);
                        // Location updates start only after a page arrives and are registered
                        // again after each page.
                        refreshLocation();
                        break;
                    case 101:
                        rv.loadMoreComplete();
                        // If no first page has set list yet, the load-more page becomes the whole
                        // list.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        JSONObject jsonObject1 = new JSONObject(s);
                        List<HdBean> hdBeen = new ArrayList<>();
                        if (jsonObject1.has("data"))
                            hdBeen = gson.fromJson(jsonObject1.optString("data").toString(), new TypeToken<List<HdBean>>() {
                            }.getType());
                        if (hdBeen == null) {
                            hdBeen = new ArrayList<>();
                        }
                        // Appends the new page, so 10 entries from page 1 and 10 from page 2 give
                        // 20 in the adapter; an empty page adds nothing, and pn keeps its raised
                        // value.
                        list.addAll(hdBeen);

                        adapter.setData(list);
                        refreshLocation();
                        break;
                }
            } catch (Exception e) {
                // On a load-more the page number is rolled back here, so pn 3 returns to 2 and the
                // next load-more asks for page 3 again; a first-page failure resets nothing.
                if (where == 101)
                    pn--;
            }

        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            super.onError(call, response, e);
            if (response == null) {
                Log.e("hdimg", "onError:" + e.toString());
            } else {

                Log.e("hdimg", "onError:" + e.toString() + "response=" + response.code());
            }
            // Every request error shows the message view, even when a list is already on screen.
            tvLoad.setVisibility(View.VISIBLE);
            tvLoad.setText("一点小问题");
            // A failed load-more rolls pn back and ends the footer loading state; otherwise only
            // an open pull-to-refresh spinner needs closing.
            if (where == 101) {
                pn--;
                rv.loadMoreComplete();
            } else if (hasRefresh) {
                hasRefresh = false;
                rv.refreshComplete();
            }
        }
    }

}
