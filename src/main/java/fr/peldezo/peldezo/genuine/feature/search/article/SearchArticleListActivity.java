/*
 * Hosts the article search results screen. A caller builds the launching Intent with
 * getCallingIntent, which carries an initial article list and the keyword. onCreate inflates an
 * empty layout, builds the SearchComponent and, on a fresh start only, adds a
 * SearchArticleListFragment built from those two extras. The fragment later reaches the component
 * through getSearchComponent to inject itself, so the component has to exist before the fragment
 * attaches. On destroy, pending OkGo requests under four fixed tags are cancelled.
 */
package fr.peldezo.peldezo.genuine.feature.search.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.databinding.ActivityEmptyBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.SearchComponent;
import fr.peldezo.peldezo.genuine.feature.search.SearchFragment;
import fr.peldezo.peldezo.genuine.model.ArticleModel;

import java.util.ArrayList;

public class SearchArticleListActivity extends BaseActivity {

    private ActivityEmptyBinding binding;

    /**
     * The list key must match the one onCreate reads back, and the keyword key is the one shared
     * with SearchFragment.
     */
    public static Intent getCallingIntent(Context context, ArrayList<ArticleModel> searchArticleModels, String keyWord) {
        Intent intent = new Intent(context, SearchArticleListActivity.class);
        intent.putExtra("extra_data_list", searchArticleModels);
        intent.putExtra(SearchFragment.extraKeyword, keyWord);
        return intent;
    }

    /**
     * Null until onCreate builds it, so nothing may read it before then.
     */
    private SearchComponent mSearchComponent;

    public SearchComponent getSearchComponent() {
        return mSearchComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Built before the fragment is added, so the fragment finds a ready component when it
        // injects itself in onActivityCreated.
        mSearchComponent = SearchComponent.Initializer.init(getApplicationComponent(), getActivityModule());

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(SearchArticleListFragment.newInstance(getIntent().<ArticleModel>getParcelableArrayListExtra("extra_data_list"), getIntent().getStringExtra(SearchFragment.extraKeyword)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hide the default toolbar title
        binding.toolbar.setTitle("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels in-flight requests under these tags so their callbacks do not arrive after the
        // screen is gone.
        OkGo.getInstance().cancelTag("amz_search_algolia_app_brand_keyword");
        OkGo.getInstance().cancelTag("amz_search_algolia_app_amzInfo_page_keyword");
        OkGo.getInstance().cancelTag("amz_search_v3_info_hotAmzInfo");
        OkGo.getInstance().cancelTag("amz_search_v3_info_info_asin_url");
    }
}
