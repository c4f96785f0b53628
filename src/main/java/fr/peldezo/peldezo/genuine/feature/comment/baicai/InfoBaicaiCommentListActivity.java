/*
 * Opens the comment list for one info item. getCallingIntent stores the item's options as Intent
 * extras. getCommentFragment reads the title, header flag, color and text back from the same
 * Intent to build the fragment.
 */
package fr.peldezo.peldezo.genuine.feature.comment.baicai;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListActivity;

public class InfoBaicaiCommentListActivity extends ArticleCommentListActivity {
    public static Intent getCallingIntent(Context context,
            int id,
            boolean showHeader,
            String pictureUrl,
            String title,
            String text,
            String color) {
        Intent intent = new Intent(context, InfoBaicaiCommentListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("picture_url", pictureUrl);
        intent.putExtra("title", title);
        intent.putExtra("extra_show_header", showHeader);

        intent.putExtra("extra_header_color", color);
        intent.putExtra("extra_header_text", text);


        return intent;
    }

    @Override
    protected Fragment getCommentFragment() {
        // If an extra is missing, the header flag defaults to false, and title, color or text
        // arrive as null. displayHeader then falls back to the default text and keeps the
        // drawable's own color.
        return new InfoBaicaiCommentListFragmentBuilder(getIntent().getStringExtra("title"))
                .showHeader(getIntent().getBooleanExtra("extra_show_header", false))
                .color(getIntent().getStringExtra("extra_header_color"))
                .text(getIntent().getStringExtra("extra_header_text"))
                .build();
    }
}
