/*
 * Opens the treasure comment screen: the static helper packs the caller's values into Intent
 * extras, and getCommentFragment later reads those same extras back to build the fragment the
 * inherited activity shows. On destroy it also cancels pending OkGo requests under one tag.
 */
package fr.peldezo.peldezo.genuine.feature.comment.treasure;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListActivity;

public class TreasureCommentListActivity extends ArticleCommentListActivity {

    /**
     * The id travels only in the Intent; the fragment built below gets the title, header flag and
     * picture URL but not the id.
     */
    public static Intent getCallingIntent(Context context, int id, boolean showHeader, String pictureUrl, String title) {
        Intent intent = new Intent(context, TreasureCommentListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("picture_url", pictureUrl);
        intent.putExtra("title", title);
        intent.putExtra("extra_show_header", showHeader);
        return intent;
    }

    @Override
    protected Fragment getCommentFragment() {
        // An Intent without the header extra yields a fragment with the header flag false.
        return new TreasureCommentListFragmentBuilder(getIntent().getStringExtra("title"))
                .showHeader(getIntent().getBooleanExtra("extra_show_header", false))
                .pictureUrl(getIntent().getStringExtra("picture_url")).build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and stops any OkGo requests still carrying this tag once the
        // screen is gone.
        OkGo.getInstance().cancelTag("new_user_task_type");
    }
}
