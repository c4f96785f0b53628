/*
 * Builds the search suggestion panel, which holds a grid of search-type tiles, a flow of hot
 * keywords read from cache, and a flow of history chips read from a comma-separated string stored
 * under key "his" in the "history" preferences. The constructors inflate the layout and call init.
 * init fills all three areas and wires the tile and delete-button listeners, and showHistory can
 * later rebuild the history chips from the same preference. Every tile or chip click logs events
 * through the optional EventLogger, sets Constants.clickText and hands the keyword to the
 * SearchPresenter, so setSearchPresenter must be called before any click. Hot keyword clicks also
 * append to the stored history and call the suggestion presenter, while isGl switches the hot
 * keyword cache key, the analytics event names and the visibility of llSearch.
 */
package fr.peldezo.peldezo.genuine.feature.search.suggestion;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wefika.flowlayout.FlowLayout;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.SearchTypeAdapter;
import fr.peldezo.peldezo.bean.HotBean;
import fr.peldezo.peldezo.databinding.ViewSuggestionBinding;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.search.SearchPresenter;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.CacheUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.HtmlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class SuggestionView extends FrameLayout implements SearchSuggestionContract.View {
    /**
     * Used only by hot keyword clicks to record the keyword as history, so it must be set through
     * setSuggestionPresenter before such a click.
     */
    private SearchSuggestionContract.Presenter mSuggestionPresenter;

    /**
     * Receives the chosen keyword at the end of every click handler. No constructor sets it, so it
     * has to be injected before the view is used.
     */
    public SearchPresenter mSearchPresenter;
    private EventLogger mEventLogger;
    private Context context;

    /**
     * Handle to the "history" preferences file. It is assigned in init, replaced in showHistory
     * and read by hot keyword clicks, so all of them share the "his" string.
     */
    private SharedPreferences sps;
    private static final String TAG = "SuggestionView";
    /**
     * Tile labels, built on the first tile click and reused after that.
     */
    private String[] text;


    public void setSearchPresenter(SearchPresenter searchPresenter) {
        mSearchPresenter = searchPresenter;
    }

    public void setSuggestionPresenter(SearchSuggestionContract.Presenter presenter) {
        mSuggestionPresenter = presenter;
    }

    /**
     * Read by init and by each chip's click handler. Only the four-argument constructor sets it,
     * and it does so before calling init, because init reads it at once to pick the layout and
     * cache key. The XML constructors leave it false.
     */
    private boolean isGl = false;

    @Override
    public void showHistories(ArrayList<String> histories) {
        clearKeywords();
    }

    private void clearKeywords() {
    }

    private ViewSuggestionBinding binding;

    public SuggestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public SuggestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);

    }

    /**
     * The iSharedPreferences argument is not kept; history is read from the context's preferences
     * instead.
     */
    public SuggestionView( Context context,ISharedPreferences iSharedPreferences, EventLogger eventLogger,boolean isGl) {
        super(context);
        this.context = context;
        mEventLogger = eventLogger;
        this.isGl = isGl;
        init(context);
    }

    private void init(Context context) {
        // Passing this and true attaches the inflated layout to this FrameLayout, so the binding's
        // views become its children.
        binding = ViewSuggestionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        sps = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        String history = sps.getString("his", "");
        if (isGl) {
            binding.llSearch.setVisibility(GONE);
        } else {
            binding.llSearch.setVisibility(VISIBLE);
        }
        // An empty or missing "his" string hides the history header, the chip flow and the divider
        // v1 together. The delete button and showHistory toggle the same three views.
        if (TextUtils.isEmpty(history)) {
            binding.llHis.setVisibility(View.GONE);
            binding.flHis.setVisibility(View.GONE);
            binding.v1.setVisibility(View.GONE);
        } else {
            binding.llHis.setVisibility(View.VISIBLE);
            binding.flHis.setVisibility(View.VISIBLE);
            binding.v1.setVisibility(View.VISIBLE);

            // A single entry has no comma and goes to addSingleHistoryChip. Several are split and
            // shown newest first.
            if (history.contains(",")) {
                String entries[] = history.split(",");
                // Arrays.asList is backed by the array, so this reverses entries in place.
                // addHistoryChip then reads the reversed order, e.g. "a,b,c" shows c, b, a.
                Collections.reverse(Arrays.asList(entries));
                for (int i = 0; i < Arrays.asList(entries).size(); i++) {
                    if (!TextUtils.isEmpty(Arrays.asList(entries).get(i))) {
                        addHistoryChip(entries, i);
                    }
                }

            } else {
                addSingleHistoryChip(history);
            }
        }

        binding.titleLayoutHot.setVisibility(View.VISIBLE);
        try {
            String hot_cache;
            if (isGl) {
                // The cache key depends on isGl, so article search and general search keep
                // separate hot keyword lists.
                hot_cache = CacheUtils.readCache(context, "/api/keyword/article/");
            } else {
                hot_cache = CacheUtils.readCache(context, "/api/keyword/");
            }
            if (!TextUtils.isEmpty(hot_cache)) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the List<HotBean> element type for Gson.
                // If parsing throws, control jumps to the catch below before removeAllViews runs,
                // so the hot flow keeps whatever it already had.
                List<HotBean> hotBeans = gson.fromJson(hot_cache, new TypeToken<List<HotBean>>() {
                }.getType());
                binding.topicLayout.removeAllViews();
                // Shows at most the first ten entries: a list of 15 gives ten chips and a list of
                // 4 gives four. Entries with an empty name are skipped in both branches, so fewer
                // chips than entries may appear.
                if (hotBeans.size() >= 10) {
                    List<HotBean> temp = hotBeans.subList(0, 10);
                    for (HotBean t : temp) {
                        if (!TextUtils.isEmpty(t.name)) {
                            binding.topicLayout.addView(createHotKeyword("" + t.name));
                        }

                    }
                } else {
                    for (HotBean t : hotBeans) {
                        if (!TextUtils.isEmpty(t.name)) {
                            binding.topicLayout.addView(createHotKeyword("" + t.name));
                        }
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        SearchTypeAdapter searchTypeAdapter = new SearchTypeAdapter(context);
        binding.gw.setAdapter(searchTypeAdapter);
        // The clicked position i indexes the label array, so position 0 searches text_369 and
        // position 7 searches text_376.
        binding.gw.setOnItemClickListener((adapterView, view, i, l) -> {
            Constants.clickText = true;
            if (text == null) {
                text = new String[]{context.getString(R.string.fragment_me_new_text_369), context.getString(R.string.fragment_me_new_text_370), context.getString(R.string.fragment_me_new_text_371),
                        context.getString(R.string.fragment_me_new_text_372), context.getString(R.string.fragment_me_new_text_373), context.getString(R.string.fragment_me_new_text_374),
                        context.getString(R.string.fragment_me_new_text_375), context.getString(R.string.fragment_me_new_text_376)};
            }
            String keyword = text[i];

            if (mEventLogger != null) {
                Bundle bundle = new Bundle();
                bundle.putString("Query", keyword);
                bundle.putString("Search Method", "hot_search");
                mEventLogger.logFirebase("Search", bundle);

                Bundle hotbundle = new Bundle();
                hotbundle.putString("keyword", keyword);
                mEventLogger.logFirebase("click_hot_word", hotbundle);
            }

            // The same two presenter calls end every click handler in this view.
            mSearchPresenter.setKeyword(keyword);
            mSearchPresenter.showTabLayout();
        });
        binding.tvDelete.setOnClickListener(view -> {
            // Clears the stored string but leaves the existing chips in flHis, where they stay
            // hidden; showHistory removes them before drawing new ones.
            sps.edit().putString("his", "").apply();
            binding.llHis.setVisibility(View.GONE);
            binding.flHis.setVisibility(View.GONE);
            binding.v1.setVisibility(View.GONE);
        });
    }

    /**
     * Builds one clickable hot keyword chip. Sizes are given in dp and converted to pixels, and
     * the horizontal padding is 6 dp times 3, which is 18 dp.
     */
    private TextView createHotKeyword(String keyword) {
        final int paddingBottom = UIUtils.convertDpToPx(getContext(), 5);
        final int paddingTop = UIUtils.convertDpToPx(getContext(), 4);
        final int paddingHorizontal = UIUtils.convertDpToPx(getContext(), 6);
        final int margin = UIUtils.convertDpToPx(getContext(), 8);
        TextView textView;
        FlowLayout.LayoutParams params;

        textView = new TextView(getContext());
        params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        textView.setText(keyword);
        textView.setPadding(paddingHorizontal * 3, paddingTop, paddingHorizontal * 3,
                paddingBottom);
        textView.setBackgroundResource(R.drawable.bkg_hot_keyword);
        textView.setTextColor(getResources().getColor(R.color.color_282828));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        // params was already passed to setLayoutParams, but it is the same object, so the 8 dp
        // margins set here still take effect.
        params.setMargins(margin, margin, margin, margin);
        textView.setOnClickListener(view -> {
            // The isGl branch only changes which analytics event and keys are logged; the work
            // after it is the same for both.
            if(isGl){
                Timber.tag("zying").e("统计了啊");
                Bundle bundle = new Bundle();
                bundle.putString("hot_word_information", ""+keyword);
                if (mEventLogger != null){
                    mEventLogger.logFirebase("ll_article_search_hot_click", bundle);
                }
            }else {
                Timber.tag("zying").e("统计了啊");
                Bundle bundle = new Bundle();
                bundle.putString("type", "hot_word");
                bundle.putString("hot_word_information", ""+keyword);
                if (mEventLogger != null){
                    mEventLogger.logFirebase("search_recommandation_page", bundle);
                }

            }
            Constants.clickText = true;
            Bundle bundle = new Bundle();
            bundle.putString("Query", keyword);
            bundle.putString("Search Method", "hot_search");
            if (mEventLogger != null) {
                mEventLogger.logFirebase("Search", bundle);
            }

            Bundle hotbundle = new Bundle();
            hotbundle.putString("keyword", keyword);
            if (mEventLogger != null) {
                mEventLogger.logFirebase("click_hot_word", hotbundle);
            }
            // Appends to the comma-separated string: a stored "a" plus keyword "b" gives "a,b",
            // and an empty store gives just "b". A keyword that contains a comma is later split
            // into two chips.
            String history = sps.getString("his", "");
            if (TextUtils.isEmpty(history)) {
                history = keyword;
            } else {
                history += "," + keyword;
            }
            // The combined string is saved only when HtmlUtil does not treat it as an HTTP URL.
            // Either way, the presenters below still receive the keyword.
            if (!HtmlUtil.isHttpUrl(history)) {
                sps.edit().putString("his", history).apply();
            }
            // The newly stored history is not drawn here; the chips are refreshed only when
            // showHistory runs.
            mSuggestionPresenter.addHistory(keyword);
            mSearchPresenter.setKeyword(keyword);
            mSearchPresenter.showTabLayout();
        });
        return textView;
    }

    /**
     * Builds a history chip with the same sizing as a hot chip but a different background and text
     * color.
     */
    private TextView createHisKeyword(String keyword) {
        final int paddingBottom = UIUtils.convertDpToPx(getContext(), 5);
        final int paddingTop = UIUtils.convertDpToPx(getContext(), 4);
        final int paddingHorizontal = UIUtils.convertDpToPx(getContext(), 6);
        final int margin = UIUtils.convertDpToPx(getContext(), 8);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(getContext());
        textView.setText(keyword);
        textView.setPadding(paddingHorizontal * 3, paddingTop, paddingHorizontal * 3,
                paddingBottom);
        textView.setBackground(getResources().getDrawable(R.drawable.bkg_his_keyword));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.color_666666));
        params.setMargins(margin, margin, margin, margin);
        // Unlike a hot chip, clicking a history chip does not change the stored string.
        textView.setOnClickListener(view -> {
            if(isGl){
                Timber.tag("zying").e("统计了啊");
                Bundle bundle = new Bundle();
                bundle.putString("product_type_information", ""+keyword);
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("ll_article_search_his_click", bundle);
                }
            }else {
                Timber.tag("zying").e("统计了啊");
                Bundle bundle = new Bundle();
                bundle.putString("type", "product_type");
                bundle.putString("product_type_information", ""+keyword);
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("search_recommandation_page", bundle);
                }

            }
            Constants.clickText = true;
            Bundle bundle = new Bundle();
            bundle.putString("Query", keyword);
            bundle.putString("Search Method", "hot_search");
            if (mEventLogger != null) {
                // This handler sends the "Search" event through log, while the hot chip and tile
                // handlers use logFirebase.
                mEventLogger.log("Search", bundle);
            }

            Bundle hotbundle = new Bundle();
            hotbundle.putString("keyword", keyword);
            if (mEventLogger != null) {
                mEventLogger.logFirebase("click_hot_word", hotbundle);
            }
            mSearchPresenter.setKeyword(keyword);
            mSearchPresenter.showTabLayout();
        });

        return textView;
    }

    /**
     * Rebuilds the history area from preferences and replaces sps with one from the given context.
     * Unlike init, it first removes the existing chips, so calling it repeatedly does not
     * duplicate them.
     */
    public void showHistory(Context context) {
        sps = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        String history = sps.getString("his", "");
        if (TextUtils.isEmpty(history)) {
            binding.llHis.setVisibility(View.GONE);
            binding.flHis.setVisibility(View.GONE);
            binding.v1.setVisibility(View.GONE);
        } else {
            binding.flHis.removeAllViews();
            binding.llHis.setVisibility(View.VISIBLE);
            binding.flHis.setVisibility(View.VISIBLE);
            binding.v1.setVisibility(View.VISIBLE);
            // Uses the same split and newest-first reverse as init: a stored "a,,b" becomes
            // ["b","","a"], and the empty middle entry is skipped.
            if (history.contains(",")) {
                String entries[] = history.split(",");
                Collections.reverse(Arrays.asList(entries));
                for (int i = 0; i < Arrays.asList(entries).size(); i++) {
                    if (!TextUtils.isEmpty(Arrays.asList(entries).get(i))) {
                        addHistoryChip(entries, i);
                    }
                }

            } else {
                addSingleHistoryChip(history);
            }
        }
    }

    // Adds a single stored history entry as a chip, skipping entries that look like links.
    private void addSingleHistoryChip(String history) {
        if (!HtmlUtil.isHttpUrl(history.trim())) {
            if (history.trim().contains("http://")) {
                if (TextUtils.isEmpty(history.trim().split("http://", -1)[1])) {
                    binding.flHis.addView(createHisKeyword(history.trim()));
                }
            } else if (history.trim().contains("https://")) {
                if (TextUtils.isEmpty(history.trim().split("https://", -1)[1])) {
                    binding.flHis.addView(createHisKeyword(history.trim()));
                }
            } else {
                binding.flHis.addView(createHisKeyword(history.trim()));
            }
        }
    }

    // Adds the history entry at index i as a chip, skipping entries that look like links.
    private void addHistoryChip(String[] entries, int i) {
        // Same rule as addSingleHistoryChip, applied to one element of the already reversed
        // array. Unlike addSingleHistoryChip, it does not trim the entry.
        if (!HtmlUtil.isHttpUrl(Arrays.asList(entries).get(i))) {
            if (Arrays.asList(entries).get(i).contains("http://")) {
                if (TextUtils.isEmpty(Arrays.asList(entries).get(i).split("http://", -1)[1])) {
                    binding.flHis.addView(createHisKeyword(Arrays.asList(entries).get(i)));
                }
            } else if (Arrays.asList(entries).get(i).contains("https://")) {
                if (TextUtils.isEmpty(Arrays.asList(entries).get(i).split("https://", -1)[1])) {
                    binding.flHis.addView(createHisKeyword(Arrays.asList(entries).get(i)));
                }
            } else {
                binding.flHis.addView(createHisKeyword(Arrays.asList(entries).get(i)));
            }
        }
    }
}
