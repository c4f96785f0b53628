/*
 * Hosts the search screen: it builds the search dependency component, adds the first search
 * fragment on a fresh start, and cancels pending OkGo requests by tag when destroyed. Callers
 * start it through getCallingIntent, which stores the entry tab name under EXTRA_FRAGMENT and
 * optionally a keyword under SearchFragment.extraKeyword, and onCreate reads those same keys back.
 * The component is created in onCreate before any fragment is added, so fragments can reach it
 * through getSearchComponent while inflating their views.
 */
package fr.peldezo.peldezo.genuine.feature.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.databinding.ActivitySearchBinding;
import fr.peldezo.peldezo.fragment.SearchFragment1;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.SearchComponent;

public class SearchActivity extends BaseActivity {

    /**
     * Intent extra key holding the name of the tab the user came from; SearchFragment also uses it
     * as its argument key.
     */
    public static final String EXTRA_FRAGMENT = "extra_fragment";

    public static Intent getCallingIntent(Context context, String entryFragment) {
        Intent callingIntent = new Intent(context, SearchActivity.class);
        callingIntent.putExtra(EXTRA_FRAGMENT, entryFragment);
        return callingIntent;
    }

    /**
     * Like the two-argument form, but also carries a keyword, so the first fragment runs that
     * search at once.
     */
    public static Intent getCallingIntent(Context context, String entryFragment, String keyword) {
        Intent callingIntent = new Intent(context, SearchActivity.class);
        callingIntent.putExtra(EXTRA_FRAGMENT, entryFragment);
        callingIntent.putExtra(SearchFragment.extraKeyword, keyword);
        return callingIntent;
    }

    /**
     * Set in onCreate and null until then, so fragments must call getSearchComponent only after
     * the activity has been created.
     */
    SearchComponent mSearchComponent;

    public SearchComponent getSearchComponent() {
        return mSearchComponent;
    }

    private ActivitySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is initialized before the layout is inflated, so drawee views in the layout or
        // its fragments can load images.
        Fresco.initialize(this);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mSearchComponent = SearchComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        // Skipped on recreation because the fragment manager restores the fragment already added,
        // and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            String keyword = getIntent().getStringExtra(SearchFragment.extraKeyword);
            String entryDrawerItem = getIntent().getStringExtra(SearchActivity.EXTRA_FRAGMENT);
            // A non-null keyword selects the overload that starts a search right away; otherwise
            // the user types the query.
            if (keyword != null)
                addFragment(SearchFragment1.newInstance(entryDrawerItem, keyword));
            else
                addFragment(SearchFragment1.newInstance(entryDrawerItem));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests still registered under these search tags once the screen is
        // gone.
        OkGo.getInstance().cancelTag("base_search_algolia_app_type_page_keyword_version");
        OkGo.getInstance().cancelTag("base_search_algolia_app_brand_keyword");
        OkGo.getInstance().cancelTag("amz_search_algolia_app_brand_keyword");
        OkGo.getInstance().cancelTag("amz_search_algolia_app_amzInfo_page_keyword");
        OkGo.getInstance().cancelTag("amz_search_v3_info_hotAmzInfo");
        OkGo.getInstance().cancelTag("amz_search_v3_info_info_asin_url");
    }

}
