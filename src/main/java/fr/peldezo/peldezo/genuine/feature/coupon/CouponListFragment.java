/*
 * Shows a pull-to-refresh, load-more list of coupon partners fetched over HTTP, with an optional
 * featured partner shown as a header above the list. createView builds the views and asks for the
 * first page; onRefresh and onLoadMore both go through getData, which picks the first-page or
 * next-page endpoint and hands the response to a Result callback created with code 100 or 101.
 * Result parses the JSON, replaces or extends the shared list, moves lastId to the last item's id
 * and gives the list to the adapter. The header is built once, on the first first-page load that
 * carries a featured partner, by addHeader and setGradientColor.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.fragment.NetWorkFragment;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTopTransform;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class CouponListFragment extends NetWorkFragment implements XRecyclerView.LoadingListener {
    @Inject
    Navigator mNavigator;

    private static final String TAG = "CouponListFragment";
    XRecyclerView rv;
    private CouponListAdapter mCouponListAdapter;
    /**
     * Backing list given to the adapter: code 100 swaps in a freshly parsed list, code 101 appends
     * the next page to it.
     */
    private List<CouponPartnerListBean> list = new ArrayList<>();
    /**
     * Set by onRefresh and cleared once its response or error arrives, so refreshComplete is
     * called only for refreshes that went through onRefresh; the getData(0) from createView leaves
     * it false.
     */
    private boolean hasRefresh;
    /**
     * Id of the last item received so far; 0 means nothing has been paged yet, and getData treats
     * 0 as a first-page request.
     */
    private int lastId;
    private View view;
    TextView tvText;
    private SharedPreferences mSharedPreferences;
    private View views;
    private String mHost;
    private String mCountryCode;
    private RelativeLayout vCouponParentLayout;
    /**
     * Stays true until the first first-page response that has a data key; while true, a non-null
     * featured partner becomes a list header, so the header is added at most once.
     */
    private boolean firstLoad = true;

    /**
     * Featured partner parsed from the couponPartnerDTO key of a first-page response; addHeader
     * reads all its fields from here.
     */
    private CouponPartnerListBean mCouponPartnerDTOBean;
    private ImageView vPicture;
    private TextView vTitleTv;
    private TextView vDiscountStrengthTv;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((HomeActivity) requireActivity()).getTreasureComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    protected View createView(LayoutInflater inflater) {
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.fragment_coupon_list, null);
        tvText = view.findViewById(R.id.error_text);
        rv = view.findViewById(R.id.rv);
        //语言设置
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // An empty stored language or "zh" gives the Chinese loading text; any other stored value
        // gives the English one.
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh")) {
                tvText.setText("载入中…");
            } else {
                tvText.setText("Loading…");
            }
        } else {
            tvText.setText("载入中…");
        }
        // Must be assigned before the getData call below, because getData reads the host and
        // country code from this "save" file.
        mSharedPreferences = requireActivity().getSharedPreferences("save",
                Activity.MODE_PRIVATE);
        Constants.initXrecycleView1(requireActivity(), true, true, rv);
        mCouponListAdapter = new CouponListAdapter((AppCompatActivity) requireActivity(), mNavigator, mEventLogger, mCountryCode);
        rv.setAdapter(mCouponListAdapter);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_8);
        rv.addItemDecoration(new GridSpacingItemDecoration(space));
        rv.setLoadingListener(this);
        // Requests the first page straight away; hasRefresh stays false, so this load does not
        // call refreshComplete.
        getData(0);
        return view;
    }

    @Override
    public void onRefresh() {
        hasRefresh = true;
        getData(0);
    }

    @Override
    public void onLoadMore() {
        // Continues from the stored lastId: if the last item had id 57, getData builds host +
        // "api/coupon/couponList/from/57"; while lastId is still 0 this asks for the first page
        // again, and code 100 replaces the list.
        getData(lastId);
    }

    private void getData(int lastId) {
        // Host and country code are re-read on every call, so a change in the "save" file applies
        // to the next request; the host is joined to the path directly, so it must end with "/".
        mHost = mSharedPreferences.getString("host", "");
        mCountryCode = mSharedPreferences.getString("countryCode", "0");
        String url = "";
        if (lastId == 0) {
            url = mHost + "api/coupon/couponList";
            CouponListFragment.Result result = new CouponListFragment.Result(100);
            // The tag lets this request be cancelled by name through OkGo; the countryCode header
            // falls back to "0" when nothing is stored.
            OkGo.<String>get(url)
                    .tag("coupon_list_couponList")
                    .headers("countryCode", mCountryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
        } else {
            url = mHost + "api/coupon/couponList/from/" + lastId;
            CouponListFragment.Result result = new CouponListFragment.Result(101);
            OkGo.<String>get(url)
                    .tag("coupon_list_couponList_from_lastId")
                    .headers("countryCode", mCountryCode)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
        }
    }

    public String getToken() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        return sharedPreferences.getString("token", "");
    }

    /**
     * Callback for one request; where selects the parsing branch, 100 for a first page and 101 for
     * a following page.
     */
    private class Result extends StringCallback {
        private int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            String res = response.body();
            Timber.tag("hdimg").e("onSuccess:%s",res);
            Gson gson = new Gson();
            try {
                switch (where) {
                    case 100://下拉刷新
                        if (hasRefresh) {
                            hasRefresh = false;
                            rv.refreshComplete();
                        }
                        // Cleared before parsing; if the body has no data key, setData is skipped
                        // and the adapter keeps its old rows while this list is empty.
                        list = new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.has("data")) {
                            JSONObject dataObject = jsonObject.optJSONObject("data");
                            if (dataObject != null) {
                                // optString yields "" when the key is missing, and Gson turns ""
                                // into null, so no header is built in that case.
                                mCouponPartnerDTOBean = gson.fromJson(dataObject.optString("couponPartnerDTO"), CouponPartnerListBean.class);
                                if (firstLoad) {
                                    if (mCouponPartnerDTOBean != null) {
                                        addHeader();
                                    }
                                }

                                // Gson returns null when couponPartnerList is absent; the null
                                // check below turns that into an empty list.
                                List<CouponPartnerListBean> temp = gson.fromJson(dataObject.optString("couponPartnerList"),
                                        new TypeToken<List<CouponPartnerListBean>>() {}.getType());
                                list = temp;
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                if (list.size() > 0) {
                                    tvText.setVisibility(View.GONE);
                                    tvText.setText("暂无数据");
                                    // The last item gives the paging cursor: rows with ids 12, 9,
                                    // 5 set lastId to 5.
                                    lastId = list.get((list.size() - 1)).id;
                                } else {
                                    //没数据
                                    tvText.setVisibility(View.VISIBLE);
                                    tvText.setText("暂无数据");
                                }
                            }
                            mCouponListAdapter.setData(list);
                            // firstLoad is cleared before rv.refresh() asks the XRecyclerView to
                            // refresh, so a response that re-enters this branch does not add the
                            // header again.
                            if (firstLoad) {
                                firstLoad = false;
                                rv.refresh();
                            }
                        }
                        break;
                    case 101://加载更多
                        // The load-more indicator is stopped before parsing, so it also stops when
                        // parsing throws.
                        rv.loadMoreComplete();
                        JSONObject jsonObject0 = new JSONObject(res);
                        if (jsonObject0.has("data")) {
                            JSONObject dataObject = jsonObject0.optJSONObject("data");
                            if (dataObject != null) {
                                List<CouponPartnerListBean> temp = gson.fromJson(dataObject.optString("couponPartnerList"),
                                        new TypeToken<List<CouponPartnerListBean>>() {
                                        }.getType());
                                if (temp == null) {
                                    temp = new ArrayList<>();
                                }
                                // An empty page leaves lastId unchanged, so the next onLoadMore
                                // asks for the same position again.
                                if (temp.size() > 0) {
                                    tvText.setVisibility(View.GONE);
                                    tvText.setText("暂无数据");
                                    lastId = temp.get(temp.size() - 1).id;
                                }
                                list.addAll(temp);
                            }
                            mCouponListAdapter.setData(list);
                        }
                        break;
                }
            } catch (Exception e) {
                // Only first-page failures change the UI: the refresh indicator stops and the
                // error text is set on the UI thread, and nothing is shown if the fragment is no
                // longer attached.
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        rv.refreshComplete();
                    }
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        tvText.setVisibility(View.VISIBLE);
                        tvText.setText("一点小问题");
                    });
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (response == null) {
                Log.e("treasureList", "onError:" + response.message());
            } else {
                Log.e("treasureList", "onError:" + response.message() + "response=" + response.code());
            }
            // A failed first page ends a pull-to-refresh and shows the error text; a failed next
            // page only stops the load-more indicator.
            if (where == 100) {
                //下拉刷新
                if (hasRefresh) {
                    hasRefresh = false;
                    rv.refreshComplete();
                }
                tvText.setVisibility(View.VISIBLE);
                tvText.setText("一点小问题");
            }
            if (where == 101) {
                //加载更多
                rv.loadMoreComplete();
            }
        }
    }

    private void addHeader() {
        // Callers check that mCouponPartnerDTOBean is not null before calling; the featured
        // partner is bound into a freshly inflated header view.
        views = getLayoutInflater().inflate(R.layout.coupon_item_top_layout, null);


        vDiscountStrengthTv = views.findViewById(R.id.vDiscountStrengthTv);
        vTitleTv = views.findViewById(R.id.title);
        vPicture = views.findViewById(R.id.picture);
        vCouponParentLayout = views.findViewById(R.id.vCouponParentLayout);

        // Rounds the image with radius 20 on the top two corners only, because only the first two
        // flags are true.
        GlideRoundTopTransform glideRoundTopTransform = new GlideRoundTopTransform(requireActivity(), 20);
        glideRoundTopTransform.setNeedCorner(true, true, false, false);
        // The picture is center-cropped first and then rounded, and one drawable serves as both
        // placeholder and error image.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.bg_write_8_top)
                .placeholder(R.drawable.bg_write_8_top)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), glideRoundTopTransform);
        Glide.with(requireActivity())
                .load(mCouponPartnerDTOBean.img).
                apply(options)
                .into(vPicture);

        // percentValue is a double, so a value of 20 shows as "-20.0%"; show 1 builds the
        // fixed-amount text from fixedValue and currency, and any other show value keeps the
        // layout's text.
        if (mCouponPartnerDTOBean.show == 0) {
            vDiscountStrengthTv.setText("-" + mCouponPartnerDTOBean.percentValue + "%");
        } else if (mCouponPartnerDTOBean.show == 1) {
            vDiscountStrengthTv.setText("立减" + mCouponPartnerDTOBean.fixedValue + mCouponPartnerDTOBean.currency + "起");
        }
        // An empty title keeps the layout's text; a non-empty one is limited to two lines and ends
        // with an ellipsis.
        if (!TextUtils.isEmpty(mCouponPartnerDTOBean.title)) {
            vTitleTv.setText(mCouponPartnerDTOBean.title);
            vTitleTv.setEllipsize(TextUtils.TruncateAt.END);
            vTitleTv.setLines(2);
        }

        // A tap opens CouponDetailActivity for the featured partner's id, passing 1 as the last
        // argument.
        vCouponParentLayout.setOnClickListener(v -> {
            startActivity(CouponDetailActivity.getCallingIntent(requireActivity(), "本周特惠", mCouponPartnerDTOBean.id,
                    1));
        });
        // Runs after the discount text is set, because the gradient's width depends on the text
        // length.
        setGradientColor();
        rv.addHeaderView(views);
    }

    private void setGradientColor() {
        int[] colors = new int[]{Color.parseColor("#FFDB38"), Color.parseColor("#FF2221")};//分别为开始颜色，结束颜色
        float[] positions = new float[]{0f, 1f};//存放颜色范围的数组,0f-1f
        //对TextView设置渐变
        float textSize = vDiscountStrengthTv.getPaint().getTextSize();
        // The gradient runs from x 0 to text size times character count: with a 40 px font,
        // "-20.0%" has 6 characters and spans 240 px, and CLAMP keeps the end color past that
        // point.
        LinearGradient linearGradient = new LinearGradient(0, 0, textSize * vDiscountStrengthTv.getText().length(), 0, colors, positions, Shader.TileMode.CLAMP);
        //设置渐变
        vDiscountStrengthTv.getPaint().setShader(linearGradient);
        // 重绘
        vDiscountStrengthTv.invalidate();

        float textSize1 = vDiscountStrengthTv.getPaint().getTextSize();
        LinearGradient linearGradient1 = new LinearGradient(0, 0, textSize1 * vDiscountStrengthTv.getText().length(), 0, colors, positions, Shader.TileMode.CLAMP);
        //设置渐变
        vDiscountStrengthTv.getPaint().setShader(linearGradient1);
        // 重绘
        vDiscountStrengthTv.invalidate();
    }
}
