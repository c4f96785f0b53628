/*
 * A shop comment screen that reuses the article comment activity and swaps in a shop comment
 * fragment. Callers build the launch Intent with getCallingIntent, and getCommentFragment reads
 * those same extras back to configure the fragment.
 */
package fr.peldezo.peldezo.genuine.feature.comment.shop;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListActivity;

/**
 * 商店评论列表
 */
public class ShopCommentListActivity extends ArticleCommentListActivity {

    public ShopCommentListActivity() {
    }

    /**
     * The content argument is stored under the "title" extra, and getCommentFragment reads it back
     * under that key. The "id" extra is written here but not read in this class.
     */
    public static Intent getCallingIntent(Context context, int id, boolean showHeader, String pictureUrl, String content) {
        Intent intent = new Intent(context, ShopCommentListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("picture_url", pictureUrl);
        intent.putExtra("title", content);
        intent.putExtra("extra_show_header", showHeader);
        return intent;
    }

    @Override
    protected Fragment getCommentFragment() {
        // The Intent extra keys ("picture_url", "extra_show_header") differ from the fragment
        // argument keys, and the builder maps between them. If the Intent has no header extra,
        // showHeader defaults to false.
        return new ShopCommentListFragmentBuilder(getIntent().getStringExtra("title"))
                .showHeader(getIntent().getBooleanExtra("extra_show_header", false))
                .pictureUrl(getIntent().getStringExtra("picture_url"))
                .build();
    }
}
