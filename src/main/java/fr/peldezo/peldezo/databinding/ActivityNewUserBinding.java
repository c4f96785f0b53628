/*
 * Binds the views of the activity_new_user layout to typed final fields, so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout without letting the
 * inflater attach it. It may then add the result to a parent, and it passes the root to bind. bind
 * looks up each required descendant in a fixed order and, at the first one absent, throws a
 * NullPointerException naming that id's resource. Only when all lookups succeed does it call the
 * private constructor, which stores each reference once; getRoot then returns the layout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.AutoPollRecyclerView;
import fr.peldezo.peldezo.view.RollPagerView;

/**
 * Instances exist only through bind, which checks every looked-up view for null before building
 * one. So the NonNull annotations on the fields hold for any binding this class returns. The class
 * meets the ViewBinding contract through getRoot alone.
 */
public final class ActivityNewUserBinding implements ViewBinding {
    /**
     * Root handed back by getRoot. It is the same RelativeLayout object as the public rootView
     * field, because bind passes the one root it was given for both.
     */
    @NonNull
    private final RelativeLayout rootView_;

    /**
     * First of six add_icon ImageViews. Like every field here it is final and assigned once in the
     * constructor, so a binding never swaps a view after bind returns.
     */
    @NonNull
    public final ImageView addIcon1;

    @NonNull
    public final ImageView addIcon2;

    @NonNull
    public final ImageView addIcon3;

    @NonNull
    public final ImageView addIcon4;

    @NonNull
    public final ImageView addIcon5;

    @NonNull
    public final ImageView addIcon6;

    /**
     * AppBarLayout from the Material library, found by id like the framework views; the binding
     * only keeps the reference and configures nothing on it.
     */
    @NonNull
    public final AppBarLayout appbar;

    /**
     * RollPagerView is a view type from this app's own view package. The binding stores it without
     * configuring it, so any adapter or paging setup is left to the code using the binding.
     */
    @NonNull
    public final RollPagerView banner;

    @NonNull
    public final TextView btCodeCopy;

    @NonNull
    public final TextView btEdit;

    @NonNull
    public final TextView btReceive;

    @NonNull
    public final TextView btTicket;

    @NonNull
    public final LinearLayout btYqUserList;

    @NonNull
    public final TextView gzBt;

    /**
     * SimpleDraweeView comes from the Fresco drawee package; like the rest it is only looked up
     * and stored, and the binding issues no image request for it.
     */
    @NonNull
    public final SimpleDraweeView iv1;

    @NonNull
    public final SimpleDraweeView iv2;

    @NonNull
    public final SimpleDraweeView iv3;

    @NonNull
    public final SimpleDraweeView iv4;

    @NonNull
    public final SimpleDraweeView iv5;

    @NonNull
    public final SimpleDraweeView iv6;

    @NonNull
    public final LinearLayout ivBg;

    @NonNull
    public final ImageView ivProgress;

    /**
     * NestedScrollView from AndroidX, stored as found; scroll position and listeners are left to
     * the caller.
     */
    @NonNull
    public final NestedScrollView layoutScrollView;

    @NonNull
    public final TextView newUserBtYq;

    @NonNull
    public final LinearLayout newUserEditLl;

    @NonNull
    public final ImageView newUserProgress;

    @NonNull
    public final ImageView newUserProgressBg;

    @NonNull
    public final LinearLayout newUserTaskLl;

    @NonNull
    public final LinearLayout oldCodeLl;

    @NonNull
    public final LinearLayout oldFinishLl;

    @NonNull
    public final ImageView oldProgressBg;

    @NonNull
    public final TextView oldUserBtYq;

    @NonNull
    public final RelativeLayout progressRl;

    /**
     * rl1 to rl6 are six separate required ids, so the layout must contain all six. Visibility
     * does not matter to the lookup, so a hidden view still satisfies it.
     */
    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rl4;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final RelativeLayout rl6;

    /**
     * Public alias of the layout root: the same instance as rootView_ and as the result of
     * getRoot, so changes made through either reach one view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout taskDoingLl;

    @NonNull
    public final LinearLayout taskFinishLl;

    @NonNull
    public final ImageView toolbarCancel;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final LinearLayout tvLl;

    @NonNull
    public final TextView tvYq;

    @NonNull
    public final TextView tvYqFirst;

    @NonNull
    public final LinearLayout uiLl;

    /**
     * AutoPollRecyclerView is another type from this app's view package, held exactly as found
     * with no adapter or layout manager set by the binding.
     */
    @NonNull
    public final AutoPollRecyclerView vAutoPollRecyclerView;

    @NonNull
    public final TextView vNewUserTaskNumTv;

    @NonNull
    public final LinearLayout vRulesCodeLl;

    @NonNull
    public final TextView vToBrowseAppTv;

    @NonNull
    public final TextView vToDiscountMessageTv;

    @NonNull
    public final TextView vToDoSignTv;

    @NonNull
    public final LinearLayout vToolbarLl;

    @NonNull
    public final LinearLayout yqLl;

    /**
     * Private, so bind is the only place that builds an instance. It receives views bind has
     * already checked for null, which is why the constructor does no checking of its own. The
     * first parameter and rootView2 are the same object, each cast from bind's root.
     */
    private ActivityNewUserBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView addIcon1, @NonNull ImageView addIcon2,
                                   @NonNull ImageView addIcon3, @NonNull ImageView addIcon4,
                                   @NonNull ImageView addIcon5, @NonNull ImageView addIcon6,
                                   @NonNull AppBarLayout appbar, @NonNull RollPagerView banner,
                                   @NonNull TextView btCodeCopy, @NonNull TextView btEdit,
                                   @NonNull TextView btReceive, @NonNull TextView btTicket,
                                   @NonNull LinearLayout btYqUserList, @NonNull TextView gzBt,
                                   @NonNull SimpleDraweeView iv1, @NonNull SimpleDraweeView iv2,
                                   @NonNull SimpleDraweeView iv3, @NonNull SimpleDraweeView iv4,
                                   @NonNull SimpleDraweeView iv5, @NonNull SimpleDraweeView iv6,
                                   @NonNull LinearLayout ivBg, @NonNull ImageView ivProgress,
                                   @NonNull NestedScrollView layoutScrollView,
                                   @NonNull TextView newUserBtYq,
                                   @NonNull LinearLayout newUserEditLl,
                                   @NonNull ImageView newUserProgress,
                                   @NonNull ImageView newUserProgressBg,
                                   @NonNull LinearLayout newUserTaskLl,
                                   @NonNull LinearLayout oldCodeLl,
                                   @NonNull LinearLayout oldFinishLl,
                                   @NonNull ImageView oldProgressBg,
                                   @NonNull TextView oldUserBtYq,
                                   @NonNull RelativeLayout progressRl,
                                   @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
                                   @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
                                   @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
                                   @NonNull RelativeLayout rootView2, @NonNull LinearLayout taskDoingLl,
                                   @NonNull LinearLayout taskFinishLl, @NonNull ImageView toolbarCancel,
                                   @NonNull TextView toolbarTitle, @NonNull LinearLayout tvLl,
                                   @NonNull TextView tvYq, @NonNull TextView tvYqFirst,
                                   @NonNull LinearLayout uiLl,
                                   @NonNull AutoPollRecyclerView vAutoPollRecyclerView,
                                   @NonNull TextView vNewUserTaskNumTv,
                                   @NonNull LinearLayout vRulesCodeLl,
                                   @NonNull TextView vToBrowseAppTv,
                                   @NonNull TextView vToDiscountMessageTv,
                                   @NonNull TextView vToDoSignTv,
                                   @NonNull LinearLayout vToolbarLl,
                                   @NonNull LinearLayout yqLl) {
        // rootView_ keeps the root for getRoot, separate from the public rootView field assigned
        // further down from rootView2.
        this.rootView_ = rootView;
        this.addIcon1 = addIcon1;
        this.addIcon2 = addIcon2;
        this.addIcon3 = addIcon3;
        this.addIcon4 = addIcon4;
        this.addIcon5 = addIcon5;
        this.addIcon6 = addIcon6;
        this.appbar = appbar;
        this.banner = banner;
        this.btCodeCopy = btCodeCopy;
        this.btEdit = btEdit;
        this.btReceive = btReceive;
        this.btTicket = btTicket;
        this.btYqUserList = btYqUserList;
        this.gzBt = gzBt;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.ivBg = ivBg;
        this.ivProgress = ivProgress;
        this.layoutScrollView = layoutScrollView;
        this.newUserBtYq = newUserBtYq;
        this.newUserEditLl = newUserEditLl;
        this.newUserProgress = newUserProgress;
        this.newUserProgressBg = newUserProgressBg;
        this.newUserTaskLl = newUserTaskLl;
        this.oldCodeLl = oldCodeLl;
        this.oldFinishLl = oldFinishLl;
        this.oldProgressBg = oldProgressBg;
        this.oldUserBtYq = oldUserBtYq;
        this.progressRl = progressRl;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        // rootView2 is the root itself, so this public field and rootView_ alias one view rather
        // than one of them holding a child.
        this.rootView = rootView2;
        this.taskDoingLl = taskDoingLl;
        this.taskFinishLl = taskFinishLl;
        this.toolbarCancel = toolbarCancel;
        this.toolbarTitle = toolbarTitle;
        this.tvLl = tvLl;
        this.tvYq = tvYq;
        this.tvYqFirst = tvYqFirst;
        this.uiLl = uiLl;
        this.vAutoPollRecyclerView = vAutoPollRecyclerView;
        this.vNewUserTaskNumTv = vNewUserTaskNumTv;
        this.vRulesCodeLl = vRulesCodeLl;
        this.vToBrowseAppTv = vToBrowseAppTv;
        this.vToDiscountMessageTv = vToDiscountMessageTv;
        this.vToDoSignTv = vToDoSignTv;
        this.vToolbarLl = vToolbarLl;
        this.yqLl = yqLl;
    }

    /**
     * Satisfies ViewBinding with a narrower return type, so callers get the root as a
     * RelativeLayout without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Builds a detached view tree by delegating with a null parent and no attaching.
     */
    @NonNull
    public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout parameters for the root from its XML
        // attributes, since it only creates them when given a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout against an optional parent and then binds it. A true attachToParent
     * needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's own root. With true,
        // LayoutInflater would return the parent instead, and bind would then search the wrong
        // tree and cast the parent to RelativeLayout. Passing the parent still lets the inflater
        // create matching layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_new_user, parent, false);
        // Attaching by hand after inflation adds the view to the parent as the inflater would,
        // while keeping the returned view the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw if the inflated tree lacks a required id. In the attach case the root has
        // already been added to the parent by the time that happens.
        return bind(root);
    }

    /**
     * Wraps an already inflated tree and never inflates anything itself, running one
     * findChildViewById per required id. It succeeds only for a view whose subtree holds every
     * required id and whose root is a RelativeLayout.
     */
    @NonNull
    public static ActivityNewUserBinding bind(@NonNull View rootView) {
        // Looks up every required child view; leaves the block at the first one missing.
        int id;
        // Any null lookup breaks straight to the code after the block, with id still holding the
        // identifier that failed. Example: if add_icon_1 through bt_code_copy are found but
        // bt_edit is not, id is R.id.bt_edit at the break and the exception names it. When several
        // ids are missing, only the first in this order is reported.
        missingId: {
            // id is assigned before each lookup rather than passed inline, because the error path
            // after the block reads it to build the message.
            id = R.id.add_icon_1;
            // findChildViewById returns null when no view below rootView has the id. The generic
            // result is cast to the declared type at this assignment, so a view of an unexpected
            // class fails with ClassCastException instead of reaching the null check.
            ImageView addIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (addIcon1 == null) {
                break missingId;
            }

            id = R.id.add_icon_2;
            ImageView addIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (addIcon2 == null) {
                break missingId;
            }

            id = R.id.add_icon_3;
            ImageView addIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (addIcon3 == null) {
                break missingId;
            }

            id = R.id.add_icon_4;
            ImageView addIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (addIcon4 == null) {
                break missingId;
            }

            id = R.id.add_icon_5;
            ImageView addIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (addIcon5 == null) {
                break missingId;
            }

            id = R.id.add_icon_6;
            ImageView addIcon6 = ViewBindings.findChildViewById(rootView, id);
            if (addIcon6 == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.banner;
            RollPagerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bt_code_copy;
            TextView btCodeCopy = ViewBindings.findChildViewById(rootView, id);
            if (btCodeCopy == null) {
                break missingId;
            }

            id = R.id.bt_edit;
            TextView btEdit = ViewBindings.findChildViewById(rootView, id);
            if (btEdit == null) {
                break missingId;
            }

            id = R.id.bt_receive;
            TextView btReceive = ViewBindings.findChildViewById(rootView, id);
            if (btReceive == null) {
                break missingId;
            }

            id = R.id.bt_ticket;
            TextView btTicket = ViewBindings.findChildViewById(rootView, id);
            if (btTicket == null) {
                break missingId;
            }

            id = R.id.bt_yq_user_list;
            LinearLayout btYqUserList = ViewBindings.findChildViewById(rootView, id);
            if (btYqUserList == null) {
                break missingId;
            }

            id = R.id.gz_bt;
            TextView gzBt = ViewBindings.findChildViewById(rootView, id);
            if (gzBt == null) {
                break missingId;
            }

            // The six SimpleDraweeView lookups, iv_1 to iv_6, run after the six add_icon ids and
            // before the rl ids. That order decides which id is reported when more than one is
            // missing.
            id = R.id.iv_1;
            SimpleDraweeView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            SimpleDraweeView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            SimpleDraweeView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            SimpleDraweeView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            SimpleDraweeView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_6;
            SimpleDraweeView iv6 = ViewBindings.findChildViewById(rootView, id);
            if (iv6 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            LinearLayout ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_progress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.layout_scroll_view;
            NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.new_user_bt_yq;
            TextView newUserBtYq = ViewBindings.findChildViewById(rootView, id);
            if (newUserBtYq == null) {
                break missingId;
            }

            id = R.id.new_user_edit_ll;
            LinearLayout newUserEditLl = ViewBindings.findChildViewById(rootView, id);
            if (newUserEditLl == null) {
                break missingId;
            }

            id = R.id.new_user_progress;
            ImageView newUserProgress = ViewBindings.findChildViewById(rootView, id);
            if (newUserProgress == null) {
                break missingId;
            }

            id = R.id.new_user_progress_bg;
            ImageView newUserProgressBg = ViewBindings.findChildViewById(rootView, id);
            if (newUserProgressBg == null) {
                break missingId;
            }

            id = R.id.new_user_task_ll;
            LinearLayout newUserTaskLl = ViewBindings.findChildViewById(rootView, id);
            if (newUserTaskLl == null) {
                break missingId;
            }

            id = R.id.old_code_ll;
            LinearLayout oldCodeLl = ViewBindings.findChildViewById(rootView, id);
            if (oldCodeLl == null) {
                break missingId;
            }

            id = R.id.old_finish_ll;
            LinearLayout oldFinishLl = ViewBindings.findChildViewById(rootView, id);
            if (oldFinishLl == null) {
                break missingId;
            }

            id = R.id.old_progress_bg;
            ImageView oldProgressBg = ViewBindings.findChildViewById(rootView, id);
            if (oldProgressBg == null) {
                break missingId;
            }

            id = R.id.old_user_bt_yq;
            TextView oldUserBtYq = ViewBindings.findChildViewById(rootView, id);
            if (oldUserBtYq == null) {
                break missingId;
            }

            id = R.id.progress_rl;
            RelativeLayout progressRl = ViewBindings.findChildViewById(rootView, id);
            if (progressRl == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl_2;
            RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl_3;
            RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl_4;
            RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
            if (rl4 == null) {
                break missingId;
            }

            id = R.id.rl_5;
            RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
            if (rl5 == null) {
                break missingId;
            }

            id = R.id.rl_6;
            RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
            if (rl6 == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, since findChildViewById searches only
            // below rootView. If the root is not a RelativeLayout, this cast throws
            // ClassCastException after rl_1 to rl_6 have been found, and the remaining ids are
            // never checked.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.task_doing_ll;
            LinearLayout taskDoingLl = ViewBindings.findChildViewById(rootView, id);
            if (taskDoingLl == null) {
                break missingId;
            }

            id = R.id.task_finish_ll;
            LinearLayout taskFinishLl = ViewBindings.findChildViewById(rootView, id);
            if (taskFinishLl == null) {
                break missingId;
            }

            id = R.id.toolbar_cancel;
            ImageView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCancel == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_ll;
            LinearLayout tvLl = ViewBindings.findChildViewById(rootView, id);
            if (tvLl == null) {
                break missingId;
            }

            id = R.id.tv_yq;
            TextView tvYq = ViewBindings.findChildViewById(rootView, id);
            if (tvYq == null) {
                break missingId;
            }

            id = R.id.tv_yq_first;
            TextView tvYqFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvYqFirst == null) {
                break missingId;
            }

            id = R.id.ui_ll;
            LinearLayout uiLl = ViewBindings.findChildViewById(rootView, id);
            if (uiLl == null) {
                break missingId;
            }

            // The last seven ids use camel-case names, unlike the snake-case ids above, and the
            // field names match them unchanged.
            id = R.id.vAutoPollRecyclerView;
            AutoPollRecyclerView vAutoPollRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (vAutoPollRecyclerView == null) {
                break missingId;
            }

            id = R.id.vNewUserTaskNumTv;
            TextView vNewUserTaskNumTv = ViewBindings.findChildViewById(rootView, id);
            if (vNewUserTaskNumTv == null) {
                break missingId;
            }

            id = R.id.vRulesCodeLl;
            LinearLayout vRulesCodeLl = ViewBindings.findChildViewById(rootView, id);
            if (vRulesCodeLl == null) {
                break missingId;
            }

            id = R.id.vToBrowseAppTv;
            TextView vToBrowseAppTv = ViewBindings.findChildViewById(rootView, id);
            if (vToBrowseAppTv == null) {
                break missingId;
            }

            id = R.id.vToDiscountMessageTv;
            TextView vToDiscountMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (vToDiscountMessageTv == null) {
                break missingId;
            }

            id = R.id.vToDoSignTv;
            TextView vToDoSignTv = ViewBindings.findChildViewById(rootView, id);
            if (vToDoSignTv == null) {
                break missingId;
            }

            id = R.id.vToolbarLl;
            LinearLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
            if (vToolbarLl == null) {
                break missingId;
            }

            id = R.id.yq_ll;
            LinearLayout yqLl = ViewBindings.findChildViewById(rootView, id);
            if (yqLl == null) {
                break missingId;
            }

            // Reached only when all 55 lookups have succeeded. The root is cast again for the
            // first argument, which yields the same object as rootView2.
            return new ActivityNewUserBinding((RelativeLayout) rootView, addIcon1, addIcon2,
                    addIcon3, addIcon4, addIcon5, addIcon6, appbar, banner, btCodeCopy, btEdit,
                    btReceive, btTicket, btYqUserList, gzBt, iv1, iv2, iv3, iv4, iv5, iv6, ivBg,
                    ivProgress, layoutScrollView, newUserBtYq, newUserEditLl, newUserProgress,
                    newUserProgressBg, newUserTaskLl, oldCodeLl, oldFinishLl, oldProgressBg,
                    oldUserBtYq, progressRl, rl1, rl2, rl3, rl4, rl5, rl6, rootView2, taskDoingLl,
                    taskFinishLl, toolbarCancel, toolbarTitle, tvLl, tvYq, tvYqFirst, uiLl,
                    vAutoPollRecyclerView, vNewUserTaskNumTv, vRulesCodeLl, vToBrowseAppTv,
                    vToDiscountMessageTv, vToDoSignTv, vToolbarLl, yqLl);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // package:type/entry form, so the message points at a layout entry rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's NonNull result true: a caller sees the failure at binding
        // time instead of later, when touching a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
