/*
 * Drives a search screen for Amazon products: typed text fetches brand suggestions, a submitted
 * keyword loads paged results into a two-column grid, and a pasted Amazon link is resolved to one
 * product shown in a bottom dialog with a price chart. All four network requests go through the
 * inner Result callback, whose request id (100 to 103) selects how the response updates the views,
 * and empty or failed searches fall back to a hot-item list with a tip text. Shared fields carry
 * state between calls: page counters and the accumulated result bean for paging, mTipsStr for the
 * fallback tip, and lvHidd and hasShow for which overlay is visible. Link lookups are guarded by a
 * one-second Timer that sets isRun and ends the lookup at its tenth count; lookup responses that
 * arrive while isRun is false are ignored.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.peldezo.chart.AAChartCreator.AAChartModel;
import com.peldezo.chart.AAChartCreator.AAChartView;
import com.peldezo.chart.AAChartCreator.AASeriesElement;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.SearchBrandBean;
import fr.peldezo.peldezo.bean.SearchInfoBean;
import fr.peldezo.peldezo.bean.SearchNewBean;
import fr.peldezo.peldezo.databinding.FragmentSearchTabAmzBinding;
import fr.peldezo.peldezo.fragment.NetWorkLazyFragment;
import fr.peldezo.peldezo.genuine.feature.search.SearchBarContract;
import fr.peldezo.peldezo.genuine.feature.search.SearchPresenter;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.AmzSuggestionView;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.SuggestionPresenter;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.BoldSearchUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.HtmlUtil;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import fr.peldezo.peldezo.view.SearchPop;
import fr.peldezo.peldezo.view.YfqLoadingDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the search bar view for SearchPresenter, the text listener for SearchPop, the click
 * listener for the suggestion ListView and the editor-action listener for the search field, so
 * each of those callbacks is routed to the methods below.
 */
public class AmazonSearchFragment extends NetWorkLazyFragment<FragmentSearchTabAmzBinding> implements SearchBarContract.View, SearchPop.TextListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * The three injected fields stay null until initView runs the activity's search component, so
     * anything that uses them has to run after initView.
     */
    @Inject
    SuggestionPresenter mSuggestionPresenter; //建议联想SearchPresenter，请注意区分
    @Inject
    SearchPresenter mSearchPresenter;
    @Inject
    ISharedPreferences mPreferences;

    /**
     * History and suggestion overlay built by initSuggestionView and stretched over rootView; it
     * is shown while no results are on screen.
     */
    private AmzSuggestionView mAmzSuggestionView;


    /**
     * Regex for one character in the range U+4E00 to U+9FA5, the CJK Unified Ideographs block;
     * isGB2312 tests the query against it one character at a time.
     */
    private static final String OBJ_STRING = "[\u4e00-\u9fa5]";
    /**
     * True only after onLoadMore, so the next page response (id 101) appends to mData; every other
     * entry point resets it to false so the list is cleared first.
     */
    private boolean isLoadMore = false;
    /**
     * Page index put straight into the request path: reset to 0 on refresh, raised by onLoadMore,
     * then overwritten by the server's currentPage in case 101.
     */
    private int mPageNum = 0;
    /**
     * Total page count from the last result response; 0 means it is not yet known, and in that
     * case onLoadMore requests the next page without a bound check.
     */
    private int totalPageNum = 0;
    /**
     * Holds every page loaded for the current query; replaced with a new bean when the search
     * restarts, and its list is what mSearchAmzZkAdapter shows.
     */
    private SearchNewBean mData = new SearchNewBean();
    private SearchAmzZkAdapter mSearchAmzZkAdapter;


    /**
     * Titles from the latest suggestion response; the same list object is handed to MyAdapter, so
     * onItemClick can index it with the clicked row position.
     */
    private List<String> textStrings;
    /**
     * Shared by reference with mNoResultHotZkAdapter, so case 102 clears and refills it in place
     * instead of assigning a new list.
     */
    private final List<AmazonListEntity> mAmazonListEntityList = new ArrayList<>();//无结果热销单品集合
    private NoResultHotZkAdapter mNoResultHotZkAdapter;
    private YfqLoadingDialog mYfqLoadingDialog;
    private Dialog mAmzDetailDialog;
    private LinearLayout vChartViewLl;
    private AAChartView vAAChartView;
    private TextView vBtThirty;
    private TextView vBtSixty;
    /**
     * True while the result view is active; it stops an empty suggestion response from bringing
     * the history overlay back over the results.
     */
    private boolean hasShow;
    private MyAdapter myAdapter;
    /**
     * One-shot flag: when true, the next showPopWindow call only resets it and changes no view.
     */
    private boolean lvHidd;
    /**
     * String form of the stored country code; compared with "0", "1" and "5" to accept link
     * domains and pick the currency sign, and sent as the countryCode header.
     */
    private String mCountryCode;
    /**
     * Base address read from the "save" preferences; request paths such as "api/..." are appended
     * to it with no separator.
     */
    private String mHost;
    /**
     * Preferences file "historyAmz", where onEditorAction keeps a comma-joined query history under
     * key "hisAmz".
     */
    private SharedPreferences sps;
    /**
     * Analytics bundle replaced in onEditorAction, in each Result.onSuccess and in
     * getNoSearchResult, so what it holds depends on which of these ran last.
     */
    private Bundle mParams;
    /**
     * The submitted link capped at 100 characters; only analytics bundles read it.
     */
    private String mUrl;
    /**
     * Y-axis bounds that getChart recomputes for each draw; they are fields but hold no state
     * between charts.
     */
    private float min = Float.MAX_VALUE;
    private float max = 0;
    /**
     * Clickable part of the "search on Amazon" text, rebuilt each time case 102 shows hot items.
     */
    private ClickableSpan amzClick;
    /**
     * Tip for the hot-item fallback; an empty value selects the layout without a tip, so callers
     * set it just before getNoSearchResult.
     */
    private String mTipsStr = "";
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Tick counter sent as arg1 of each timer message; stopTimer resets it to 0.
     */
    private int time = 0;
    /**
     * Written on the Timer thread and read on the handler's thread, hence volatile; true from the
     * first tick until stopTimer, and link lookup responses are acted on only while it is true.
     */
    private volatile boolean isRun = false;

    /**
     * Passes the binding class to the base fragment, which supplies the binding field used
     * throughout.
     */
    public AmazonSearchFragment() {
        super(FragmentSearchTabAmzBinding.class);
    }

    public static AmazonSearchFragment newInstance() {
        AmazonSearchFragment fragment = new AmazonSearchFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Must start with injection because mPreferences feeds the country code and the result adapter
     * just below; it ends with hideTabLayout so the screen opens on the history overlay.
     */
    @Override
    protected void initView() {

        ((AmazonSearchActivity) requireActivity()).getSearchComponent().inject(this);

        SharedPreferences preferences = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        sps = requireActivity().getSharedPreferences("historyAmz", Context.MODE_PRIVATE);

        // An absent "host" entry yields an empty base, so every request URL would start at "api/".
        mHost = preferences.getString("host", "");

        mCountryCode = String.valueOf(CountryEndpoint.get(mPreferences).getCountryCode());

        // The navigator and event logger passed here come from the base fragment, the same fields
        // later used for detail navigation and event logging.
        mSearchAmzZkAdapter = new SearchAmzZkAdapter((AppCompatActivity) requireActivity(), mNavigator, mEventLogger, mPreferences);
        binding.vRvLayout.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.vRvLayout.setAdapter(mSearchAmzZkAdapter);
        // R.dimen.dp_8 converted to pixels sets the gap between grid cells.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_8);
        binding.vRvLayout.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));

        //设置无搜索结果热销单品列表
        binding.vRvNoResultAmz.setLayoutManager(new LinearLayoutManager(requireContext()));
        mNoResultHotZkAdapter = new NoResultHotZkAdapter(R.layout.item_search_amz_no_result, mAmazonListEntityList);
        binding.vRvNoResultAmz.setAdapter(mNoResultHotZkAdapter);

        binding.viewSearchLayoutViewAmz.etSearch.setHint(mActivity.getString(R.string.fragment_me_new_text_416));
        mYfqLoadingDialog = new YfqLoadingDialog(requireContext());
        // initSuggestionView already stores the new view in mAmzSuggestionView; the cast
        // assignment repeats that before the view is added to the root.
        addViewToRoot(mAmzSuggestionView = (AmzSuggestionView) initSuggestionView());

        myAdapter = new MyAdapter();
        binding.lv.setAdapter(myAdapter);
        binding.lv.setOnItemClickListener(this);

        // Clearing the text also fires the text watcher, which hides the delete button and returns
        // to the history overlay.
        binding.viewSearchLayoutViewAmz.deleteButton.setOnClickListener(view -> binding.viewSearchLayoutViewAmz.etSearch.setText(""));
        binding.viewSearchLayoutViewAmz.etSearch.setOnEditorActionListener(this);

        //设置默认搜索栏为选中状态
        binding.viewSearchLayoutViewAmz.etSearch.requestFocus();
        //隐藏tablayout
        hideTabLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The overlay is brought to the front only after the base has set up the view, so it draws
        // above the result layouts already in rootView.
        super.onViewCreated(view, savedInstanceState);
        mAmzSuggestionView.bringToFront();
    }


    /**
     * Every editor action is treated as a submit whatever the actionId; returning true consumes it
     * so the keyboard does not act on it again.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        mParams = new Bundle();
        mParams.putString("source", "亚马逊专区搜索");
        hideInputManager(requireActivity(), binding.viewSearchLayoutViewAmz.etSearch);
        String queryText = binding.viewSearchLayoutViewAmz.etSearch.getText().toString();
        // History is one comma-joined string: saved "shoes" plus query "bag" becomes "shoes,bag";
        // it is written only in the plain-keyword branch below, so links never enter it.
        String savedHistory = sps.getString("hisAmz", "");
        String newHistory;
        if (TextUtils.isEmpty(savedHistory)) {
            newHistory = queryText;
        } else {
            newHistory = savedHistory + "," + queryText;
        }

        if (HtmlUtil.isHttpUrl(queryText)) {
            isUrl(queryText);
        } else if (queryText.contains("http://")) {
            if (!TextUtils.isEmpty(queryText.split("http://", -1)[1])) {
                isUrl("http://" + queryText.split("http://", -1)[1]);
            }
        } else if (queryText.contains("https://")) {
            if (!TextUtils.isEmpty(queryText.split("https://", -1)[1])) {
                isUrl("https://" + queryText.split("https://", -1)[1]);
            }
        } else {
            // Plain keywords are saved, added to the suggestion history, tracked and then searched
            // through showTabLayout, which checks the text for links once more.
            sps.edit().putString("hisAmz", newHistory).apply();
            mSuggestionPresenter.addHistory(queryText);
            trackSearchAction("" + queryText);
            showTabLayout();
        }
        HtmlUtil.clearClipboard(requireContext());
        return true;
    }

    /**
     * Accepts a link only when its domain matches the stored country, then starts the lookup; any
     * other link jumps straight to the hot-item fallback with a tip.
     */
    private void isUrl(String url) {
        // The cap affects only the analytics copy; getAsin still receives the full URL.
        if (url.length() > 100) {
            mUrl = url.substring(0, 100);
        } else {
            mUrl = url;
        }
        mParams.putString("url", mUrl);
        mParams.putString("country", mCountryCode);

        // Domains are tested with contains in this order, each paired with one country code:
        // "amazon.fr" with "0", "amazon.de" with "1", "amazon.co.uk" with "5"; "amzn.eu" is
        // accepted for any country. Other Amazon links get tip 412 and non-Amazon links tip 411.
        if (url.contains("amazon.fr")) {
            if ("0".equals(mCountryCode)) {
                // After 500 ms, a lookup already running (isRun) is stopped instead of starting a
                // second one; otherwise the loading dialog opens, the lookup request goes out and
                // the timer starts counting toward its timeout.
                new Handler().postDelayed(() -> {
                    if (isRun) {
                        stopTimer();
                    } else {
                        mYfqLoadingDialog.show();
                        getAsin(url);
                        startTimer();
                    }
                }, 500);
            } else {
                mTipsStr = mActivity.getString(R.string.fragment_me_new_text_412);
                getNoSearchResult();
            }
        } else if (url.contains("amazon.de")) {
            if ("1".equals(mCountryCode)) {
                new Handler().postDelayed(() -> {
                    if (isRun) {
                        stopTimer();
                    } else {
                        mYfqLoadingDialog.show();
                        getAsin(url);
                        startTimer();
                    }
                }, 500);
            } else {
                mTipsStr = mActivity.getString(R.string.fragment_me_new_text_412);
                getNoSearchResult();
            }
        } else if (url.contains("amazon.co.uk")) {
            if ("5".equals(mCountryCode)) {
                new Handler().postDelayed(() -> {
                    if (isRun) {
                        stopTimer();
                    } else {
                        mYfqLoadingDialog.show();
                        getAsin(url);
                        startTimer();
                    }
                }, 500);
            } else {
                mTipsStr = mActivity.getString(R.string.fragment_me_new_text_412);
                getNoSearchResult();
            }
        } else if (url.contains("amzn.eu")) {
            new Handler().postDelayed(() -> {
                if (isRun) {
                    stopTimer();
                } else {
                    mYfqLoadingDialog.show();
                    getAsin(url);
                    startTimer();
                }
            }, 500);
        } else {
            if (url.contains("amazon")) {
                mTipsStr = mActivity.getString(R.string.fragment_me_new_text_412);
            } else {
                mTipsStr = mActivity.getString(R.string.fragment_me_new_text_411);
            }
            getNoSearchResult();
        }
    }

    /**
     * 亚马逊专区详情对话框
     */
    private void initAmzDetailDialog(AmazonListEntity bean) {
        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
            mYfqLoadingDialog.dismiss();
        }
        stopTimer();
        // Neither back nor an outside touch closes this dialog; only vCancelImg, the details
        // button or onResume dismiss it.
        mAmzDetailDialog = new Dialog(requireContext(), R.style.dialog_bottom_full);
        mAmzDetailDialog.setCanceledOnTouchOutside(false);
        mAmzDetailDialog.setCancelable(false);
        mAmzDetailDialog.show();
        Window window = mAmzDetailDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View inflate = View.inflate(requireContext(), R.layout.item_discount_dialog_amz, null);
        LinearLayout vSuccessLl = inflate.findViewById(R.id.vSuccessLl);
        ImageView vContentImg = inflate.findViewById(R.id.vContentImg);
        ImageView vCancelImg = inflate.findViewById(R.id.vCancelImg);

        TextView textPriceDiscount = inflate.findViewById(R.id.text_price_discount);
        TextView textPriceOriginal = inflate.findViewById(R.id.text_price_original);
        TextView title = inflate.findViewById(R.id.title);
        vChartViewLl = inflate.findViewById(R.id.vChartViewLl);
        TextView tvAverage = inflate.findViewById(R.id.tv_average);
        vBtThirty = inflate.findViewById(R.id.bt_thirty);
        vBtSixty = inflate.findViewById(R.id.bt_sixty);
        vAAChartView = inflate.findViewById(R.id.vAAChartView);

        TextView vToDetailsTv = inflate.findViewById(R.id.vToDetailsTv);
        View vLine = inflate.findViewById(R.id.vLine);
        TextView vToBuyTv = inflate.findViewById(R.id.vToBuyTv);

        vSuccessLl.setVisibility(View.VISIBLE);

        // The details button navigates by product id, so it and its divider appear only for a
        // nonzero id; the buy button is shown in both branches.
        if (bean.getId() != 0) {
            vToDetailsTv.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            vToBuyTv.setVisibility(View.VISIBLE);
        } else {
            vToDetailsTv.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            vToBuyTv.setVisibility(View.VISIBLE);
        }

        // The rounded transform runs after fitCenter; both placeholder and error show the same
        // gray shape.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.fitCenter()
                .error(R.drawable.bg_gray_8)
                .placeholder(R.drawable.bg_gray_8) // 正在加载过程中的图片
                .priority(Priority.HIGH) // 这次加载的优先级，这里使用高优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL); // 保存源文件和转换过后的文件到磁盘中
        requestOptions = requestOptions.transform(new GlideRoundTransform(8));
        // A preview at 1/16 of the size (0.0625) loads first, and sizeMultiplier 0.5 halves the
        // size requested for the full image.
        Glide.with(requireContext()).load(bean.getProductImageUrl())
                .thumbnail(0.0625f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .sizeMultiplier(0.5f)
                .apply(requestOptions)
                .into(vContentImg);
        // Code "5" gets a trailing pound sign, every other code a euro sign; an empty discount
        // price shows a literal zero amount.
        if (mCountryCode.equals("5")) {
            if (!TextUtils.isEmpty(bean.getDiscountPrice())) {
                textPriceDiscount.setText(Utils.intChange2Str(bean.getDiscountPrice()) + "£");
            } else {
                textPriceDiscount.setText("0.00£");
            }
        } else {
            if (!TextUtils.isEmpty(bean.getDiscountPrice())) {
                textPriceDiscount.setText(Utils.intChange2Str(bean.getDiscountPrice()) + "€");
            } else {
                textPriceDiscount.setText("0.00€");
            }
        }
        // The original price is hidden when empty or exactly "0.00" (a value like "0.0" would
        // still show); otherwise the strike-through flag is OR-ed onto the existing paint flags.
        if (!TextUtils.isEmpty(bean.getOriginalPrice())) {
            if (bean.getOriginalPrice().equals("0.00")) {
                textPriceOriginal.setVisibility(View.GONE);
            } else {
                textPriceOriginal.getPaint().setFlags(textPriceOriginal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (mCountryCode.equals("5")) {
                    textPriceOriginal.setText(Utils.intChange2Str(bean.getOriginalPrice()) + "£");
                } else {
                    textPriceOriginal.setText(Utils.intChange2Str(bean.getOriginalPrice()) + "€");
                }
                textPriceOriginal.setVisibility(View.VISIBLE);
            }
        } else {
            textPriceOriginal.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            title.setText(bean.getTitle());
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setLines(2);
        }

        // Unlike the prices above, the average puts the currency sign before the number.
        if (mCountryCode.equals("5")) {
            tvAverage.setText("£" + bean.getAverage());
        } else {
            tvAverage.setText("€" + bean.getAverage());
        }
        // The dialog opens on the 31-point chart with the thirty button highlighted.
        vBtThirty.setSelected(true);
        vBtThirty.setTextColor(Color.parseColor("#F7811A"));
        getChart(bean.getPriceCurveList(), 31);
        // The selected button is made unclickable so tapping it again does not redraw the chart,
        // and the other is re-enabled; the two listeners mirror each other with 61 and 31 points.
        vBtSixty.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View noDoubleClickListener) {
                vBtSixty.setSelected(true);
                vBtSixty.setClickable(false);
                vBtThirty.setClickable(true);

                vBtThirty.setSelected(false);

                vBtSixty.setTextColor(Color.parseColor("#F7811A"));
                vBtThirty.setTextColor(Color.parseColor("#BFBFBF"));
                getChart(bean.getPriceCurveList(), 61);
            }
        });

        vBtThirty.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View noDoubleClickListener) {
                vBtThirty.setSelected(true);
                vBtThirty.setClickable(false);
                vBtSixty.setClickable(true);

                vBtSixty.setSelected(false);

                vBtThirty.setTextColor(Color.parseColor("#F7811A"));
                vBtSixty.setTextColor(Color.parseColor("#BFBFBF"));
                getChart(bean.getPriceCurveList(), 31);
            }
        });
        // Closes the dialog, logs the click and opens the in-app product page with list position
        // 1.
        vToDetailsTv.setOnClickListener(v -> {
            if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                mAmzDetailDialog.dismiss();
            }
            if (mNavigator == null) {
                mNavigator = new Navigator();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("url", bean.getId());
            bundle.putString("source", "亚马逊专区搜索");
            bundle.putString("category", "查看详情");
            bundle.putString("country", mCountryCode);

            if (mEventLogger != null) {
                mEventLogger.logFirebase("amazon_search_click", bundle);
            }

            mNavigator.infoProduct(requireContext(), bean.getId(), "亚马逊专区搜索", 1, null);
        });
        // Opens the first entry of linkList, so the bean needs at least one link; the logged url
        // is the capped mUrl, not the opened link, and the dialog stays open until onResume closes
        // it.
        vToBuyTv.setOnClickListener(v -> {
            if (mNavigator == null) {
                mNavigator = new Navigator();
            }
            String urlLink = bean.getLinkList().get(0).getUrl();
            Bundle bundle = new Bundle();
            bundle.putString("url", mUrl);
            bundle.putString("source", "亚马逊专区搜索");
            bundle.putString("category", "立即购买");
            bundle.putString("country", mCountryCode);

            if (mEventLogger != null) {
                mEventLogger.logFirebase("amazon_search_click", bundle);
            }
            mNavigator.externalWebView(requireContext(), urlLink);
        });
        vCancelImg.setOnClickListener(v -> {
            if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                mAmzDetailDialog.dismiss();
            }
        });
        // Content and width are set after show; MATCH_PARENT by WRAP_CONTENT makes a full-width
        // sheet at the bottom.
        window.setContentView(inflate);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The suggestion view gets the search presenter and is subscribed before history is
        // requested, so the history response has a view to fill.
        mAmzSuggestionView.setSearchPresenter(mSearchPresenter);
        mSuggestionPresenter.subscribe(mAmzSuggestionView);
        //获取搜索历史
        mSuggestionPresenter.getHistories();
        //将该View以观察者的身份观察presenter
        mSearchPresenter.subscribeSearchBarView(this);
        super.onActivityCreated(savedInstanceState);
        //添加搜索框文字变化监听器
        binding.viewSearchLayoutViewAmz.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.viewSearchLayoutViewAmz.deleteButton.setVisibility(View.GONE);
                    hideTabLayout();
                } else {
                    // Any real typing cancels a pending one-shot suppression, so the coming
                    // suggestion response is shown.
                    lvHidd = false;
                    binding.viewSearchLayoutViewAmz.deleteButton.setVisibility(View.VISIBLE);
                    // onItemClick sets this flag before filling the field, so the text it writes
                    // skips the suggestion request once.
                    if (Constants.clickText) {
                        Constants.clickText = false;
                        return;
                    }

                    // Suggestions are requested from three characters on, or earlier if the text
                    // holds a CJK ideograph: "ab" hides the list, while a single ideograph sends a
                    // request.
                    if (s.toString().length() >= 3) {
                        search(s.toString());
                    } else {
                        if (isGB2312(s.toString())) {
                            search(s.toString());
                        } else {
                            binding.rlLv.setVisibility(View.GONE);
                            binding.lv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Cancel leaves the whole screen by finishing the activity, not just the search field.
        binding.viewSearchLayoutViewAmz.vCancelTv.setOnClickListener(v -> {
            HtmlUtil.clearClipboard(requireContext());
            requireActivity().finish();
        });
    }

    /**
     * Caches the row's text view so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tvText;
    }

    /**
     * Shows the brand list only while the field still has text; with no brands it hides the list
     * and reopens the history overlay unless results are on screen.
     */
    private void showPopWindow(List<String> textStrings) {

        // Set by showTabLayout and hideTabLayout, this drops a suggestion response that arrives
        // after the user submitted or cleared the query, so a stale list does not cover the
        // screen.
        if (lvHidd) {
            lvHidd = false;
        } else {
            if (textStrings.size() > 0) {
                if (!TextUtils.isEmpty(binding.viewSearchLayoutViewAmz.etSearch.getText().toString())) {
                    binding.rlLv.setVisibility(View.VISIBLE);
                    binding.lv.setVisibility(View.VISIBLE);
                } else {
                    binding.rlLv.setVisibility(View.GONE);
                    binding.lv.setVisibility(View.GONE);
                }
                // The same list object becomes the adapter's data, which keeps onItemClick
                // positions in step with the rows.
                myAdapter.setData(textStrings);
                mAmzSuggestionView.setVisibility(View.GONE);
            } else {
                binding.rlLv.setVisibility(View.GONE);
                binding.lv.setVisibility(View.GONE);
                if (!hasShow) {
                    mAmzSuggestionView.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    //搜索后上报统计
    private void trackSearchAction(String kw) {
        String countryName = CountryEndpoint.get(mPreferences).getCountryName();
        Bundle bundle = new Bundle();
        bundle.putString("Query", kw);
        bundle.putString("country_name", countryName);
        bundle.putString("Search Method", "自定义");
        mEventLogger.logFirebase("Search", bundle);
    }

    /**
     * Creates a new overlay on every call and stores it in the field, replacing any earlier one.
     */
    public View initSuggestionView() {
        mAmzSuggestionView = new AmzSuggestionView(mActivity, mEventLogger);
        return mAmzSuggestionView;
    }

    //添加view
    private void addViewToRoot(View view) {
        if (view != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.rootView.addView(view, layoutParams);
        }
    }


    //        Search Bar
    @Override
    public void setKeyword(String keyword) {
        isLoadMore = false;
        mData = new SearchNewBean();
        mPageNum = 0;
        binding.swipeContainer.autoRefresh();
        binding.viewSearchLayoutViewAmz.etSearch.setText(keyword);
    }

    @Override
    public void closeSearch() {
        isLoadMore = false;
        mData = new SearchNewBean();
        mPageNum = 0;
        binding.swipeContainer.autoRefresh();
        binding.viewSearchLayoutViewAmz.etSearch.clearFocus();
    }


    @Override
    public void showTabLayout() {
        hideInputManager(requireActivity(), binding.viewSearchLayoutViewAmz.etSearch);
        hasShow = true;
        lvHidd = true;
        String mSearchText = binding.viewSearchLayoutViewAmz.etSearch.getText() + "";
        Timber.tag("ceshi").e("queryText:%s", mSearchText);
        if (HtmlUtil.isHttpUrl(mSearchText)) {
            isUrl(mSearchText);
        } else if (mSearchText.contains("http://")) {
            if (!TextUtils.isEmpty(mSearchText.split("http://", -1)[1])) {
                isUrl("http://" + mSearchText.split("http://", -1)[1]);
            }
        } else if (mSearchText.contains("https://")) {
            if (!TextUtils.isEmpty(mSearchText.split("https://", -1)[1])) {
                isUrl("https://" + mSearchText.split("https://", -1)[1]);
            }
        } else {
            //显示tablayout和数据
            binding.vLayoutParent.setVisibility(View.VISIBLE);

            binding.rlLv.setVisibility(View.GONE);
            binding.lv.setVisibility(View.GONE);
            mAmzSuggestionView.setVisibility(View.GONE);

            // No paging reset happens here; the page and isLoadMore values are whatever the caller
            // left.
            getData();

            binding.swipeContainer.setEnableAutoLoadMore(true);
            binding.swipeContainer.setEnableLoadMore(true);
            binding.swipeContainer.setEnableRefresh(true);

            binding.swipeContainer.setRefreshHeader(new ClassicsHeader(requireContext()));
            // The listener and header are replaced on every call, so only the latest registration
            // handles pull gestures.
            binding.swipeContainer.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    isLoadMore = true;
                    mPageNum++;
                    if (totalPageNum == 0) {
                        getData();
                    } else if (mPageNum < totalPageNum) {
                        getData();
                    }
                    // Load-more finishes at once rather than when the response arrives; the
                    // loading dialog is what shows the request is still running.
                    binding.swipeContainer.finishLoadMore(true);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    isLoadMore = false;
                    mData = new SearchNewBean();
                    mPageNum = 0;
                    getData();
                    binding.swipeContainer.finishRefresh(true);
                }
            });

        }


    }

    /**
     * Returns to the history overlay: suggestion list, result view and no-result view are hidden,
     * and lvHidd swallows a suggestion response still in flight.
     */
    public void hideTabLayout() {
        hasShow = false;
        lvHidd = true;
        mAmzSuggestionView.showHistory(mActivity);
        mAmzSuggestionView.setVisibility(View.VISIBLE);
        binding.rlLv.setVisibility(View.GONE);
        binding.lv.setVisibility(View.GONE);
        binding.vLayoutParent.setVisibility(View.VISIBLE);
        binding.vRlResultAmz.setVisibility(View.GONE);
        binding.vRlNoResult.setVisibility(View.GONE);
    }

    @Override
    public void getShowText(String text, int stagId) {
        mSuggestionPresenter.addHistory(text);
        trackSearchAction("" + text);
        showTabLayout();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (textStrings == null || textStrings.size() == 0)
            return;

        mSuggestionPresenter.addHistory("" + textStrings.get(position));
        Constants.clickText = true;
        binding.viewSearchLayoutViewAmz.etSearch.setText("" + textStrings.get(position));
        showTabLayout();

    }

    /**
     * Suggestion list adapter; it keeps a reference to the list passed to setData instead of
     * copying it.
     */
    private class MyAdapter extends BaseAdapter {

        private List<String> data = new ArrayList<>();

        public void setData(List<String> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = requireActivity().getLayoutInflater().inflate(R.layout.item_search_index_amz, null);
                holder.tvText = convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each row is styled against the field's current text, so the highlight follows the
            // text at render time.
            checkSearchContent(data.get(position), binding.viewSearchLayoutViewAmz.etSearch.getText().toString(), holder.tvText);
            return convertView;
        }
    }


    /**
     * Bolds the query inside the row text through BoldSearchUtils when the text contains it; the
     * check is case-sensitive, so "Air" is marked in "Nike Air" but "air" is not.
     */
    public void checkSearchContent(String text, String searchContent, TextView textView) {
        if (searchContent.length() > 0) {
            if (text.contains(searchContent)) {
                Spanned spanned = BoldSearchUtils.changeSearchContentStyle(text, searchContent);
                textView.setText(spanned);
            } else {
                textView.setText(text);
            }
        } else {
            textView.setText(text);
        }
    }


    /**
     * Sends the brand suggestion request (id 100); an empty keyword instead reopens the overlay
     * unless results are on screen.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            if (!hasShow) {
                mAmzSuggestionView.setVisibility(View.VISIBLE);
            }
        } else {
            Result result = new Result(100);
            OkGo.<String>get(mHost + "api/algolia/app/brand/?keyword=" + URLEncoder.encode(keyword))
                    .tag("amz_search_algolia_app_brand_keyword")
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(result);
        }
    }


    @SuppressLint("SetTextI18n")
    private void getChart(List<AmazonListEntity.PriceCurveListBean> list, int num) {
        if (list.size() > 0) {
            vChartViewLl.setVisibility(View.VISIBLE);
            List<Float> data = new ArrayList<>();
            List<Float> showData = new ArrayList<>();
            List<String> date = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                data.add((float) list.get(i).getPrice());
                date.add(list.get(i).getDate());
            }
            // Only the most recent points are kept: with 90 entries and num 31, indices 59 to 89
            // remain, cut the same way from prices and dates.
            if (data.size() > num) {
                data = data.subList(data.size() - num, data.size());
                date = date.subList(date.size() - num, date.size());
            }

            for (int i = 0; i < data.size(); i++) {
                float datum = data.get(i);
                // The first value seeds both bounds, so values left from an earlier chart never
                // leak in.
                if (i == 0) {
                    max = datum;
                    min = datum;
                }
                if (datum > max) {
                    max = datum;
                }
                if (datum < min) {
                    min = datum;
                }
            }
            // Padding grows with the lowest price: min 12.4 and max 15.0 fall in the over-10 tier
            // and become 11.4 and 16.0; a min of 150 would move both by 10, a min of 5 by 0.5.
            if (min > 10000) {
                min = min - 1000;
                max = max + 1000;
            } else if (min > 1000) {
                min = min - 100;
                max = max + 100;
            } else if (min > 100) {
                min = min - 10;
                max = max + 10;
            } else if (min > 10) {
                min = min - 1;
                max = max + 1;
            } else {
                min = (float) (min - 0.5);
                max = (float) (max + 0.5);
            }

            // Five points or fewer use the prices themselves as tick positions; otherwise six
            // positions run from min in steps of (max-min)/4, so 11.4 to 16.0 gives 11.4, 12.55,
            // 13.7, 14.85, 16.0 and 16.0 again, each passed through Utils.intChange2Str2 and
            // parsed back to Float.
            if (data.size() <= 5) {
                showData = data;
            } else {
                float step = (max - min) / 4;
                showData.add(Float.valueOf(Utils.intChange2Str2(min)));
                showData.add(Float.valueOf(Utils.intChange2Str2(min + step)));
                showData.add(Float.valueOf(Utils.intChange2Str2(min + step * 2)));
                showData.add(Float.valueOf(Utils.intChange2Str2(min + step * 3)));
                showData.add(Float.valueOf(Utils.intChange2Str2(min + step * 4)));
                showData.add(Float.valueOf(Utils.intChange2Str2(max)));
            }

            int takeInterval;
            String unit;
            // Labels every 12th date on the 61-point chart and every 6th on the 31-point one,
            // about five labels either way.
            if (num == 61) {
                takeInterval = 12;
            } else {
                takeInterval = 6;
            }
            if (mCountryCode.equals("5")) {
                unit = "£";
            } else {
                unit = "€";
            }

            // One orange line series over the date categories, with only y grid lines and the
            // currency sign as tooltip suffix.
            AAChartModel aaChartModel = new AAChartModel()
                    .chartType("line")
                    .title("")
                    .subtitle("")
                    .colorsTheme(new String[]{"#F7811A"})
                    .markerRadius(0.5f)
                    .markerSymbolStyle("normal")
                    .legendEnabled(false)
                    .tooltipValueSuffix(unit)
                    .categories(date.toArray(new String[0]))
                    .yAxisLineWidth(0.f)
                    .xAxisGridLineWidth(0.0f)
                    .yAxisGridLineWidth(1.0f)
                    .xAxisTickInterval(takeInterval)
                    .yAxisTickPosition(showData.toArray())
                    .series(new AASeriesElement[]{
                            new AASeriesElement()
                                    .lineWidth(2.0f)
                                    .name("")
                                    .data(data.toArray())
                    });

            // The chart view draws with a cleared background before rendering the model.
            vAAChartView.setIsClearBackgroundColor(true);
            vAAChartView.aa_drawChartWithChartModel(aaChartModel);
        } else {
            vChartViewLl.setVisibility(View.GONE);
        }

    }


    //判断是否包含中文字符
    public static Boolean isGB2312(String str) {
        // Returns true at the first character in the range; an empty string returns false, and
        // characters outside the Basic Multilingual Plane split into surrogates that never match.
        String regex = OBJ_STRING;
        for (int i = 0; i < str.length(); i++) {
            String substring = str.substring(i, i + 1);
            boolean b = Pattern.matches(regex, substring);
            if (b) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the soft keyboard for the window holding the given view; a null view or a missing
     * input service does nothing.
     */
    public static void hideInputManager(Context context, View et) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (et != null && imm != null) {
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }


    /**
     * The page number goes straight into the path and the keyword is sent encoded. mPageNum must
     * be set before the call.
     */
    private void getData() {

        // The loading dialog opens only if not already showing; the page response (id 101)
        // dismisses it.
        if (mYfqLoadingDialog != null && !mYfqLoadingDialog.isShowing()) {
            mYfqLoadingDialog.show();
        }

        String queryText = binding.viewSearchLayoutViewAmz.etSearch.getText().toString();

        Result result = new Result(101);

        // URLEncoder turns spaces into "+", so page 2 for "red shoes" requests host +
        // "api/algolia/app/amzInfo/page/2?keyword=red+shoes".
        String mFullUrl = mHost + "api/algolia/app/amzInfo/page/" + mPageNum + "?keyword=" + URLEncoder.encode(queryText);

        OkGo.<String>get(mFullUrl)
                .tag("amz_search_algolia_app_amzInfo_page_keyword")
                .headers("countryCode", mCountryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(result);
    }

    /**
     * Fetches the hot-item list (id 102) shown when a search or link lookup yields nothing, with
     * mTipsStr choosing the tip text.
     */
    private void getNoSearchResult() {
        mParams = new Bundle();
        // The event is logged before the isAdded check, so it is recorded even when the fragment
        // is detached and no request is sent.
        mParams.putString("result", mTipsStr);
        if (mEventLogger != null) {
            mEventLogger.logFirebase("amazon_search", mParams);
        }

        if (!isAdded()) {
            return;
        }

        // The loading dialog is skipped while the activity is finishing.
        if (mYfqLoadingDialog != null && !mYfqLoadingDialog.isShowing() && !requireActivity().isFinishing()) {
            mYfqLoadingDialog.show();
        }
        Result result = new Result(102);

        String mFullUrl = mHost + "api/v3/info/hotAmzInfo";

        OkGo.<String>get(mFullUrl)
                .tag("amz_search_v3_info_hotAmzInfo")
                .headers("countryCode", mCountryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(result);
    }

    /**
     * Sends the link lookup request (id 103); the full link is encoded as a query parameter, not
     * the capped mUrl.
     */
    private void getAsin(String url) {
        Result result = new Result(103);

        String mFullUrl = mHost + "api/v3/info/info/asin?url=" + URLEncoder.encode(url);

        OkGo.<String>get(mFullUrl)
                .tag("amz_search_v3_info_info_asin_url")
                .headers("countryCode", mCountryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .execute(result);
    }


    /**
     * One callback per request; where holds the request id: 100 brand suggestions, 101 result
     * page, 102 hot items, 103 link lookup.
     */
    private class Result extends StringCallback {
        private final int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {

            String data = response.body();
            // A fresh bundle per response means events logged below carry only the result, not the
            // source or url put in by onEditorAction.
            mParams = new Bundle();
            // Focus returns to the search field after every response.
            binding.viewSearchLayoutViewAmz.etSearch.requestFocus();
            Gson gson = new Gson();

            // Any exception from JSON parsing or a missing list goes to the catch below, which
            // handles each id the same way as onError.
            try {
                switch (where) {
                    case 100:
                        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                            mYfqLoadingDialog.dismiss();
                        }
                        Timber.tag("hdimg").e("onSuccess:-----100-----%s", data);
                        // The list is replaced each time; a response without "brands" leaves it
                        // empty, and showPopWindow then hides the list.
                        textStrings = new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.has("brands")) {
                            JSONObject brands = jsonObject.getJSONObject("brands");

                            List<SearchBrandBean> brandDTOList = gson.fromJson(brands.optString("brandDTOList"), new TypeToken<List<SearchBrandBean>>() {
                            }.getType());

                            if (brandDTOList.size() > 0) {
                                for (int i = 0; i < brandDTOList.size(); i++) {
                                    textStrings.add(brandDTOList.get(i).getTitle());
                                }
                            }
                        }
                        showPopWindow(textStrings);
                        break;
                    case 101:
                        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                            mYfqLoadingDialog.dismiss();
                        }
                        Timber.tag("hdimg").e("onSuccess:-----101-----%s", data);

                        if (mData == null) {
                            mData = new SearchNewBean();
                        }
                        JSONObject jsonObject2 = new JSONObject(data);
                        // Page 0 or a refresh clears the old results before the new page is
                        // appended; load-more keeps them.
                        if (!isLoadMore) {
                            mData.getInfoDTOList().clear();
                        }
                        if (jsonObject2.has("infos")) {
                            JSONObject infos = jsonObject2.getJSONObject("infos");
                            // Server values overwrite both counters, so the next load-more
                            // continues from the page the server reports.
                            totalPageNum = infos.optInt("totalPage");
                            mPageNum = infos.optInt("currentPage");
                            List<SearchInfoBean> searchInfoBeans = gson.fromJson(infos.optString("infoDTOList"), new TypeToken<List<SearchInfoBean>>() {
                            }.getType());
                            // Any empty infoDTOList page leads to the hot-item fallback with no
                            // tip.
                            if (searchInfoBeans.size() > 0) {
                                binding.vRlResultAmz.setVisibility(View.VISIBLE);
                                binding.vRlNoResult.setVisibility(View.GONE);
                                mData.getInfoDTOList().addAll(searchInfoBeans);
                                mSearchAmzZkAdapter.setData(mData.getInfoDTOList());
                                mParams.putString("result", "成功");
                                if (mEventLogger != null) {
                                    mEventLogger.logFirebase("amazon_search", mParams);
                                }
                            } else {
                                mTipsStr = "";
                                getNoSearchResult();
                            }
                        }
                        break;
                    case 102:
                        if (mYfqLoadingDialog != null && mYfqLoadingDialog.isShowing()) {
                            mYfqLoadingDialog.dismiss();
                        }
                        Timber.tag("hdimg").e("onSuccess:-----102-----%s", data);
                        final JSONObject jsonObject3 = new JSONObject(data);
                        // A response without "infoList" changes no view.
                        if (jsonObject3.has("infoList")) {
                            List<AmazonListEntity> infoList = gson.fromJson(jsonObject3.optString("infoList"), new TypeToken<List<AmazonListEntity>>() {
                            }.getType());

                            binding.vRlResultAmz.setVisibility(View.GONE);
                            binding.vRlNoResult.setVisibility(View.VISIBLE);

                            // With hot items, the no-result panel shows them; a non-empty tip
                            // selects the linkage layout and its tip text, an empty tip the plain
                            // layout.
                            if (infoList.size() > 0) {
                                binding.vLayoutParent.setVisibility(View.VISIBLE);
                                binding.rlLv.setVisibility(View.GONE);
                                binding.lv.setVisibility(View.GONE);
                                mAmzSuggestionView.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(mTipsStr)) {
                                    binding.vNoInterLinkageLl.setVisibility(View.GONE);
                                    binding.vInterLinkageLl.setVisibility(View.VISIBLE);
                                    binding.vTipsView.setVisibility(View.VISIBLE);
                                    binding.vTipsTv.setText(mTipsStr);
                                } else {
                                    binding.vNoInterLinkageLl.setVisibility(View.VISIBLE);
                                    binding.vInterLinkageLl.setVisibility(View.GONE);
                                    binding.vTipsView.setVisibility(View.VISIBLE);
                                }
                                // Updated in place because the adapter holds this same list
                                // object.
                                mAmazonListEntityList.clear();
                                mAmazonListEntityList.addAll(infoList);
                                mNoResultHotZkAdapter.notifyDataSetChanged();

                                // The link range is where blackStr first occurs in message, so
                                // message must contain that phrase.
                                String blackStr = getString(R.string.fragment_me_new_text_424);
                                String message = getString(R.string.fragment_me_new_text_614);
                                SpannableString spannableString = new SpannableString(message);
                                int start = message.indexOf(blackStr);
                                int end = start + blackStr.length();
                                final int redColor = Color.parseColor("#3475EB");
                                final int bgColor = Color.parseColor("#00000000");
                                ForegroundColorSpan redSpan = new ForegroundColorSpan(redColor);
                                spannableString.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                amzClick = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        if (mNavigator == null) {
                                            mNavigator = new Navigator();
                                        }
                                        // The query is URL-encoded before it is added to the
                                        // search link.
                                        String amazonOutLink = "https://www.amazon.com/s?k=" + URLEncoder.encode(binding.viewSearchLayoutViewAmz.etSearch.getText().toString());
                                        mNavigator.customTabWebView(requireActivity(), amazonOutLink);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(redColor);
                                        ds.bgColor = bgColor;
                                        ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                                        ds.setUnderlineText(true);
                                    }
                                };

                                spannableString.setSpan(amzClick, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.vAmazonTv.setText(spannableString);
                                // LinkMovementMethod is what routes taps on the text to the
                                // clickable span.
                                binding.vAmazonTv.setMovementMethod(LinkMovementMethod.getInstance());

                                // Opens the product page, passing the 1-based list position.
                                mNoResultHotZkAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    AmazonListEntity infoBean = (AmazonListEntity) adapter.getData().get(position);
                                    if (mNavigator == null) {
                                        mNavigator = new Navigator();
                                    }
                                    mNavigator.infoProduct(mActivity, infoBean.getId(), "亚马逊专区搜索", (position + 1), null);
                                });

                            } else {
                                // With no hot items, the list is hidden and only the tip layout
                                // stays, with vTipsView hidden.
                                binding.vRvNoResultAmz.setVisibility(View.GONE);

                                binding.vLayoutParent.setVisibility(View.VISIBLE);
                                binding.rlLv.setVisibility(View.GONE);
                                binding.lv.setVisibility(View.GONE);
                                mAmzSuggestionView.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(mTipsStr)) {
                                    binding.vNoInterLinkageLl.setVisibility(View.GONE);
                                    binding.vInterLinkageLl.setVisibility(View.VISIBLE);
                                    binding.vTipsView.setVisibility(View.GONE);
                                    binding.vTipsTv.setText(mTipsStr);
                                } else {
                                    binding.vNoInterLinkageLl.setVisibility(View.VISIBLE);
                                    binding.vInterLinkageLl.setVisibility(View.GONE);
                                    binding.vTipsView.setVisibility(View.GONE);
                                }
                            }

                        }
                        break;
                    case 103:

                        Timber.tag("hdimg").e("onSuccess:-----103-----%s", data);

                        JSONObject dataObj = new JSONObject(data);
                        // A response without "code", or with a code outside 0 to 4, changes
                        // nothing; the loading dialog and timer run on until the timeout message
                        // ends the lookup.
                        if (dataObj.has("code")) {
                            int code = dataObj.optInt("code");
                            AmazonListEntity infoBean;

                            switch (code) {
                                // Code 0 opens the product dialog, and the dialog's setup stops
                                // the timer. Codes 1 to 4 each show their own tip over the hot
                                // list. The timer is stopped for those codes as well.
                                case 0:
                                    // Every branch first checks isRun, so a response that arrives
                                    // after the timeout or after the dialog opened is ignored.
                                    if (isRun) {
                                        if (dataObj.has("data")) {
                                            infoBean = gson.fromJson(dataObj.optString("data"), AmazonListEntity.class);
                                            initAmzDetailDialog(infoBean);
                                            mParams.putString("result", "成功");
                                            mEventLogger.logFirebase("amazon_search", mParams);
                                        }
                                    }
                                    break;
                                case 1:
                                    if (isRun) {
                                        if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                                            mAmzDetailDialog.dismiss();
                                        }
                                        stopTimer();
                                        mTipsStr = mActivity.getString(R.string.fragment_me_new_text_422);
                                        mParams.putString("result", mTipsStr);
                                        getNoSearchResult();
                                    }
                                    break;
                                case 2:
                                    if (isRun) {
                                        if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                                            mAmzDetailDialog.dismiss();
                                        }
                                        stopTimer();
                                        mTipsStr = mActivity.getString(R.string.fragment_me_new_text_410);
                                        mParams.putString("result", mTipsStr);
                                        getNoSearchResult();
                                    }
                                    break;
                                case 3:
                                    if (isRun) {
                                        if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                                            mAmzDetailDialog.dismiss();
                                        }
                                        stopTimer();
                                        mTipsStr = mActivity.getString(R.string.fragment_me_new_text_411);
                                        mParams.putString("result", mTipsStr);
                                        getNoSearchResult();
                                    }
                                    break;
                                case 4:
                                    if (isRun) {
                                        if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                                            mAmzDetailDialog.dismiss();
                                        }
                                        stopTimer();
                                        mTipsStr = mActivity.getString(R.string.fragment_me_new_text_412);
                                        mParams.putString("result", mTipsStr);
                                        getNoSearchResult();
                                    }
                                    break;

                            }
                        }
                        break;
                }

            } catch (Exception e) {
                // Catch handling mirrors onError per request id, except that the error branches
                // here run only for exceptions thrown inside onSuccess.
                Timber.tag("search").e("Exception:%s", e.toString());
                switch (where) {
                    case 103:
                        // For a lookup that is still running, the screen returns to history, the
                        // timer and any dialog are closed, and the hot list is fetched with tip
                        // 422.
                        if (isRun) {
                            hideTabLayout();
                            stopTimer();
                            if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                                mAmzDetailDialog.dismiss();
                            }
                            mTipsStr = mActivity.getString(R.string.fragment_me_new_text_422);
                            mParams.putString("result", mTipsStr);
                            mYfqLoadingDialog.dismiss();
                            getNoSearchResult();
                        }
                        break;
                    // The hot-item request failed, so the no-result panel shows only the tip
                    // layout, with no list.
                    case 102:
                        mYfqLoadingDialog.dismiss();
                        binding.vRlResultAmz.setVisibility(View.GONE);
                        binding.vRlNoResult.setVisibility(View.VISIBLE);

                        binding.vRvNoResultAmz.setVisibility(View.GONE);

                        binding.vLayoutParent.setVisibility(View.VISIBLE);
                        binding.rlLv.setVisibility(View.GONE);
                        binding.lv.setVisibility(View.GONE);
                        mAmzSuggestionView.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(mTipsStr)) {
                            binding.vNoInterLinkageLl.setVisibility(View.GONE);
                            binding.vInterLinkageLl.setVisibility(View.VISIBLE);
                            binding.vTipsView.setVisibility(View.GONE);
                            binding.vTipsTv.setText(mTipsStr);
                            mParams.putString("result", mTipsStr);
                        } else {
                            binding.vNoInterLinkageLl.setVisibility(View.VISIBLE);
                            binding.vInterLinkageLl.setVisibility(View.GONE);
                            binding.vTipsView.setVisibility(View.GONE);
                        }
                        break;
                    // A failed result page falls back to the hot list with no tip.
                    case 101:
                        mYfqLoadingDialog.dismiss();
                        mTipsStr = "";
                        getNoSearchResult();
                        break;
                    // Only id 100, the suggestion request, reaches here; the screen returns to the
                    // history overlay.
                    default:
                        hideTabLayout();
                        break;
                }
            }
        }

        /**
         * Network and HTTP failures take the same per-id paths as exceptions during parsing.
         */
        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            switch (where) {
                case 103:
                    if (isRun) {
                        hideTabLayout();
                        stopTimer();
                        if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                            mAmzDetailDialog.dismiss();
                        }
                        mTipsStr = mActivity.getString(R.string.fragment_me_new_text_422);
                        mParams.putString("result", mTipsStr);
                        mYfqLoadingDialog.dismiss();
                        getNoSearchResult();
                    }
                    break;
                case 102:
                    mYfqLoadingDialog.dismiss();
                    binding.vRlResultAmz.setVisibility(View.GONE);
                    binding.vRlNoResult.setVisibility(View.VISIBLE);

                    binding.vRvNoResultAmz.setVisibility(View.GONE);

                    binding.vLayoutParent.setVisibility(View.VISIBLE);
                    binding.rlLv.setVisibility(View.GONE);
                    binding.lv.setVisibility(View.GONE);
                    mAmzSuggestionView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(mTipsStr)) {
                        binding.vNoInterLinkageLl.setVisibility(View.GONE);
                        binding.vInterLinkageLl.setVisibility(View.VISIBLE);
                        binding.vTipsView.setVisibility(View.GONE);
                        binding.vTipsTv.setText(mTipsStr);
                        mParams.putString("result", mTipsStr);
                    } else {
                        binding.vNoInterLinkageLl.setVisibility(View.VISIBLE);
                        binding.vInterLinkageLl.setVisibility(View.GONE);
                        binding.vTipsView.setVisibility(View.GONE);
                    }
                    break;
                case 101:
                    mYfqLoadingDialog.dismiss();
                    mTipsStr = "";
                    getNoSearchResult();
                    break;
                default:
                    hideTabLayout();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // Any open product dialog is closed when the screen resumes, for example after coming back
        // from the product page or the browser, and focus returns to the search field.
        super.onResume();
        if (mAmzDetailDialog != null) {
            if (mAmzDetailDialog.isShowing()) {
                mAmzDetailDialog.dismiss();
            }
        }
        binding.viewSearchLayoutViewAmz.etSearch.requestFocus();
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Timber.tag("AmazonSearchFragment").i("handleMessage: =======%s", msg.arg1);
                    // arg1 counts from 0 at the first tick, so 10 arrives about ten seconds after
                    // startTimer and ends the lookup with tip 422 through the hot-item fallback.
                    if (msg.arg1 == 10) {
                        stopTimer();
                        if (mAmzDetailDialog != null && mAmzDetailDialog.isShowing()) {
                            mAmzDetailDialog.dismiss();
                        }
                        mTipsStr = mActivity.getString(R.string.fragment_me_new_text_422);
                        getNoSearchResult();
                    }
            }
        }
    };

    /**
     * Does nothing while a task exists; otherwise ticks at once and then every 1000 ms on a new
     * Timer thread.
     */
    private void startTimer() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Locks the same monitor as the synchronized stopTimer; the identity check
                    // makes a task cancelled while already running return without posting or
                    // setting isRun.
                    synchronized (AmazonSearchFragment.this) {
                        if (mTimerTask != this) {
                            return;
                        }
                        Message message = new Message();
                        // Post-increment sends 0 first, then 1, 2 and so on.
                        message.arg1 = time++;
                        message.what = 1;
                        mHandler.sendMessage(message);
                        isRun = true;
                    }
                }
            };
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * Cancels both timer and task, clears the task so startTimer can create a new one, resets the
     * counter, and sets isRun false even when nothing was running.
     */
    private synchronized void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
            time = 0;
        }
        isRun = false;
    }

}
