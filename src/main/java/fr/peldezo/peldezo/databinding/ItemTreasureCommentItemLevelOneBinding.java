/*
 * Inflates the item_treasure_comment_item_level_one layout, or wraps a copy already inflated, and
 * keeps its RelativeLayout root and fourteen required child views in final fields so callers can
 * fill them without repeated ID lookups. Both inflate overloads end in bind, which is the only
 * caller of the private constructor, so every instance is built there. Construction either finds
 * every child or throws, which is what lets each public field be marked non-null.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemTreasureCommentItemLevelOneBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot; it is the same view bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actionLike;

    @NonNull
    public final LinearLayout actionLikeLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView imageFang;

    @NonNull
    public final ImageView imageHeight;

    @NonNull
    public final ImageView imageWidth;

    @NonNull
    public final SimpleDraweeView labelArticleTag;

    @NonNull
    public final SimpleDraweeView labelInfoTag;

    @NonNull
    public final SimpleDraweeView labelOfficial;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView name;

    @NonNull
    public final SimpleDraweeView picture;

    @NonNull
    public final View vLine;

    /**
     * Only stores references and checks nothing, so it relies on bind having found every argument
     * first.
     */
    private ItemTreasureCommentItemLevelOneBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actionLike, @NonNull LinearLayout actionLikeLayout,
            @NonNull LottieAnimationView animationView, @NonNull TextView date,
            @NonNull ImageView imageFang, @NonNull ImageView imageHeight,
            @NonNull ImageView imageWidth, @NonNull SimpleDraweeView labelArticleTag,
            @NonNull SimpleDraweeView labelInfoTag, @NonNull SimpleDraweeView labelOfficial,
            @NonNull TextView message, @NonNull TextView name, @NonNull SimpleDraweeView picture,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.actionLike = actionLike;
        this.actionLikeLayout = actionLikeLayout;
        this.animationView = animationView;
        this.date = date;
        this.imageFang = imageFang;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.labelArticleTag = labelArticleTag;
        this.labelInfoTag = labelInfoTag;
        this.labelOfficial = labelOfficial;
        this.message = message;
        this.name = name;
        this.picture = picture;
        this.vLine = vLine;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout
     * parameters from a container and is attached nowhere.
     */
    @NonNull
    public static ItemTreasureCommentItemLevelOneBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTreasureCommentItemLevelOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot fixed at false lets the inflater build layout
        // parameters from the parent while always returning the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.item_treasure_comment_item_level_one, parent, false);
        // Attaching is done here by hand, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated views and views passed straight to bind go through the same lookups and the
        // same error.
        return bind(root);
    }

    /**
     * Looks up each required child beneath rootView by its R.id value in a fixed order and builds
     * the binding only when all fourteen are found; rootView must be this layout's RelativeLayout
     * root.
     */
    @NonNull
    public static ItemTreasureCommentItemLevelOneBinding bind(@NonNull View rootView) {
        // Any missing child breaks out of the block, leaving its ID for the error message.
        int id;
        // Because id is reassigned before every lookup, only the first missing child is reported:
        // with both date and name absent, the message names date and name is never checked.
        missingId: {
            id = R.id.action_like;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when nothing matches; a view with this ID but an unrelated class fails
            // the assignment with ClassCastException instead.
            TextView actionLike = ViewBindings.findChildViewById(rootView, id);
            if (actionLike == null) {
                break missingId;
            }

            id = R.id.action_like_layout;
            LinearLayout actionLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLikeLayout == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.image_fang;
            ImageView imageFang = ViewBindings.findChildViewById(rootView, id);
            if (imageFang == null) {
                break missingId;
            }

            id = R.id.image_height;
            ImageView imageHeight = ViewBindings.findChildViewById(rootView, id);
            if (imageHeight == null) {
                break missingId;
            }

            id = R.id.image_width;
            ImageView imageWidth = ViewBindings.findChildViewById(rootView, id);
            if (imageWidth == null) {
                break missingId;
            }

            id = R.id.label_article_tag;
            SimpleDraweeView labelArticleTag = ViewBindings.findChildViewById(rootView, id);
            if (labelArticleTag == null) {
                break missingId;
            }

            id = R.id.label_info_tag;
            SimpleDraweeView labelInfoTag = ViewBindings.findChildViewById(rootView, id);
            if (labelInfoTag == null) {
                break missingId;
            }

            id = R.id.label_official;
            SimpleDraweeView labelOfficial = ViewBindings.findChildViewById(rootView, id);
            if (labelOfficial == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.picture;
            SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast only here, so a
            // root of another type fails after all children were found.
            return new ItemTreasureCommentItemLevelOneBinding((RelativeLayout) rootView, actionLike,
                    actionLikeLayout, animationView, date, imageFang, imageHeight, imageWidth,
                    labelArticleTag, labelInfoTag, labelOfficial, message, name, picture, vLine);
        }
        // Turns the stored int ID into its resource name, in the form package:id/entry, so the
        // message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the non-null promise of bind and both inflate
        // overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
