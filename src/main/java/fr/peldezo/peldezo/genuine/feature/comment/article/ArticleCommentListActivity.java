/*
 * Hosts the article comment list fragment inside the shared empty layout. The static intent
 * factory and onCreate must agree on the extra keys. onCreate builds a comment component from the
 * article id and hides the input bar. Back presses go first to an optional listener. On destroy,
 * pending network requests with the listed tags are cancelled.
 */
package fr.peldezo.peldezo.genuine.feature.comment.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityEmptyBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.CommentComponent;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

public class ArticleCommentListActivity extends BaseActivity {
    public static final int COMMENT_REQUEST_CODE = 9;

    public static final String EXTRA_COMMENT_COUNT = "extra_comment_count";
    public static final String EXTRA_HEADER_TEXT = "extra_header_text";
    public static final String EXTRA_SHOW_HEADER = "extra_show_header";
    public static final String EXTRA_HEADER_COLOR = "extra_header_color";
    private ActivityEmptyBinding binding;

    CommentComponent mCommentComponent;

    @SuppressWarnings("unused")
    public static Intent getCallingIntent(Context context, int id, boolean showHeader, String thumbnail, String title) {
        Intent intent = new Intent(context, ArticleCommentListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("picture_url", thumbnail);
        intent.putExtra("title", title);
        intent.putExtra("extra_show_header", showHeader);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });

        // Defaults to -1 when no id was passed, and -1 still reaches the component.
        int articleId = getIntent().getIntExtra("id", -1);
        // Rebuilt on every creation, including recreation, so getComponent() returns non-null once
        // onCreate has run.
        mCommentComponent = CommentComponent.Initializer.init(getApplicationComponent(), getActivityModule(), articleId);

        binding.llEdit.setVisibility(View.GONE);

        // After recreation the fragment manager restores the old fragment, so adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(getCommentFragment());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(R.string.nav_title_comment);
    }

    protected Fragment getCommentFragment() {
        // The title is the builder's required argument. The header flag defaults to false, and the
        // picture URL is null if absent.
        return new ArticleCommentListFragmentBuilder(getIntent().getStringExtra("title")).showHeader(getIntent().getBooleanExtra(EXTRA_SHOW_HEADER, false)).pictureUrl(getIntent().getStringExtra("picture_url")).build();
    }

    public CommentComponent getComponent() {
        return mCommentComponent;
    }

    OnBackPressedListener mOnBackPressedListener;

    @Override
    public void onBackPressed() {
        // A listener returning true consumes the press. False, or no listener, falls through to
        // the default behaviour.
        if (mOnBackPressedListener != null && mOnBackPressedListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public void setOnBackPressedListener(OnBackPressedListener mOnBackPressedListener) {
        // There is a single slot: a new listener replaces the old one, and null clears it.
        this.mOnBackPressedListener = mOnBackPressedListener;
    }

    @SuppressWarnings("unused")
    public interface OnBackPressedListener {
        /**
         * Returns true if the back press was handled.
         */
        boolean onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only in-flight OkGo requests carrying one of these tags are cancelled. Requests with
        // other tags keep running.
        OkGo.getInstance().cancelTag("new_user_task_type");
        OkGo.getInstance().cancelTag("article_comment_list_user_comment");
        OkGo.getInstance().cancelTag("article_comment_list_user_like_comment_type_id_dz");
        OkGo.getInstance().cancelTag("article_comment_list_user_like_comment_type_id_cancel_dz");
        OkGo.getInstance().cancelTag("article_comment_list_user_delete");
    }
}
