/*
 * Gathers the views of the activity_my_gold layout into one object, so callers reach each required
 * child through a typed final field instead of looking it up themselves. Either inflate overload
 * builds the view tree and passes it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds each child by ID in a fixed order and throws a NullPointerException naming
 * the first one that is absent. Apart from the references set once in the constructor, the object
 * holds no state. getRoot gives back the tree's top RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityMyGoldBinding implements ViewBinding {
    /**
     * Top of the inflated tree, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvExp;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final LinearLayout vShopExchangeLayout;

    /**
     * Private, so instances come only from bind, after every child has been found; no field can be
     * null.
     */
    private ActivityMyGoldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvData, @NonNull TextView tvExp, @NonNull TextView tvGold,
            @NonNull TextView tvRight, @NonNull LinearLayout vShopExchangeLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvData = rvData;
        this.tvExp = tvExp;
        this.tvGold = tvGold;
        this.tvRight = tvRight;
        this.vShopExchangeLayout = vShopExchangeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyGoldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it, and
        // attachToRoot stays false so the attach happens below. A true attachToParent therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_gold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyGoldBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the ID that was not
        // found. For example, if tv_exp is absent after iv_back and rv_data were found, id is
        // R.id.tv_exp and only that one is reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_exp;
            TextView tvExp = ViewBindings.findChildViewById(rootView, id);
            if (tvExp == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.vShopExchangeLayout;
            LinearLayout vShopExchangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (vShopExchangeLayout == null) {
                break missingId;
            }

            // Reached only when all six children exist. The cast throws ClassCastException if the
            // view passed in is not a RelativeLayout.
            return new ActivityMyGoldBinding((RelativeLayout) rootView, ivBack, rvData, tvExp,
                    tvGold, tvRight, vShopExchangeLayout);
        }
        // Turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
