/*
 * Binds the activity_channel_detail layout to typed fields for a screen whose tree mixes plain
 * Android widgets, an AppBarLayout, two ViewPagers, blur views from the blurview library and the
 * app's own NumberIndicatorView, NoScrollViewPager and FontWeightTextView. inflate builds the tree
 * from the layout resource and hands its root to bind, which looks up every required id in a fixed
 * order and stops at the first miss. Two entries, error and view_action_layout, are included
 * sub-layouts: bind wraps them in their own binding classes, so callers reach their children
 * through nested bindings. The private constructor stores the results, so an instance only exists
 * with every reference filled.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.NoScrollViewPager;
import fr.peldezo.peldezo.genuine.feature.weight.NumberIndicatorView;
import fr.peldezo.peldezo.view.FontWeightTextView;

public final class ActivityChannelDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * blurTarget and blurView are found under separate ids and both are required; bind only looks
     * them up and does not connect one to the other.
     */
    @NonNull
    public final BlurTarget blurTarget;

    @NonNull
    public final BlurView blurView;

    /**
     * Built by passing the view found under the error id to ItemErrorBinding.bind, so children of
     * that included layout are reached through this nested binding.
     */
    @NonNull
    public final ItemErrorBinding error;

    @NonNull
    public final FrameLayout flLoad;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final NumberIndicatorView numberIndicator;

    @NonNull
    public final RecyclerView rvLabel;

    @NonNull
    public final TextView titleDetailsTv;

    /**
     * The layout must use FontWeightTextView, or a subclass of it, under tv_Detail, or bind fails
     * with ClassCastException at the lookup.
     */
    @NonNull
    public final FontWeightTextView tvDetail;

    @NonNull
    public final AppBarLayout vAppBarLayout;

    @NonNull
    public final LinearLayout vArticleCoverRLayout;

    @NonNull
    public final FrameLayout vByFl;

    @NonNull
    public final TextView vByTv;

    @NonNull
    public final RelativeLayout vChangeContentRl;

    @NonNull
    public final RelativeLayout vChannelBehaviorViewLayout;

    @NonNull
    public final FontWeightTextView vChannelBrandiContentTv;

    @NonNull
    public final FontWeightTextView vChannelBrandiTitleTv;

    @NonNull
    public final LinearLayout vDownLoadLl;

    @NonNull
    public final ImageView vImageEmpty;

    @NonNull
    public final RelativeLayout vImgBackLeftRl;

    @NonNull
    public final RelativeLayout vLabelRl;

    @NonNull
    public final TextView vLoadingTv;

    @NonNull
    public final FrameLayout vNewUserFl;

    @NonNull
    public final TextView vNewUserTv;

    @NonNull
    public final TextView vNoDataTv;

    @NonNull
    public final FrameLayout vStudentFl;

    @NonNull
    public final TextView vStudentTv;

    /**
     * Fields typed as plain View (vTabLineBgView, vView, vView1, vViewNextBatch, vZoneViewBg)
     * accept any widget class in the layout, so their lookups can fail only by absence, not by
     * type.
     */
    @NonNull
    public final View vTabLineBgView;

    @NonNull
    public final RelativeLayout vToolbarLl;

    @NonNull
    public final LinearLayout vTopLl;

    @NonNull
    public final View vView;

    @NonNull
    public final View vView1;

    @NonNull
    public final View vViewNextBatch;

    @NonNull
    public final View vZoneViewBg;

    /**
     * Like error, this holds a nested ViewChannelActionLayoutBinding built from the view under
     * view_action_layout, not the view itself.
     */
    @NonNull
    public final ViewChannelActionLayoutBinding viewActionLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Found under view_pager_tab, an id separate from viewPager; both pagers are required and
     * typed differently.
     */
    @NonNull
    public final NoScrollViewPager viewPagerTab;

    /**
     * Receives every reference already resolved and non-null from bind, in field order; the two
     * included layouts arrive as binding objects, not views. Being private, it is reached only
     * through bind.
     */
    private ActivityChannelDetailBinding(@NonNull RelativeLayout rootView, @NonNull BlurTarget blurTarget, @NonNull BlurView blurView, @NonNull ItemErrorBinding error, @NonNull FrameLayout flLoad, @NonNull ImageView imageBack, @NonNull NumberIndicatorView numberIndicator, @NonNull RecyclerView rvLabel, @NonNull TextView titleDetailsTv, @NonNull FontWeightTextView tvDetail, @NonNull AppBarLayout vAppBarLayout, @NonNull LinearLayout vArticleCoverRLayout, @NonNull FrameLayout vByFl, @NonNull TextView vByTv, @NonNull RelativeLayout vChangeContentRl, @NonNull RelativeLayout vChannelBehaviorViewLayout, @NonNull FontWeightTextView vChannelBrandiContentTv, @NonNull FontWeightTextView vChannelBrandiTitleTv, @NonNull LinearLayout vDownLoadLl, @NonNull ImageView vImageEmpty, @NonNull RelativeLayout vImgBackLeftRl, @NonNull RelativeLayout vLabelRl, @NonNull TextView vLoadingTv, @NonNull FrameLayout vNewUserFl, @NonNull TextView vNewUserTv, @NonNull TextView vNoDataTv, @NonNull FrameLayout vStudentFl, @NonNull TextView vStudentTv, @NonNull View vTabLineBgView, @NonNull RelativeLayout vToolbarLl, @NonNull LinearLayout vTopLl, @NonNull View vView, @NonNull View vView1, @NonNull View vViewNextBatch, @NonNull View vZoneViewBg, @NonNull ViewChannelActionLayoutBinding viewActionLayout, @NonNull ViewPager viewPager, @NonNull NoScrollViewPager viewPagerTab) {
        this.rootView = rootView;
        this.blurTarget = blurTarget;
        this.blurView = blurView;
        this.error = error;
        this.flLoad = flLoad;
        this.imageBack = imageBack;
        this.numberIndicator = numberIndicator;
        this.rvLabel = rvLabel;
        this.titleDetailsTv = titleDetailsTv;
        this.tvDetail = tvDetail;
        this.vAppBarLayout = vAppBarLayout;
        this.vArticleCoverRLayout = vArticleCoverRLayout;
        this.vByFl = vByFl;
        this.vByTv = vByTv;
        this.vChangeContentRl = vChangeContentRl;
        this.vChannelBehaviorViewLayout = vChannelBehaviorViewLayout;
        this.vChannelBrandiContentTv = vChannelBrandiContentTv;
        this.vChannelBrandiTitleTv = vChannelBrandiTitleTv;
        this.vDownLoadLl = vDownLoadLl;
        this.vImageEmpty = vImageEmpty;
        this.vImgBackLeftRl = vImgBackLeftRl;
        this.vLabelRl = vLabelRl;
        this.vLoadingTv = vLoadingTv;
        this.vNewUserFl = vNewUserFl;
        this.vNewUserTv = vNewUserTv;
        this.vNoDataTv = vNoDataTv;
        this.vStudentFl = vStudentFl;
        this.vStudentTv = vStudentTv;
        this.vTabLineBgView = vTabLineBgView;
        this.vToolbarLl = vToolbarLl;
        this.vTopLl = vTopLl;
        this.vView = vView;
        this.vView1 = vView1;
        this.vViewNextBatch = vViewNextBatch;
        this.vZoneViewBg = vZoneViewBg;
        this.viewActionLayout = viewActionLayout;
        this.viewPager = viewPager;
        this.viewPagerTab = viewPagerTab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind was given, the top of the inflated tree under
        // which all the fields live.
        return rootView;
    }

    @NonNull
    public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChannelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false because with true the inflater would return the parent and bind would
        // search from the wrong view. The parent still supplies layout params, and addView below
        // attaches only on request, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_channel_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChannelDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id left at the missing view;
        // the code after the block is reached only this way, since the block ends in a return.
        missingId:
        {
            id = R.id.blurTarget;
            // findChildViewById searches the descendants of rootView, and its result is cast to
            // the declared local type at assignment, so a view of another class under this id
            // raises ClassCastException instead of taking the missing-id path.
            BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
            if (blurTarget == null) {
                break missingId;
            }

            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.error;
            // Looked up as plain View and null-checked before ItemErrorBinding.bind, so a missing
            // include reports the error id here rather than failing inside the nested bind.
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out of this method unchanged, since
            // only null lookups break to the missing-id path.
            ItemErrorBinding binderror = ItemErrorBinding.bind(error);

            id = R.id.fl_load;
            FrameLayout flLoad = ViewBindings.findChildViewById(rootView, id);
            if (flLoad == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.numberIndicator;
            NumberIndicatorView numberIndicator = ViewBindings.findChildViewById(rootView, id);
            if (numberIndicator == null) {
                break missingId;
            }

            id = R.id.rv_label;
            RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
            if (rvLabel == null) {
                break missingId;
            }

            id = R.id.title_details_tv;
            TextView titleDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (titleDetailsTv == null) {
                break missingId;
            }

            // The id tv_Detail keeps its capital D; renaming it in the layout without updating
            // this reference makes bind throw for this view.
            id = R.id.tv_Detail;
            FontWeightTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.vAppBarLayout;
            AppBarLayout vAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (vAppBarLayout == null) {
                break missingId;
            }

            id = R.id.vArticleCoverRLayout;

            LinearLayout vArticleCoverRLayout = ViewBindings.findChildViewById(rootView, id);
            if (vArticleCoverRLayout == null) {
                break missingId;
            }

            id = R.id.vByFl;
            FrameLayout vByFl = ViewBindings.findChildViewById(rootView, id);
            if (vByFl == null) {
                break missingId;
            }

            id = R.id.vByTv;
            TextView vByTv = ViewBindings.findChildViewById(rootView, id);
            if (vByTv == null) {
                break missingId;
            }

            id = R.id.vChangeContentRl;
            RelativeLayout vChangeContentRl = ViewBindings.findChildViewById(rootView, id);
            if (vChangeContentRl == null) {
                break missingId;
            }

            id = R.id.vChannelBehaviorViewLayout;
            RelativeLayout vChannelBehaviorViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (vChannelBehaviorViewLayout == null) {
                break missingId;
            }

            id = R.id.vChannelBrandiContentTv;
            FontWeightTextView vChannelBrandiContentTv = ViewBindings.findChildViewById(rootView, id);
            if (vChannelBrandiContentTv == null) {
                break missingId;
            }

            id = R.id.vChannelBrandiTitleTv;

            FontWeightTextView vChannelBrandiTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (vChannelBrandiTitleTv == null) {
                break missingId;
            }

            id = R.id.vDownLoadLl;
            LinearLayout vDownLoadLl = ViewBindings.findChildViewById(rootView, id);
            if (vDownLoadLl == null) {
                break missingId;
            }

            id = R.id.vImageEmpty;
            ImageView vImageEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vImageEmpty == null) {
                break missingId;
            }

            id = R.id.vImgBackLeftRl;
            RelativeLayout vImgBackLeftRl = ViewBindings.findChildViewById(rootView, id);
            if (vImgBackLeftRl == null) {
                break missingId;
            }

            id = R.id.vLabelRl;
            RelativeLayout vLabelRl = ViewBindings.findChildViewById(rootView, id);
            if (vLabelRl == null) {
                break missingId;
            }

            id = R.id.vLoadingTv;
            TextView vLoadingTv = ViewBindings.findChildViewById(rootView, id);
            if (vLoadingTv == null) {
                break missingId;
            }

            id = R.id.vNewUserFl;
            FrameLayout vNewUserFl = ViewBindings.findChildViewById(rootView, id);
            if (vNewUserFl == null) {
                break missingId;
            }

            id = R.id.vNewUserTv;
            TextView vNewUserTv = ViewBindings.findChildViewById(rootView, id);
            if (vNewUserTv == null) {
                break missingId;
            }

            id = R.id.vNoDataTv;
            TextView vNoDataTv = ViewBindings.findChildViewById(rootView, id);
            if (vNoDataTv == null) {
                break missingId;
            }

            id = R.id.vStudentFl;
            FrameLayout vStudentFl = ViewBindings.findChildViewById(rootView, id);
            if (vStudentFl == null) {
                break missingId;
            }

            id = R.id.vStudentTv;
            TextView vStudentTv = ViewBindings.findChildViewById(rootView, id);
            if (vStudentTv == null) {
                break missingId;
            }

            id = R.id.vTabLineBgView;
            View vTabLineBgView = ViewBindings.findChildViewById(rootView, id);
            if (vTabLineBgView == null) {
                break missingId;
            }

            id = R.id.vToolbarLl;
            RelativeLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
            if (vToolbarLl == null) {
                break missingId;
            }

            id = R.id.vTopLl;
            LinearLayout vTopLl = ViewBindings.findChildViewById(rootView, id);
            if (vTopLl == null) {
                break missingId;
            }

            id = R.id.vView;
            View vView = ViewBindings.findChildViewById(rootView, id);
            if (vView == null) {
                break missingId;
            }

            id = R.id.vView1;
            View vView1 = ViewBindings.findChildViewById(rootView, id);
            if (vView1 == null) {
                break missingId;
            }

            id = R.id.vViewNextBatch;
            View vViewNextBatch = ViewBindings.findChildViewById(rootView, id);
            if (vViewNextBatch == null) {
                break missingId;
            }

            id = R.id.vZoneViewBg;
            View vZoneViewBg = ViewBindings.findChildViewById(rootView, id);
            if (vZoneViewBg == null) {
                break missingId;
            }

            id = R.id.view_action_layout;
            // Same pattern as error: fetched as plain View and null-checked before it is handed to
            // the nested binding class.
            View viewActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewActionLayout == null) {
                break missingId;
            }
            // The stored field is this wrapper; the raw view is not kept, so callers go through
            // the nested binding's fields.
            ViewChannelActionLayoutBinding binderviewActionLayout = ViewChannelActionLayoutBinding.bind(viewActionLayout);

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_tab;
            // Last lookup; if it succeeds, every earlier check has passed too, because each miss
            // leaves the block immediately.
            NoScrollViewPager viewPagerTab = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTab == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters exactly; several neighbours
            // share a type (vView, vView1, vViewNextBatch and vZoneViewBg are all View), so
            // swapping them would compile yet bind the wrong views. The cast requires rootView to
            // be a RelativeLayout.
            return new ActivityChannelDetailBinding((RelativeLayout) rootView, blurTarget, blurView,
                    binderror, flLoad, imageBack, numberIndicator, rvLabel, titleDetailsTv, tvDetail,
                    vAppBarLayout, vArticleCoverRLayout, vByFl, vByTv, vChangeContentRl,
                    vChannelBehaviorViewLayout, vChannelBrandiContentTv, vChannelBrandiTitleTv,
                    vDownLoadLl, vImageEmpty, vImgBackLeftRl, vLabelRl, vLoadingTv, vNewUserFl,
                    vNewUserTv, vNoDataTv, vStudentFl, vStudentTv, vTabLineBgView, vToolbarLl,
                    vTopLl, vView, vView1, vViewNextBatch, vZoneViewBg, binderviewActionLayout,
                    viewPager, viewPagerTab);
        }
        // Example: if vStudentTv is absent, id still holds R.id.vStudentTv, so getResourceName
        // gives package:id/vStudentTv and the thrown NullPointerException names that view, even
        // when later ids are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
