/*
 * Gathers the activity_my_level layout into one object: its LinearLayout root plus thirteen
 * required children, each held in a typed final field. Those children are three RecyclerViews, a
 * ProgressBar, a MyCircleImageView, a nested LinearLayout, six TextViews and a back ImageView.
 * inflate builds the tree and hands it to bind, which looks up each child by ID in declaration
 * order. bind stops at the first miss and throws a NullPointerException carrying that ID's
 * resource name. Nothing is partly built: the constructor runs only once every lookup has
 * succeeded, and the fields never change afterwards.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.common.util.MyCircleImageView;

public final class ActivityMyLevelBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MyCircleImageView ivPhoto;

    @NonNull
    public final LinearLayout llmyexp;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvJiangli;

    @NonNull
    public final RecyclerView rvShengji;

    @NonNull
    public final RecyclerView rvTequan;

    @NonNull
    public final TextView tvExpNextLevel;

    @NonNull
    public final TextView tvExpSum;

    @NonNull
    public final TextView tvMeLevel1;

    @NonNull
    public final TextView tvMeLevel2;

    @NonNull
    public final TextView tvNextLevel;

    @NonNull
    public final TextView tvRight;

    /**
     * Only bind calls this, and only with thirteen views it has already found, so callers can use
     * each field without a null check.
     */
    private ActivityMyLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull MyCircleImageView ivPhoto, @NonNull LinearLayout llmyexp,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvJiangli,
            @NonNull RecyclerView rvShengji, @NonNull RecyclerView rvTequan,
            @NonNull TextView tvExpNextLevel, @NonNull TextView tvExpSum,
            @NonNull TextView tvMeLevel1, @NonNull TextView tvMeLevel2,
            @NonNull TextView tvNextLevel, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.llmyexp = llmyexp;
        this.progressBar = progressBar;
        this.rvJiangli = rvJiangli;
        this.rvShengji = rvShengji;
        this.rvTequan = rvTequan;
        this.tvExpNextLevel = tvExpNextLevel;
        this.tvExpSum = tvExpSum;
        this.tvMeLevel1 = tvMeLevel1;
        this.tvMeLevel2 = tvMeLevel2;
        this.tvNextLevel = tvNextLevel;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while passing false lets the inflater size the root for that parent
        // without attaching it. attachToParent then does the attach, so it must not be true when
        // parent is null.
        View root = inflater.inflate(R.layout.activity_my_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyLevelBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first and then looks it up, which leaves the failing ID in id when the
        // block is left early. With iv_back present but iv_photo missing, the second check breaks
        // and the message names iv_photo.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            // findChildViewById is generic, so the result is cast to the declared type. A view
            // with this ID but a different class throws ClassCastException here rather than
            // reaching the null check.
            MyCircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.llmyexp;
            LinearLayout llmyexp = ViewBindings.findChildViewById(rootView, id);
            if (llmyexp == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_jiangli;
            RecyclerView rvJiangli = ViewBindings.findChildViewById(rootView, id);
            if (rvJiangli == null) {
                break missingId;
            }

            id = R.id.rv_shengji;
            RecyclerView rvShengji = ViewBindings.findChildViewById(rootView, id);
            if (rvShengji == null) {
                break missingId;
            }

            id = R.id.rv_tequan;
            RecyclerView rvTequan = ViewBindings.findChildViewById(rootView, id);
            if (rvTequan == null) {
                break missingId;
            }

            id = R.id.tv_expNextLevel;
            TextView tvExpNextLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvExpNextLevel == null) {
                break missingId;
            }

            id = R.id.tv_expSum;
            TextView tvExpSum = ViewBindings.findChildViewById(rootView, id);
            if (tvExpSum == null) {
                break missingId;
            }

            id = R.id.tv_me_level_1;
            TextView tvMeLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMeLevel1 == null) {
                break missingId;
            }

            id = R.id.tv_me_level_2;
            TextView tvMeLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMeLevel2 == null) {
                break missingId;
            }

            id = R.id.tv_nextLevel;
            TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvNextLevel == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // Runs only after all thirteen checks pass. A root that is not a LinearLayout fails
            // this cast.
            return new ActivityMyLevelBinding((LinearLayout) rootView, ivBack, ivPhoto, llmyexp,
                    progressBar, rvJiangli, rvShengji, rvTequan, tvExpNextLevel, tvExpSum,
                    tvMeLevel1, tvMeLevel2, tvNextLevel, tvRight);
        }
        // Resolves the ID to its resource name so the exception names the missing view rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
