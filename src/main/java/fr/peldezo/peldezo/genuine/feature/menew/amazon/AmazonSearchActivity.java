/*
 * Hosts the search screen. It builds the search Dagger component from the application component
 * and the activity module, exposes it through getSearchComponent, and adds an AmazonSearchFragment
 * as content. Back presses also call HtmlUtil.clearClipboard, and destroying the activity cancels
 * four tagged OkGo requests.
 */
package fr.peldezo.peldezo.genuine.feature.menew.amazon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.databinding.ActivitySearchBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.SearchComponent;
import fr.peldezo.peldezo.util.HtmlUtil;

public class AmazonSearchActivity extends BaseActivity {

    private SearchComponent mSearchComponent;
    private ActivitySearchBinding binding;

    public static Intent getCallingIntent(Context context) {
        final Intent intent = new Intent(context, AmazonSearchActivity.class);
        // The intent carries an empty extras bundle and no other data.
        intent.putExtras(new Bundle());

        return intent;
    }

    public SearchComponent getSearchComponent() {
        return mSearchComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fresco.initialize(this);
        binding=ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).init();
        // The component is created before the fragment is added, so the fragment can reach it
        // through getSearchComponent from its start.
        mSearchComponent = SearchComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        addFragment(AmazonSearchFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        HtmlUtil.clearClipboard(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by tag drops any of these requests still in flight once the activity is
        // destroyed, so their callbacks do not run afterwards.
        OkGo.getInstance().cancelTag("amz_search_algolia_app_brand_keyword");
        OkGo.getInstance().cancelTag("amz_search_algolia_app_amzInfo_page_keyword");
        OkGo.getInstance().cancelTag("amz_search_v3_info_hotAmzInfo");
        OkGo.getInstance().cancelTag("amz_search_v3_info_info_asin_url");
    }
}
