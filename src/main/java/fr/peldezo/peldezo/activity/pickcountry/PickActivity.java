/*
 * Country picker that lists all countries grouped under letters, with a header of common countries
 * above them, a search box that filters by name or pinyin, and a side letter bar that jumps to a
 * group. Tapping a country returns it to the caller as JSON under "country" in the result intent
 * and closes the screen. allCountries keeps the full set, while selectedCountries is the filtered
 * list the adapter shows, and the search watcher rebuilds that list in place.
 */
package fr.peldezo.peldezo.activity.pickcountry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.CountryConventionalAdapter;
import fr.peldezo.peldezo.databinding.ActivityPickBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 挑选国家
 */
public class PickActivity extends BaseActivity {
    
    private RecyclerView rvPickConventional;
    /**
     * Filtered view of allCountries; CAdapter is built on this same list, and the search watcher
     * refills it in place.
     */
    private final ArrayList<Country> selectedCountries = new ArrayList<>();
    /**
     * Full country set, filled in onCreate and afterwards only read as the source for filtering.
     */
    private final ArrayList<Country> allCountries = new ArrayList<>();
    private final ArrayList<CountryConventional> allCountriesConventional = new ArrayList<>();
    private ActivityPickBinding binding;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle(getResources().getString(R.string.fragment_me_new_text_590));

        allCountries.clear();
        // 初始化所有国家
        allCountries.addAll(Country.getAll());
        selectedCountries.clear();
        // Every country is shown at first, matching an empty search box.
        selectedCountries.addAll(allCountries);
        CAdapter adapter = new CAdapter(selectedCountries);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvPick.setLayoutManager(manager);
        binding.rvPick.setAdapter(adapter);
        // The list is built in memory, so pull-to-refresh and load-more are switched off.
        binding.rvPick.setPullRefreshEnabled(false);
        binding.rvPick.setLoadingMoreEnabled(false);

        // 初始化常用国家
        View header = View.inflate(this, R.layout.item_country_conventional, null);
        // The common-countries list sits inside the main list's header; its nested scrolling is
        // off, so the outer list does the scrolling.
        rvPickConventional = header.findViewById(R.id.rv_pick_conventional);
        allCountriesConventional.clear();
        allCountriesConventional.addAll(CountryConventional.getAll());
        CountryConventionalAdapter conventionalAdapter = new CountryConventionalAdapter(this, R.layout.item_country_large_padding, allCountriesConventional);
        rvPickConventional.setLayoutManager(new LinearLayoutManager(this));
        rvPickConventional.setAdapter(conventionalAdapter);
        rvPickConventional.setNestedScrollingEnabled(false);
        binding.rvPick.addHeaderView(header);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Each edit scans all countries: the shared list is emptied and refilled with the
                // matches, then passed to adapter.update.
                selectedCountries.clear();
                for (Country c : allCountries) {
                    // Matching is a case-insensitive substring test on the name or pinyin; an empty
                    // query keeps every country.
                    if (c.name.toLowerCase().contains(text.toLowerCase())
                            || c.pinyin.toLowerCase().contains(text.toLowerCase()))
                        selectedCountries.add(c);
                }
                adapter.update(selectedCountries);
            }
        });
        binding.side.setOnLetterUpdateListener(new SideBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                // The large letter overlay shows while the side bar reports a letter and is hidden
                // again in onReset.
                binding.tvLetter.setVisibility(View.VISIBLE);
                binding.tvLetter.setText(letter);
                // -1 means no group for that letter, so the scroll is skipped. The list's rows come
                // after its refresh header and the common-countries header, hence the + 2.
                int position = adapter.getLetterPosition(letter);
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position + 2, 0);
                }
            }

            @Override
            public void onReset() {
                binding.tvLetter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Creates letter header holders and country holders and binds them; the item list and '#' are
     * passed to PyAdapter.
     */
    class CAdapter extends PyAdapter<RecyclerView.ViewHolder> {

        public CAdapter(List<? extends PyEntity> items) {
            super(items, '#');
        }

        @Override
        public RecyclerView.ViewHolder onCreateLetterHolder(ViewGroup parent, int viewType) {
            return new LetterHolder(getLayoutInflater().inflate(R.layout.item_letter, parent, false));
        }

        @Override
        public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new VH(getLayoutInflater().inflate(R.layout.item_country_large_padding, parent, false));
        }

        @Override
        public void onBindHolder(RecyclerView.ViewHolder holder, PyEntity data, int position) {
            VH vh = (VH) holder;
            Country country = (Country) data;
            vh.ivFlag.setImageResource(country.flag);
            // The saved language is read on each bind: "zh" shows the Chinese name, any other
            // non-empty value shows the pinyin, and an empty or missing value falls back to the
            // name.
            String language = SpUtil.getInstance(PickActivity.this).getString("ecentime_language");
            if (!TextUtils.isEmpty(language)) {
                vh.tvName.setText(language.equals("zh") ? country.name : country.pinyin);
            } else {
                vh.tvName.setText(country.name);
            }
            vh.tvCode.setText(new StringBuilder().append('+').append(country.code).toString());
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                // The picked country goes back serialised as JSON under "country" with RESULT_OK,
                // and the picker then closes.
                intent.putExtra("country", country.toJson());
                setResult(RESULT_OK, intent);
                finish();
            });
        }

        @Override
        public void onBindLetterHolder(RecyclerView.ViewHolder holder, LetterEntity data, int position) {
            LetterHolder letterHolder = (LetterHolder) holder;
            // Letters show in upper case whatever case the entity holds.
            letterHolder.textView.setText(data.letter.toUpperCase());
        }
    }

}
