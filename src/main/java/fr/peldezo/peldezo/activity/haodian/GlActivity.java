/*
 * Hosts an ArticleListFragment under a toolbar with a search button, and builds an
 * ArticleComponent that getArticleComponent hands out. The request callbacks do nothing here, and
 * onDestroy cancels the article list's network calls by tag.
 */
package fr.peldezo.peldezo.activity.haodian;

import android.os.Bundle;
import android.view.View;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.guanzhu.BaseRequseBarActivity;
import fr.peldezo.peldezo.databinding.ActivityHdBinding;
import fr.peldezo.peldezo.genuine.dagger.component.ArticleComponent;
import fr.peldezo.peldezo.genuine.feature.article.list.ArticleListFragment;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import org.json.JSONObject;

public class GlActivity extends BaseRequseBarActivity {
    private ActivityHdBinding binding;
    private ArticleComponent mArticleComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setToolbarTitle("");
        mArticleComponent = ArticleComponent.Initializer.init(getApplicationComponent(), getActivityModule(), -1);
        binding.ivSearch.setOnClickListener(v -> {
            // Clears the shared hot keyword before navigating to search.
            Constants.hotKeyText = "";
            mNavigator.search(GlActivity.this, "好店");
        });
        // On recreation the fragment manager restores the existing fragment, so adding only when
        // savedInstanceState is null avoids a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fl, new ArticleListFragment()).commitAllowingStateLoss();
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
    }

    @Override
    public void onFail(int requestCode) {
    }

    public ArticleComponent getArticleComponent() {
        return mArticleComponent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so once the flag is set elsewhere this screen closes the next
        // time it comes back to the foreground.
        if (Constants.toHd) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops any requests still running under these three tags, so none of
        // them finish after the screen is gone.
        OkGo.getInstance().cancelTag("article_list_quick_list");
        OkGo.getInstance().cancelTag("article_list_account_me");
        OkGo.getInstance().cancelTag("article_list_award_sign_details");
    }
}
