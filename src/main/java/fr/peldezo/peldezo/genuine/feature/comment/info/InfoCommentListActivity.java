/*
 * Opens the info comment screen by reusing the article comment activity and swapping in an
 * info-specific comment fragment. The intent built here carries the header flag, picture URL and
 * title, which the fragment factory method reads back under the same keys.
 */
package fr.peldezo.peldezo.genuine.feature.comment.info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListActivity;

public class InfoCommentListActivity extends ArticleCommentListActivity {

    /**
     * Packs the launch data under intent keys. The fragment builder later stores the header flag
     * and picture under different keys ("showHeader", "pictureUrl"), so both sets of names must
     * stay in step.
     */
    public static Intent getCallingIntent(Context context, int id, boolean showHeader, String image, String title) {
        Intent intent = new Intent(context, InfoCommentListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("picture_url", image);
        intent.putExtra("title", title);
        intent.putExtra("extra_show_header", showHeader);
        return intent;
    }

    @Override
    protected Fragment getCommentFragment() {
        // A missing title extra reaches the builder as null. A missing header extra defaults to
        // false, so the header is hidden unless the caller asked for it.
        return new InfoCommentListFragmentBuilder(getIntent().getStringExtra("title"))
                .showHeader(getIntent().getBooleanExtra("extra_show_header", false))
                .pictureUrl(getIntent().getStringExtra("picture_url"))
                .build();
    }

}
