/*
 * Shows one destination on an embedded Google map and lets the user hand navigation off to the
 * Google Maps app. onCreate reads the address and coordinates from the launching intent, adds a
 * MapFragment into the R.id.fl container and asks for the map asynchronously; onMapReady then
 * centres the camera on that point and drops a marker. The lat, lng and address fields are filled
 * in onCreate before either the map callback or the navigation button can read them. Coordinates
 * missing from the intent default to 0. The request callbacks inherited from the base activity are
 * left empty.
 */
package fr.peldezo.peldezo.activity.haodian;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.guanzhu.BaseRequseBarActivity;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoogleMapActivity extends BaseRequseBarActivity implements OnMapReadyCallback {
    private MapFragment mMapFragment;
    private ImageView ivGo;
    private double lng, lat;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_map);
        ButterKnife.bind(this);
        setToolbarTitle("");
        address = getIntent().getStringExtra("address");
        lng = getIntent().getDoubleExtra("lng", 0);
        lat = getIntent().getDoubleExtra("lat", 0);
        Log.e("mapdebug", "lat = " + lat + "  lng = " + lng);
        ivGo = findViewById(R.id.ivGo);
        ivGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation only starts if the Maps package appears among installed packages;
                // otherwise a long toast says Google Maps is missing or too old.
                if (isAvilible(GoogleMapActivity.this, "com.google.android.apps.maps")) {
                    // The URI carries "lat,lng", e.g. lat 48.85 and lng 2.35 give
                    // google.navigation:q=48.85,2.35, and setPackage keeps the intent from
                    // resolving to any other app.
                    Uri mUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW , mUri);
                    mIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mIntent);
                } else {
                    ToastUtils.showLong(GoogleMapActivity.this, "您尚未安装谷歌地图或地图版本过低");
                }
            }
        });
        mMapFragment = MapFragment.newInstance();
        FragmentTransaction fragmentTransaction =
                getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl, mMapFragment);
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of the fragment add possibly not surviving a state restore.
        fragmentTransaction.commitAllowingStateLoss();

        // The map is not usable until onMapReady is called back with it, so the camera and marker
        // setup live there.
        mMapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // 设定googlemap中心点
        LatLng centerLocation = new LatLng(lat, lng);
        // googlemap拖动到设定中心点位置
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLocation, 13));
        // 添加guideMarker
        googleMap.addMarker(new MarkerOptions().title("终点").snippet("" + address).position(centerLocation));
    }

    // 检测应用是否已安装
    public boolean isAvilible(Context context, String packageName) {
        // Collects every installed package name and checks membership; a null package list simply
        // yields false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                pName.add(pInfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);
    }

    @Override
    public void onSuccess(JSONObject data, int requestCodeID) {

    }

    @Override
    public void onFail(int requestCodeID) {

    }
}
