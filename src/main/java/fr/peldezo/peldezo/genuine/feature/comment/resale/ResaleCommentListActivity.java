/*
 * Opens the second-hand comment list. getCallingIntent packs the id, picture URL, title and header
 * flag into the Intent. getCommentFragment reads the title, header flag and picture URL back out
 * and builds the fragment from them. onDestroy also drops pending requests tagged
 * "new_user_task_type".
 */
package fr.peldezo.peldezo.genuine.feature.comment.resale;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListActivity;

public class ResaleCommentListActivity extends ArticleCommentListActivity {
    /**
     * The extra keys here ("picture_url", "extra_show_header", "title") must match the keys read
     * back in getCommentFragment, or the fragment gets null or false.
     */
    public static Intent getCallingIntent(Context context, int id, boolean shouldShowHeader, String url, String title) {
        final Intent intent = new Intent(context, ResaleCommentListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("picture_url", url);
        intent.putExtra("title", title);
        intent.putExtra("extra_show_header", shouldShowHeader);
        return intent;
    }

    @Override
    protected Fragment getCommentFragment() {
        // The header flag defaults to false when the Intent lacks it, so the list shows without a
        // header.
        return new ResaleCommentListFragmentBuilder(getIntent().getStringExtra("title"))
                .showHeader(getIntent().getBooleanExtra("extra_show_header", false))
                .pictureUrl(getIntent().getStringExtra("picture_url"))
                .build();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first, then any OkGo requests still tagged "new_user_task_type" are cancelled
        // so they do not outlive this screen.
        OkGo.getInstance().cancelTag("new_user_task_type");
    }
}
