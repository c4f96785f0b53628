/*
 * Shows the user's past search keywords as tappable chips in a flow layout. It reads them from a
 * comma-joined string stored under "hisAmz" in the "historyAmz" preferences. init and showHistory
 * both parse that string, drop empty and URL entries, and add one chip per keyword through
 * createHisKeyword, while showHistories takes a ready list from a presenter instead. Tapping a
 * chip logs events when an EventLogger was given and hands the keyword to the SearchPresenter,
 * which must be set with setSearchPresenter before any tap. The delete button empties the stored
 * string and hides the history section.
 */
package fr.peldezo.peldezo.genuine.feature.search.suggestion;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.AmzViewSuggestionBinding;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.search.SearchPresenter;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.HtmlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class AmzSuggestionView extends FrameLayout implements SearchSuggestionContract.View {
    private static final String TAG = "AmzSuggestionView";
    /**
     * Keywords already turned into chips during parsing; init checks it to skip repeats, and
     * showHistory replaces it with a fresh list. Chips from the single-entry path and from
     * showHistories are not recorded here.
     */
    private List<String> hisList;
    private AmzViewSuggestionBinding binding;
    private SharedPreferences sps;
    /**
     * Set only by the two-argument constructor; the layout-inflation constructors leave it null,
     * so taps then skip all event logging.
     */
    private EventLogger mEventLogger;
    /**
     * Must be assigned before a chip is tapped, since the click handler calls it without a null
     * check.
     */
    public SearchPresenter mSearchPresenter;

    public AmzSuggestionView(Context context, EventLogger eventLogger) {
        super(context);
        this.mEventLogger = eventLogger;
        init(context);
    }

    public AmzSuggestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public AmzSuggestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        // Attaches the inflated layout to this FrameLayout, so the binding's views become children
        // of this view.
        binding = AmzViewSuggestionBinding.inflate(LayoutInflater.from(context), this, true);
        sps = context.getSharedPreferences("historyAmz", Context.MODE_PRIVATE);
        String historyString = sps.getString("hisAmz", "");
        hisList = new ArrayList<>();
        // An absent or empty stored string hides both the header row and the chip container.
        if (TextUtils.isEmpty(historyString)) {
            binding.llHis.setVisibility(View.GONE);
            binding.flHis.setVisibility(View.GONE);
        } else {
            binding.llHis.setVisibility(View.VISIBLE);
            binding.flHis.setVisibility(View.VISIBLE);
            if (historyString.contains(",")) {
                // Stored oldest first; show the most recent first
                String[] split = historyString.split(",");
                List<String> stringList = Arrays.asList(split);
                // Arrays.asList is backed by split, so reversing the list reverses split in place,
                // and the loop below, which walks split, sees the reversed order; for example
                // "a,b,c" gives chips c, b, a.
                Collections.reverse(stringList);
                for (int i = 0; i < split.length; i++) {
                    if (!TextUtils.isEmpty(split[i])) {
                        // Entries already in hisList are not added again; empty entries and URLs
                        // are skipped.
                        if (hisList.size() > 0) {
                            if (!hisList.contains(split[i])) {
                                addHistoryChip(split, i);
                            } else {
                                continue;
                            }
                        } else {
                            addHistoryChip(split, i);
                        }
                    }
                }
            } else {
                // No comma means a single keyword; it is trimmed before the URL check and the
                // chip, and is not added to hisList.
                addSingleHistoryChip(historyString);
            }
        }
        // Writes an empty string so the next init or showHistory hides the section; chips already
        // in flHis stay attached and are only hidden.
        binding.tvDelete.setOnClickListener(v -> {
            sps.edit().putString("hisAmz", "").apply();
            binding.llHis.setVisibility(View.GONE);
            binding.flHis.setVisibility(View.GONE);
        });
    }

    private TextView createHisKeyword(final String keyword) {
        // Chip spacing in dp, converted to pixels: 18dp side padding (6 times 3), 4dp top, 5dp
        // bottom, and an 8dp left and bottom margin.
        int paddingBottom = UIUtils.convertDpToPx(getContext(), 5);
        int paddingTop = UIUtils.convertDpToPx(getContext(), 4);
        int paddingHorizontal = UIUtils.convertDpToPx(getContext(), 6);
        int margin = UIUtils.convertDpToPx(getContext(), 8);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                FlowLayout.LayoutParams.WRAP_CONTENT,
                FlowLayout.LayoutParams.WRAP_CONTENT);

        TextView textView = new TextView(getContext());
        textView.setText(keyword);
        textView.setPadding(paddingHorizontal * 3,
                paddingTop, paddingHorizontal * 3, paddingBottom);
        textView.setBackground(getResources()
                .getDrawable(R.drawable.bkg_his_keyword_amz));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextSize(14);
        // This change still takes effect after setLayoutParams because the view holds this same
        // params object.
        params.setMargins(margin, 0, 0, margin);
        // Both logging blocks run only when a logger exists; the flag in Constants and the
        // presenter calls run on every tap.
        textView.setOnClickListener(v -> {
            if (mEventLogger != null) {
                Timber.tag("AmzSuggestionView").e("统计了啊");
                Bundle bundle = new Bundle();
                bundle.putString("type", "product_type");
                bundle.putString("product_type_information", "" + keyword);
                mEventLogger.logFirebase("search_recommandation_page", bundle);
            }
            Constants.clickText = true;
            if (mEventLogger != null) {
                Bundle bundle = new Bundle();
                bundle.putString("Query", keyword);
                bundle.putString("Search Method", "hot_search");
                mEventLogger.log("Search", bundle);

                Bundle bundle2 = new Bundle();
                bundle2.putString("keyword", keyword);
                mEventLogger.logFirebase("click_hot_word", bundle2);
            }
            // Hands the keyword to the search screen and switches it to its tab layout; a null
            // mSearchPresenter throws here.
            mSearchPresenter.setKeyword(keyword);
            mSearchPresenter.showTabLayout();

        });
        return textView;
    }

    private void clearKeywords() {
        binding.flHis.removeAllViews();
        hisList.clear();
    }

    @Override
    public void showHistories(ArrayList<String> histories) {
        // Empties the container and hisList first, so each call replaces earlier chips instead of
        // adding to them; a null or empty list leaves the section hidden.
        clearKeywords();
        if (null != histories && !histories.isEmpty()) {
            for (String history : histories) {
                binding.flHis.addView(createHisKeyword(history));
            }
            binding.llHis.setVisibility(View.VISIBLE);
            binding.flHis.setVisibility(View.VISIBLE);
        } else {
            binding.llHis.setVisibility(View.GONE);
            binding.flHis.setVisibility(View.GONE);
        }
    }

    /**
     * Rereads the stored string so the chips reflect the latest saved history; existing chip views
     * are removed only when there is something to show.
     */
    public void showHistory(Context context) {
        sps = context.getSharedPreferences("historyAmz", Context.MODE_PRIVATE);
        String historyString = sps.getString("hisAmz", "");
        hisList = new ArrayList<>();
        if (TextUtils.isEmpty(historyString)) {
            binding.llHis.setVisibility(View.GONE);
            binding.flHis.setVisibility(View.GONE);
        } else {
            binding.flHis.removeAllViews();
            binding.llHis.setVisibility(View.VISIBLE);
            binding.flHis.setVisibility(View.VISIBLE);
            addHistoryChips(historyString);
        }
    }

    /**
     * Same parsing as init (split, reversed in place, empty entries and URLs skipped), but without
     * the repeat check, so a keyword stored twice gets two chips.
     */
    private void addHistoryChips(String historyString) {
        if (historyString.contains(",")) {
            String[] split = historyString.split(",");
            List<String> stringList = Arrays.asList(split);
            Collections.reverse(stringList);
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i]) && !HtmlUtil.isHttpUrl(split[i])) {
                    hisList.add(split[i]);
                    binding.flHis.addView(createHisKeyword(split[i]));
                }
            }
        } else {
            addSingleHistoryChip(historyString);
        }
    }

    /**
     * Skips URLs; otherwise records the keyword in hisList and adds its chip.
     */
    private void addHistoryChip(String[] split, int i) {
        if (!HtmlUtil.isHttpUrl(split[i])) {
            hisList.add(split[i]);
            binding.flHis.addView(createHisKeyword(split[i]));
        }
    }

    private void addSingleHistoryChip(String historyString) {
        if (!HtmlUtil.isHttpUrl(historyString.trim())) {
            binding.flHis.addView(createHisKeyword(historyString.trim()));
        }
    }

    public void setSearchPresenter(SearchPresenter searchPresenter) {
        mSearchPresenter = searchPresenter;
    }
}
