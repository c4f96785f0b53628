/*
 * Full-screen host for ArticleClassifyListFragment. It hides the header and loads the fragment
 * into frameLayout with the title, category id and type taken from the intent extras. It forwards
 * every activity result to the fragments in the fragment manager and cancels the listed request
 * tags when it is destroyed.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.base.BaseActivity;

import java.util.List;

public class ArticleClassifyListActivity extends BaseActivity {
    private static final String TAG = ArticleClassifyListActivity.class.getSimpleName();
    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideHeader();
        setContent(R.layout.activity_empty_new, this);
        frameLayout = findViewById(R.id.frameLayout);
        Bundle bundle = getIntent().getExtras();
        // Without extras, the title and category id become "" and the type becomes 0; with extras,
        // a missing string key yields null.
        String title = bundle != null ? bundle.getString("title") : "";
        String cateId = bundle != null ? bundle.getString("cateId") : "";
        int type = bundle != null ? bundle.getInt("type") : 0;
        loadRootFragment(R.id.frameLayout, ArticleClassifyListFragment.newInstance(title, cateId, type));
    }

    @Override
    public String getName() {
        return "";
    }

    /**
     * Each non-null fragment in the support fragment manager receives the result, so a request
     * started from a fragment reaches that fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragments = getSupportFragmentManager().getFragments();
        if (childFragments != null) {
            for (Fragment fragment : childFragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests still pending under these tags are cancelled so their callbacks do not run
        // against the closed screen.
        OkGo.getInstance().cancelTag("article_classify_list_hot");
        OkGo.getInstance().cancelTag("article_classify_list_algolia_app_type_page_key_cateId");
        OkGo.getInstance().cancelTag("article_classify_list_discovery_v3_articles_cateId");
        OkGo.getInstance().cancelTag("article_classify_list_discovery_v3_articles_cateId_from_id");
    }
}
