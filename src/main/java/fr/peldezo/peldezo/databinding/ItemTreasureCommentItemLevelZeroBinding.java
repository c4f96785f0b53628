/*
 * Wraps the item_treasure_comment_item_level_zero layout the same way the level-one binding wraps
 * its layout: a RelativeLayout root plus the same fourteen required children, under the same IDs
 * and types. Callers either inflate through one of the two inflate methods or call bind on an
 * existing view. bind resolves every child before calling the private constructor, so no instance
 * exists with an unset field.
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

public final class ItemTreasureCommentItemLevelZeroBinding implements ViewBinding {
    /**
     * Returned by getRoot unchanged; it is the view given to bind.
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
     * A plain assignment of each reference; all checks happen before this in bind.
     */
    private ItemTreasureCommentItemLevelZeroBinding(@NonNull RelativeLayout rootView,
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
     * Returns the RelativeLayout type itself, sparing callers a cast from View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is built without a parent and left
     * unattached.
     */
    @NonNull
    public static ItemTreasureCommentItemLevelZeroBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTreasureCommentItemLevelZeroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the call returns the layout root; parent, when
        // given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_treasure_comment_item_level_zero, parent, false);
        // When true, parent must not be null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the fourteen children in declaration order and fails on the first one not found
     * beneath rootView.
     */
    @NonNull
    public static ItemTreasureCommentItemLevelZeroBinding bind(@NonNull View rootView) {
        // Any missing child breaks out of the block, leaving its ID for the error message.
        int id;
        // The labelled block lets every failed lookup share the single throw below while id keeps
        // the failing ID.
        missingId: {
            id = R.id.action_like;
            // Returns null for an absent ID, which the check below turns into a break instead of
            // storing a null field.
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
            // Typed as plain View, so any view class carrying R.id.vLine satisfies this lookup.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Only reached when all fourteen checks passed; the cast requires the root to be a
            // RelativeLayout.
            return new ItemTreasureCommentItemLevelZeroBinding((RelativeLayout) rootView, actionLike,
                    actionLikeLayout, animationView, date, imageFang, imageHeight, imageWidth,
                    labelArticleTag, labelInfoTag, labelOfficial, message, name, picture, vLine);
        }
        // id still holds the value set just before the failing lookup, so the name matches the
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
