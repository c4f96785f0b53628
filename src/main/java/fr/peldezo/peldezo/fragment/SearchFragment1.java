/*
 * Runs a search screen: typing in the search bar fetches brand suggestions, and submitting a query
 * swaps the history view for a tabbed results pager. The text watcher sends a suggestion request
 * for input of three or more characters, or for shorter input that contains a CJK character;
 * replies come back through Result and are shown by showPopWindow. Submitting a query by keyboard
 * action, suggestion click, pop-up callback or initial keyword ends in showTabLayout, which
 * rebuilds the pager through initTabs. The tabs come from the country in mPreferences. The counter
 * searchSeq and the flags hasShow and lvHidd are shared between these paths so that late
 * suggestion replies cannot cover the results. mSuggestionView is created in initView and must
 * exist before onViewCreated and onActivityCreated use it.
 */
package fr.peldezo.peldezo.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.bean.HotBean;
import fr.peldezo.peldezo.bean.SearchBrandBean;
import fr.peldezo.peldezo.databinding.FragmentSearchTabBinding;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.search.SearchActivity;
import fr.peldezo.peldezo.genuine.feature.search.SearchBarContract;
import fr.peldezo.peldezo.genuine.feature.search.SearchPresenter;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.SuggestionPresenter;
import fr.peldezo.peldezo.genuine.feature.search.suggestion.SuggestionView;
import fr.peldezo.peldezo.util.CacheUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.HtmlUtil;
import fr.peldezo.peldezo.util.SpUtil;
import fr.peldezo.peldezo.view.SearchPop;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the search bar view for SearchPresenter, the text listener for SearchPop, the click
 * handler for the suggestion list and the keyboard action handler for the search field.
 */
public class SearchFragment1 extends NetWorkLazyFragment<FragmentSearchTabBinding> implements SearchBarContract.View
        , SearchPop.TextListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {


    /**
     * The extra is a section title that is compared with string resources to choose the hot
     * keyword cache, the suggestion view mode and the starting tab. It must not be null, because
     * several methods call equals on it.
     */
    public static SearchFragment1 newInstance(String extra) {
        SearchFragment1 fragment = new SearchFragment1();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_FRAGMENT, extra);
        fragment.setArguments(bundle);

        return fragment;
    }
    /**
     * When a keyword is also given, onActivityCreated hands it to the presenter, opens the results
     * tabs and logs the search right away.
     */
    public static SearchFragment1 newInstance(String extra,String keyword) {
        SearchFragment1 fragment = new SearchFragment1();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_FRAGMENT, extra);
        bundle.putString(extraKeyword, keyword);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Argument key for the section title read by initView, initTabs, initSuggestionView and the
     * logging code.
     */
    private static final String EXTRA_FRAGMENT = "extra_fragment";
    /**
     * Argument key for an optional initial query, checked at the end of onActivityCreated.
     */
    public static String extraKeyword = "extraKeyword";

    /**
     * Tab titles, filled once in initView from the country. The same list object is handed to
     * every TabFragmentPagerAdapter and read by the tab logging listener, so its order must match
     * the positions in getItem.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * Makes initTabs jump to the section's own tab only on its first call; later calls keep the
     * tab the user is on.
     */
    private Boolean isFirstOpenTab = true;
    private MyAdapter myAdapter;
    private SuggestionView mSuggestionView;

    @Inject
    SearchPresenter mSearchPresenter;
    @Inject
    SuggestionPresenter mSuggestionPresenter;
    @Inject
    EventLogger mEventLogger;
    @Inject
    ISharedPreferences mPreferences;

    /**
     * sp ("save") supplies the "host" prefix for suggestion requests; sps ("history") holds the
     * comma-joined query history under "his".
     */
    private SharedPreferences sp, sps;
    /**
     * True while the results tabs are visible; showPopWindow and search then leave the suggestion
     * view hidden.
     */
    private boolean hasShow;
    /**
     * One-shot flag: when true, the next suggestion reply passed to showPopWindow is dropped and
     * the flag is cleared. showTabLayout and hideTabLayout set it, and non-empty text in the
     * watcher clears it.
     */
    private boolean lvHidd;
    /**
     * Generation counter for suggestion requests. Each Result copies it when created and ignores
     * its reply if the counter has moved on since then.
     */
    private int searchSeq;
    /**
     * Kept so that the next initTabs call can remove this listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener mTabLogListener;

    public SearchFragment1() {
        super(FragmentSearchTabBinding.class);
    }

    @Override
    protected void initView() {

        ((SearchActivity) requireActivity()).getSearchComponent().inject(this);
        sp = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        sps = requireActivity().getSharedPreferences("history", Context.MODE_PRIVATE);
        try {
            String json="";
            // The article section reads its own cached keyword list; every other section reads the
            // general one.
            if(getArguments().getString(EXTRA_FRAGMENT).equals(mActivity.getString(R.string.nav_title_article))){
                json = CacheUtils.readCache(requireActivity(), "/api/keyword/article/");
            }else {
                json = CacheUtils.readCache(requireActivity(), "/api/keyword/");
            }
            // The first cached hot keyword becomes both the field hint and hotKey. With the saved
            // language "zh" or no saved language, the hint is a prefix string followed by the
            // keyword in quotes; with any other language, the hint is the bare keyword.
            if (!TextUtils.isEmpty(json)) {
                List<HotBean> beanList = new Gson().fromJson(json, new TypeToken<List<HotBean>>(){}.getType());
                if (beanList!=null && beanList.size()>0){
                    String ecentime_language = SpUtil.getInstance(requireContext()).getString("ecentime_language");
                    if (!TextUtils.isEmpty(ecentime_language)) {
                        if (ecentime_language.equals("zh")) {
                            binding.viewSearchLayoutView.etSearch.setHint(mActivity.getString(R.string.fragment_me_new_text_29) + "“" + beanList.get(0).name+"”");
                        } else {
                            binding.viewSearchLayoutView.etSearch.setHint(beanList.get(0).name);
                        }
                    } else {
                            binding.viewSearchLayoutView.etSearch.setHint(mActivity.getString(R.string.fragment_me_new_text_29) + "“" + beanList.get(0).name+"”");
                    }
                    hotKey = beanList.get(0).name;
                }else{
                    if(getArguments().getString(EXTRA_FRAGMENT).equals(mActivity.getString(R.string.nav_title_article))){
                        binding.viewSearchLayoutView.etSearch.setHint(mActivity.getString(R.string.search_hint));
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initSuggestionView returns null when the section extra is empty, and addViewToRoot
        // ignores a null view.
        mSuggestionView = (SuggestionView) initSuggestionView();
        addViewToRoot(mSuggestionView);
        myAdapter = new MyAdapter();
        binding.lv.setAdapter(myAdapter);
        binding.lv.setOnItemClickListener(this);

        // France, Germany, Spain, Italy and the United Kingdom get three tabs (info, article,
        // treasure), while the Netherlands gets two (info, treasure). Any other country gets no
        // tabs. The offscreen limit equals the tab count, so every tab stays alive once created.
        if (CountryEndpoint.get(mPreferences).isFrance()){
            titles.add(requireActivity().getString(R.string.nav_title_info));
            titles.add(requireActivity().getString(R.string.nav_title_article));
            titles.add(requireActivity().getString(R.string.nav_title_treasure));
            binding.viewPagerInfo.setOffscreenPageLimit(3);
        }else if (CountryEndpoint.get(mPreferences).isGermany()){
            titles.add(requireActivity().getString(R.string.nav_title_info));
            titles.add(requireActivity().getString(R.string.nav_title_article));
            titles.add(requireActivity().getString(R.string.nav_title_treasure));
            binding.viewPagerInfo.setOffscreenPageLimit(3);
        }else if (CountryEndpoint.get(mPreferences).isSpain()){
            titles.add(requireActivity().getString(R.string.nav_title_info));
            titles.add(requireActivity().getString(R.string.nav_title_article));
            titles.add(requireActivity().getString(R.string.nav_title_treasure));
            binding.viewPagerInfo.setOffscreenPageLimit(3);
        }else if (CountryEndpoint.get(mPreferences).isItaly()){
            titles.add(requireActivity().getString(R.string.nav_title_info));
            titles.add(requireActivity().getString(R.string.nav_title_article));
            titles.add(requireActivity().getString(R.string.nav_title_treasure));
            binding.viewPagerInfo.setOffscreenPageLimit(3);
        }else if (CountryEndpoint.get(mPreferences).isNetherlands()){
            titles.add(requireActivity().getString(R.string.nav_title_info));
            titles.add(requireActivity().getString(R.string.nav_title_treasure));
            binding.viewPagerInfo.setOffscreenPageLimit(2);
        }else if (CountryEndpoint.get(mPreferences).isUnitedKingdom()){
            titles.add(requireActivity().getString(R.string.nav_title_info));
            titles.add(requireActivity().getString(R.string.nav_title_article));
            titles.add(requireActivity().getString(R.string.nav_title_treasure));
            binding.viewPagerInfo.setOffscreenPageLimit(3);
        }

        // Clearing the text fires the watcher's empty branch, which returns the screen to history
        // mode through hideTabLayout.
        binding.viewSearchLayoutView.deleteButton.setOnClickListener(v -> binding.viewSearchLayoutView.etSearch.setText(""));

        binding.viewSearchLayoutView.etSearch.setOnEditorActionListener(this);
        binding.viewSearchLayoutView.etSearch.requestFocus();
        // The screen always starts in history mode with the results hidden.
        hideTabLayout();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The suggestion view is added to rootView in initView, and bringing it to the front keeps
        // it drawn above the other children of that layout.
        mSuggestionView.bringToFront();
    }

    /**
     * First cached hot keyword, used as the query when the user submits an empty field; null when
     * the cache held none.
     */
    private String hotKey;

    /**
     * Reacts to any editor action, since actionId is not checked, and always returns true so the
     * event is consumed. An empty field falls back to hotKey, or shows a toast when there is none.
     * Otherwise the typed text is saved to history, logged and shown in the tabs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String txt = binding.viewSearchLayoutView.etSearch.getText()+"";
        if (TextUtils.isEmpty(txt)) {
            if (TextUtils.isEmpty(hotKey)) {
                Toast.makeText(requireActivity(), mActivity.getString(R.string.fragment_me_new_text_348),
                        Toast.LENGTH_SHORT).show();
                return true;
            }
            // Setting the text fires the watcher, which may start a suggestion request. The
            // showTabLayout call below then increments searchSeq again, so that reply is dropped
            // when it arrives.
            binding.viewSearchLayoutView.etSearch.setText(hotKey);
            binding.viewSearchLayoutView.etSearch.requestFocus();
            mSuggestionPresenter.addHistory(hotKey);
            if (getArguments().getString(EXTRA_FRAGMENT).equals(mActivity.getString(R.string.nav_title_article))){
                String countryName = CountryEndpoint.get(mPreferences).getCountryName();
                Bundle bundle = new Bundle();
                bundle.putString("Query", "" + hotKey);
                bundle.putString("country_name", countryName);
                bundle.putString("Search Method", "自定义");
                mEventLogger.logFirebase("ll_article_search_main_search_success", bundle);
            }else {
                String countryName = CountryEndpoint.get(mPreferences).getCountryName();
                Bundle bundle = new Bundle();
                bundle.putString("Query", "" + hotKey);
                bundle.putString("country_name", countryName);
                bundle.putString("Search Method", "自定义");
                mEventLogger.logFirebase("Search", bundle);
            }

            showTabLayout();
            // History is one comma-joined string, with duplicates appended again. For example,
            // "shoes" plus the query "bag" gives "shoes,bag". The write is skipped when
            // HtmlUtil.isHttpUrl accepts the combined string.
            String hisStr = sps.getString("his", "");
            String newHis;
            if (TextUtils.isEmpty(hisStr)) {
                newHis = hotKey;
            } else {
                newHis = hisStr + "," + hotKey;
            }
            if (!HtmlUtil.isHttpUrl(newHis))
                sps.edit().putString("his", newHis).apply();
            return true;
        }
        String hisStr = sps.getString("his", "");
        String newHis;
        if (TextUtils.isEmpty(hisStr)) {
            newHis = txt;
        } else {
            newHis = hisStr + "," + txt;
        }
        if (!HtmlUtil.isHttpUrl(newHis))
            sps.edit().putString("his", newHis).apply();
        mSuggestionPresenter.addHistory(txt);
        if (getArguments().getString(EXTRA_FRAGMENT).equals(mActivity.getString(R.string.nav_title_article))){
            String countryName = CountryEndpoint.get(mPreferences).getCountryName();
            Bundle bundle = new Bundle();
            bundle.putString("Query", "" + txt);
            bundle.putString("country_name", countryName);
            bundle.putString("Search Method", "自定义");
            mEventLogger.logFirebase("ll_article_search_main_search_success", bundle);
        }else {
            String countryName = CountryEndpoint.get(mPreferences).getCountryName();
            Bundle bundle = new Bundle();
            bundle.putString("Query", "" + txt);
            bundle.putString("country_name", countryName);
            bundle.putString("Search Method", "自定义");
            mEventLogger.logFirebase("Search", bundle);
        }
        // Opens the results for the typed text, which showTabLayout reads back from the field.
        showTabLayout();
        HtmlUtil.clearClipboard(getContext());
        return true;
    }

    /**
     * Connects both presenters to the suggestion view, loads the stored histories and registers
     * this fragment as the search bar view, all before the text watcher is attached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mSuggestionView.setSearchPresenter(mSearchPresenter);
        mSuggestionView.setSuggestionPresenter(mSuggestionPresenter);
        mSuggestionPresenter.subscribe(mSuggestionView);
        mSuggestionPresenter.getHistories();
        mSearchPresenter.subscribeSearchBarView(this);
        super.onActivityCreated(savedInstanceState);

        binding.viewSearchLayoutView.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty field always returns to history mode.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.viewSearchLayoutView.deleteButton.setVisibility(View.GONE);
                    hideTabLayout();
                } else {
                    // Clearing lvHidd lets the reply to this keystroke's request be shown.
                    lvHidd = false;
                    binding.viewSearchLayoutView.deleteButton.setVisibility(View.VISIBLE);
                    // onItemClick sets this flag before it writes the chosen suggestion into the
                    // field, so that write does not start a new suggestion request; the flag is
                    // reset here. It is only consumed when the text is non-empty.
                    if (Constants.clickText) {
                        Constants.clickText = false;
                        return;
                    }
                    // Example: "ab" hides the list without a request, "abc" sends one, and a
                    // single CJK character also sends one because isGB2312 matches it.
                    if (editable.toString().length() >= 3) {
                        search(editable.toString());
                    } else {
                        if (isGB2312(editable.toString())) {
                            search(editable.toString());
                        } else {
                            binding.llLv.setVisibility(View.GONE);
                            binding.lv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Cancel clears the clipboard through HtmlUtil and closes the hosting activity.
        binding.viewSearchLayoutView.vCancelTv.setOnClickListener(v -> {
            HtmlUtil.clearClipboard(getContext());
            requireActivity().finish();
        });


        // An initial keyword goes to the presenter, the presenter opens the tab layout, and the
        // search is logged; this happens only when the argument is non-null.
        if (getArguments().getString(extraKeyword) != null) {
            mSearchPresenter.setKeyword(getArguments().getString(extraKeyword));
            mSearchPresenter.showTabLayout();
            trackSearchAction(getArguments().getString(extraKeyword));
        }
    }

    /**
     * Shows a non-empty suggestion list in place of the suggestion view. An empty list hides the
     * list and brings the suggestion view back only when no results are showing. When lvHidd is
     * set, the reply is dropped instead and the flag is cleared.
     */
    private void showPopWindow(List<String> textStrings) {
        if (lvHidd) {
            lvHidd = false;
        } else {
            if (textStrings.size() > 0) {
                binding.llLv.setVisibility(View.VISIBLE);
                binding.lv.setVisibility(View.VISIBLE);
                myAdapter.setData(textStrings);
                mSuggestionView.setVisibility(View.GONE);
            } else {
                binding.llLv.setVisibility(View.GONE);
                binding.lv.setVisibility(View.GONE);
                if (!hasShow)
                    mSuggestionView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Logs a search with the query, country name and a fixed method value. The event name is
     * "ll_article_search_main_search_success" in the article section and "Search" in every other
     * section.
     */
    private void trackSearchAction(String key) {
        if (getArguments().getString(EXTRA_FRAGMENT).equals(mActivity.getString(R.string.nav_title_article))){
            String countryName = CountryEndpoint.get(mPreferences).getCountryName();
            Bundle bundle = new Bundle();
            bundle.putString("Query", "" + key);
            bundle.putString("country_name", countryName);
            bundle.putString("Search Method", "自定义");
            mEventLogger.logFirebase("ll_article_search_main_search_success", bundle);
        }else {
            String countryName = CountryEndpoint.get(mPreferences).getCountryName();
            Bundle bundle = new Bundle();
            bundle.putString("Query", "" + key);
            bundle.putString("country_name", countryName);
            bundle.putString("Search Method", "自定义");
            mEventLogger.logFirebase("Search", bundle);
        }
    }

    /**
     * The boolean passed to SuggestionView is true only for the article section. With an empty
     * section extra, no view is built and the current field, null on the first call, is returned.
     */
    public View initSuggestionView() {
        if (!TextUtils.isEmpty(getArguments().getString(EXTRA_FRAGMENT))){
            if (getArguments().getString(EXTRA_FRAGMENT).equals(mActivity.getString(R.string.nav_title_article))) {
                mSuggestionView = new SuggestionView(mActivity, mPreferences, mEventLogger, true);
            } else {
                mSuggestionView = new SuggestionView(mActivity, mPreferences, mEventLogger, false);
            }
        }
        return mSuggestionView;
    }

    /**
     * Adds the view to rootView at full width and height, so it covers the other content until it
     * is hidden.
     */
    private void addViewToRoot(View mSuggestionView) {
        if (null != mSuggestionView) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            binding.rootView.addView(mSuggestionView, lp);
        }
    }

    /**
     * Writing the keyword into the field fires the text watcher like any other edit.
     */
    @Override
    public void setKeyword(String keyword) {
        binding.viewSearchLayoutView.etSearch.setText(keyword);
    }

    @Override
    public void closeSearch() {
        binding.viewSearchLayoutView.etSearch.clearFocus();
    }


    /**
     * Hides the keyboard, marks the results as showing and sets lvHidd. Incrementing searchSeq
     * makes Result ignore any suggestion reply still in flight. An empty field uses hotKey as the
     * query.
     */
    @Override
    public void showTabLayout() {
        hideInputManager(requireActivity(), binding.viewSearchLayoutView.etSearch);
        hasShow = true;
        lvHidd = true;
        searchSeq++;

        String text = binding.viewSearchLayoutView.etSearch.getText()+"";
        if (TextUtils.isEmpty(text)) {
            text = text + hotKey;
        }
        Timber.tag("ceshi").e("queryText:%s", text);

        // The current tab is read before the pager is rebuilt, so a repeated search keeps the user
        // on the same tab.
        int currentItem = binding.viewPagerInfo.getCurrentItem();
        mSuggestionView.setVisibility(View.GONE);
        binding.llLv.setVisibility(View.GONE);
        binding.lv.setVisibility(View.GONE);
        binding.viewPagerInfo.setVisibility(View.VISIBLE);
        binding.sTab.setVisibility(View.VISIBLE);
        initTabs(getArguments().getString(EXTRA_FRAGMENT),currentItem, text);

    }

    /**
     * Returns to history mode. Incrementing searchSeq discards pending suggestion replies, and
     * lvHidd also swallows the next reply that reaches showPopWindow until typing clears the flag.
     */
    public void hideTabLayout() {
        hasShow = false;
        lvHidd = true;
        searchSeq++;
        mSuggestionView.showHistory(mActivity);
        mSuggestionView.setVisibility(View.VISIBLE);
        binding.llLv.setVisibility(View.GONE);
        binding.lv.setVisibility(View.GONE);
        binding.viewPagerInfo.setVisibility(View.GONE);
        binding.sTab.setVisibility(View.GONE);
        binding.vLayoutParent.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the section to a tab index (info 0, article 1, treasure 2, anything else 0), then
     * installs a new adapter carrying the query.
     */
    private void initTabs(String section,int currentItem, String text) {
        int tabIndex=0;
        if (!section.equals(mActivity.getString(R.string.nav_title_info))){
            if (section.equals(mActivity.getString(R.string.nav_title_article))){
                tabIndex =1;
            }else{
                if (section.equals(mActivity.getString(R.string.nav_title_treasure))){
                    tabIndex=2;
                }else{
                    tabIndex=0;
                }
            }
        }else{
            tabIndex =0;
        }
        // On the first call, the section's tab always wins; afterwards the pager's current tab is
        // kept. Example: opened from the article section, the first search lands on tab 1; if the
        // user swipes to tab 2 and searches again, the pager stays on tab 2.
        if (isFirstOpenTab || currentItem == tabIndex) {
            currentItem=tabIndex;
        }

        isFirstOpenTab = false;
        binding.viewPagerInfo.setCurrentItem(currentItem);
        // The listener added by the previous call is removed first, so each tab switch is logged
        // once.
        if (mTabLogListener != null)
            binding.viewPagerInfo.removeOnPageChangeListener(mTabLogListener);
        binding.viewPagerInfo.addOnPageChangeListener(mTabLogListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mEventLogger != null) {
                    String tabName;
                    if (position == 0) {
                        tabName = "info";
                    } else if (titles.get(position).equals(mActivity.getString(R.string.nav_title_article))) {
                        tabName = "article";
                    } else {
                        tabName = "treasure";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("tabName", tabName);
                    mEventLogger.logFirebase("switch_search_tab", bundle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A new adapter is built on each call, so its fragment cache starts empty and every tab is
        // created again with the new query.
        TabFragmentPagerAdapter tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), titles);
        // The query must be set before setAdapter, because getItem reads searchText when it creates
        // the tab fragments.
        tabFragmentPagerAdapter.searchText=text;
        binding.viewPagerInfo.setAdapter(tabFragmentPagerAdapter);
        binding.sTab.show = true;
        binding.sTab.setViewPager(binding.viewPagerInfo, titles.toArray(new String[0]));
        binding.sTab.setCurrentTab(currentItem);
    }

    /**
     * Handles a query picked from the pop-up. It records the query in the presenter's history and
     * logs it, but does not append it to the "his" preference as the other submit paths do.
     */
    @Override
    public void getShowText(String textStr, int indexPosition) {
        mSuggestionPresenter.addHistory(textStr);
        trackSearchAction(textStr);

        showTabLayout();
    }

    /**
     * Titles from the latest suggestion reply. This is the same list handed to MyAdapter, so a
     * clicked position indexes into what is on screen.
     */
    private List<String> textStrings;

    /**
     * Records the clicked suggestion, puts it in the field and opens the results.
     * Constants.clickText is set first so that the field update does not start another suggestion
     * request.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (textStrings == null || textStrings.size() == 0)
            return;
        mSuggestionPresenter.addHistory(textStrings.get(position) + "");
        Constants.clickText = true;
        binding.viewSearchLayoutView.etSearch.setText(textStrings.get(position) + "");
        binding.viewSearchLayoutView.etSearch.requestFocus();
        trackSearchAction(textStrings.get(position) + "");
        showTabLayout();
        String hisStr = sps.getString("his", "");
        String newHis;
        if (TextUtils.isEmpty(hisStr)) {
            newHis = textStrings.get(position);
        } else {
            newHis = hisStr + "," + textStrings.get(position);
        }
        if (!HtmlUtil.isHttpUrl(newHis))
            sps.edit().putString("his", newHis).apply();
    }

    static class ViewHolder {
        TextView tvText;
    }

    /**
     * Renders suggestion titles; setData keeps the given list itself and redraws.
     */
    private class MyAdapter extends BaseAdapter {
        private List<String> data = new ArrayList<>();

        public void setData(List<String> data) {
            this.data = data;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses a recycled row through the ViewHolder stored in its tag and inflates a new row
         * only when none is passed in.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = requireActivity().getLayoutInflater().inflate(R.layout.item_search_index, null);
                viewHolder.tvText = (TextView) view.findViewById(R.id.text);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.tvText.setText(data.get(i) + "");
            return view;
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state; the
     * other tabs stop at started.
     */
    public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private final List<String> mTitles;
        /**
         * Set by initTabs before setAdapter and passed to each tab fragment's constructor in
         * getItem.
         */
        private String searchText;
        private final SparseArrayCompat<Fragment> mFragments;

        private TabFragmentPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mTitles = titles;
            mFragments = new SparseArrayCompat<>();
        }


        public List<String> getTitle() {
            return mTitles;
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Fragments are cached per position in mFragments. A position not covered by the
            // country switch leaves fragment null, and that null is cached and returned.
            Fragment fragment = mFragments.get(position);
            if (fragment == null) {
                // The three-tab countries map positions 0, 1 and 2 to info, article and treasure;
                // the Netherlands maps 0 and 1 to info and treasure. These must match the order of
                // titles built in initView.
                if (CountryEndpoint.get(mPreferences).isFrance()){
                    switch (position) {
                        case 0:
                            SearchInfoListTabFragment1 searchInfoListTabFragment = new SearchInfoListTabFragment1(searchText);
                            searchInfoListTabFragment.setFrance();
                            fragment = searchInfoListTabFragment;
                            break;
                        case 1:
                            SearchArticleListTabFragment1 searchAListTabFragment = new SearchArticleListTabFragment1(searchText);
                            fragment = searchAListTabFragment;
                            break;
                        case 2:
                            SearchTreasureListTabFragment1 searchTListTabFragment = new SearchTreasureListTabFragment1(searchText);
                            fragment = searchTListTabFragment;
                            break;
                        default:
                    }
                }else if (CountryEndpoint.get(mPreferences).isGermany()){
                    switch (position) {
                        case 0:
                            SearchInfoListTabFragment1 searchInfoListTabFragment = new SearchInfoListTabFragment1(searchText);
                            searchInfoListTabFragment.setFrance();
                            fragment = searchInfoListTabFragment;
                            break;
                        case 1:
                            SearchArticleListTabFragment1 searchAListTabFragment = new SearchArticleListTabFragment1(searchText);
                            fragment = searchAListTabFragment;
                            break;
                        case 2:
                            SearchTreasureListTabFragment1 searchTListTabFragment = new SearchTreasureListTabFragment1(searchText);
                            fragment = searchTListTabFragment;
                            break;
                        default:
                    }
                }else if (CountryEndpoint.get(mPreferences).isSpain()){
                    switch (position) {
                        case 0:
                            SearchInfoListTabFragment1 searchInfoListTabFragment = new SearchInfoListTabFragment1(searchText);
                            searchInfoListTabFragment.setFrance();
                            fragment = searchInfoListTabFragment;
                            break;
                        case 1:
                            SearchArticleListTabFragment1 searchAListTabFragment = new SearchArticleListTabFragment1(searchText);
                            fragment = searchAListTabFragment;
                            break;
                        case 2:
                            SearchTreasureListTabFragment1 searchTListTabFragment = new SearchTreasureListTabFragment1(searchText);
                            fragment = searchTListTabFragment;
                            break;
                        default:
                    }
                }else if (CountryEndpoint.get(mPreferences).isItaly()){
                    switch (position) {
                        case 0:
                            SearchInfoListTabFragment1 searchInfoListTabFragment = new SearchInfoListTabFragment1(searchText);
                            searchInfoListTabFragment.setFrance();
                            fragment = searchInfoListTabFragment;
                            break;
                        case 1:
                            SearchArticleListTabFragment1 searchAListTabFragment = new SearchArticleListTabFragment1(searchText);
                            fragment = searchAListTabFragment;
                            break;
                        case 2:
                            SearchTreasureListTabFragment1 searchTListTabFragment = new SearchTreasureListTabFragment1(searchText);
                            fragment = searchTListTabFragment;
                            break;
                        default:
                    }
                }else if (CountryEndpoint.get(mPreferences).isNetherlands()){
                    switch (position) {
                        case 0:
                            SearchInfoListTabFragment1 searchInfoListTabFragment = new SearchInfoListTabFragment1(searchText);
                            searchInfoListTabFragment.setFrance();
                            fragment = searchInfoListTabFragment;
                            break;
                        case 1:
                            SearchTreasureListTabFragment1 searchTListTabFragment = new SearchTreasureListTabFragment1(searchText);
                            fragment = searchTListTabFragment;
                            break;
                        default:
                    }
                }else if (CountryEndpoint.get(mPreferences).isUnitedKingdom()){
                    switch (position) {
                        case 0:
                            SearchInfoListTabFragment1 searchInfoListTabFragment = new SearchInfoListTabFragment1(searchText);
                            searchInfoListTabFragment.setFrance();
                            fragment = searchInfoListTabFragment;
                            break;
                        case 1:
                            SearchArticleListTabFragment1 searchAListTabFragment = new SearchArticleListTabFragment1(searchText);
                            fragment = searchAListTabFragment;
                            break;
                        case 2:
                            SearchTreasureListTabFragment1 searchTListTabFragment = new SearchTreasureListTabFragment1(searchText);
                            fragment = searchTListTabFragment;
                            break;
                        default:
                    }
                }


            }
            mFragments.put(position, fragment);
            return fragment;
        }

        /**
         * The page count comes from the shared titles list, so getItem is only asked for positions
         * that have a title.
         */
        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
    /**
     * Callback for one suggestion request. where selects how the body is parsed, and only 100, the
     * brand lookup, is handled.
     */
    private class Result extends StringCallback {

        private final int where;
        private final int seq;

        public Result(int where){
            this.where=where;
            // search increments searchSeq before creating the callback, so seq holds the new
            // value. Example: with the counter at 4, search raises it to 5 and this callback keeps
            // 5; a submit then raises it to 6, so this reply is ignored.
            this.seq = searchSeq;
        }

        @Override
        public void onSuccess(Response<String> response) {
            Timber.tag("hdimg").e("onSuccess:%s", response.body());
            if (seq != searchSeq)
                return;

            Gson gson = new Gson();

            try {
                if (where == 100) {
                    // The field is replaced with a new list on every matching reply, so a reply
                    // without brands results in an empty list, which hides the suggestion rows.
                    textStrings = new ArrayList<>();
                    JSONObject object = new JSONObject(response.body());
                    if (object.has("brands")) {

                        // brandDTOList is read as a string and parsed by Gson. When that key is
                        // absent, optString gives an empty string, Gson returns null for it, and
                        // the null is turned into an empty list.
                        List<SearchBrandBean> brands = gson.fromJson(object.getJSONObject("brands").optString("brandDTOList"), new TypeToken<List<SearchBrandBean>>() {
                        }.getType());
                        if (brands == null)
                            brands = new ArrayList<>();
                        if (brands.size() > 0) {
                            for (int i = 0; i <brands.size() ; i++) {
                                textStrings.add(brands.get(i).getTitle());
                            }
                        }
                    }
                    showPopWindow(textStrings);

                }
            } catch (Exception e) {
                Timber.tag("search").e("Exception:%s", e.toString());
            }

        }

        /**
         * Errors are only logged, and whatever list is on screen stays there.
         */
        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            Timber.tag("ceshi").e("searchError:%s", response.message());

        }
    }
    /**
     * Sends the brand suggestion request. The host prefix is read from the "save" preferences and
     * defaults to an empty string, and the keyword is percent-encoded. The fixed tag groups these
     * requests in OkGo.
     */
    private void search(String text) {
        if (TextUtils.isEmpty(text)) {
            if (!hasShow)
                mSuggestionView.setVisibility(View.VISIBLE);
        } else {
            String host = sp.getString("host", "");

            searchSeq++;
            Result result = new Result(100);

            ((GetRequest) OkGo.get(host + "api/algolia/app/brand/?keyword=" + Uri.encode(text))
                    .tag("base_search_algolia_app_brand_keyword")).execute(result);
        }
    }

    /**
     * Character class for the CJK Unified Ideographs range U+4E00 to U+9FA5.
     */
    private static final String OBJ_STRING = "[\u4e00-\u9fa5]";


    // True when the string contains at least one CJK character.
    public static Boolean isGB2312(String str) {
        // Each character is matched on its own, and the loop returns at the first match. An empty
        // string yields false, and a null string throws.
        for (int i = 0; i < str.length(); i++) {
            String temp = str.substring(i, i + 1);
            if (Pattern.matches(OBJ_STRING, temp)) {
                return true;
            }
        }

        return false;

    }
    /**
     * Hides the soft keyboard using the given view's window token; nothing happens when the view
     * or the input service is null.
     */
    public static void hideInputManager(Context context, View mView) {
        InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mView != null && systemService != null) {
            systemService.hideSoftInputFromWindow(mView.getWindowToken(), 0);
        }
    }
}
