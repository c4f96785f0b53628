package com.peldezo.chart.AAChartCreator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

/**
 * A WebView that draws an AAChartModel with the page assets/AAChartView.html, which paints the
 * chart on a canvas from the model's JSON.
 */
public class AAChartView extends WebView {

    private static final String PAGE_URL = "file:///android_asset/AAChartView.html";

    private final Gson mGson = new Gson();
    private boolean mPageLoaded;
    private boolean mClearBackground;
    private String mPendingModel;

    public AAChartView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mPageLoaded = true;
                if (mPendingModel != null) {
                    draw(mPendingModel);
                    mPendingModel = null;
                }
            }
        });
        loadUrl(PAGE_URL);
    }

    /** With true the chart has no background of its own and shows what is behind the view. */
    public void setIsClearBackgroundColor(boolean clear) {
        mClearBackground = clear;
        setBackgroundColor(clear ? Color.TRANSPARENT : Color.WHITE);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        String json = mGson.toJson(model);
        if (mPageLoaded) {
            draw(json);
        } else {
            mPendingModel = json;
        }
    }

    private void draw(String modelJson) {
        evaluateJavascript("drawChart(" + modelJson + "," + mClearBackground + ");", null);
    }
}
