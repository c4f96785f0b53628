/*
 * Hosts SearchInfoListFragment in a screen that owns a SearchComponent, which the fragment reads
 * through getSearchComponent to inject itself. onCreate builds the component before adding the
 * fragment, and onResume blanks the toolbar title. onDestroy cancels pending OkGo requests under
 * four tags.
 */
package fr.peldezo.peldezo.genuine.feature.search.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.databinding.ActivityEmptyBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.SearchComponent;

public class SearchInfoListActivity extends BaseActivity {

    private ActivityEmptyBinding binding;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SearchInfoListActivity.class);
    }

    private SearchComponent mSearchComponent;

    public SearchComponent getSearchComponent() {
        return mSearchComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Built before the fragment is added, so it exists when the fragment asks for it during
        // injection.
        mSearchComponent = SearchComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(SearchInfoListFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.toolbar.setTitle("");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // OkGo cancels queued or running requests that carry each tag.
        OkGo.getInstance().cancelTag("amz_search_algolia_app_brand_keyword");
        OkGo.getInstance().cancelTag("amz_search_algolia_app_amzInfo_page_keyword");
        OkGo.getInstance().cancelTag("amz_search_v3_info_hotAmzInfo");
        OkGo.getInstance().cancelTag("amz_search_v3_info_info_asin_url");
    }
}
