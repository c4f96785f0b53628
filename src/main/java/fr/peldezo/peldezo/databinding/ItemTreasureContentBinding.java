/*
 * Inflates or wraps the item_treasure_content layout and keeps its ConstraintLayout root together
 * with fifteen required children, among them two FlowLayout containers, two LinearLayouts and a
 * NoScrollWebView from the app's own package. Callers get an instance from inflate or from bind on
 * an existing view; both routes end in bind, which looks up every child and only then calls the
 * private constructor. A missing child stops construction with an exception naming that child, so
 * every public field of a returned binding is set.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.NoScrollWebView;

public final class ItemTreasureContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, set from the same cast as rootView, not to a nested layout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout haowenLl;

    /**
     * Typed as TextView, so whatever view carries R.id.image in the layout must be a TextView or a
     * subclass, or bind fails on assignment.
     */
    @NonNull
    public final TextView image;

    /**
     * Holds a FlowLayout from the com.wefika flowlayout library; bind requires that type under
     * R.id.lableid_layout.
     */
    @NonNull
    public final FlowLayout lableidLayout;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView textArticletime;

    @NonNull
    public final TextView title;

    @NonNull
    public final FlowLayout topicLayout;

    @NonNull
    public final LinearLayout topicLl;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView updateTime;

    @NonNull
    public final View view;

    @NonNull
    public final TextView viewCount;

    /**
     * Typed as the app's NoScrollWebView, so the layout must declare that class, or a subclass of
     * it, under R.id.web_haowen.
     */
    @NonNull
    public final NoScrollWebView webHaowen;

    /**
     * Assigns the sixteen views plus root with no checks; bind guarantees all are non-null first.
     */
    private ItemTreasureContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView description,
            @NonNull LinearLayout haowenLl, @NonNull TextView image,
            @NonNull FlowLayout lableidLayout, @NonNull TextView likeCount,
            @NonNull TextView textArticletime, @NonNull TextView title,
            @NonNull FlowLayout topicLayout, @NonNull LinearLayout topicLl,
            @NonNull TextView tvAbout, @NonNull TextView tvTitle, @NonNull TextView updateTime,
            @NonNull View view, @NonNull TextView viewCount,
            @NonNull NoScrollWebView webHaowen) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.description = description;
        this.haowenLl = haowenLl;
        this.image = image;
        this.lableidLayout = lableidLayout;
        this.likeCount = likeCount;
        this.textArticletime = textArticletime;
        this.title = title;
        this.topicLayout = topicLayout;
        this.topicLl = topicLl;
        this.tvAbout = tvAbout;
        this.tvTitle = tvTitle;
        this.updateTime = updateTime;
        this.view = view;
        this.viewCount = viewCount;
        this.webHaowen = webHaowen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTreasureContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout parameters and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTreasureContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; parent only shapes its
        // layout parameters.
        View root = inflater.inflate(R.layout.item_treasure_content, parent, false);
        // Attaching needs a real parent, so a null parent with attachToParent true cannot be used
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the fifteen children beneath rootView in declaration order, stopping at the first
     * ID that matches nothing.
     */
    @NonNull
    public static ItemTreasureContentBinding bind(@NonNull View rootView) {
        // Any missing child breaks out of the block, leaving its ID for the error message.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails immediately,
            // whatever its children.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.haowen_ll;
            LinearLayout haowenLl = ViewBindings.findChildViewById(rootView, id);
            if (haowenLl == null) {
                break missingId;
            }

            id = R.id.image;
            TextView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lableid_layout;
            // Assigning the generic result to FlowLayout throws ClassCastException if the view
            // under this ID has another class.
            FlowLayout lableidLayout = ViewBindings.findChildViewById(rootView, id);
            if (lableidLayout == null) {
                break missingId;
            }

            id = R.id.likeCount;
            TextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = R.id.textArticletime;
            TextView textArticletime = ViewBindings.findChildViewById(rootView, id);
            if (textArticletime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topic_layout;
            FlowLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
            if (topicLayout == null) {
                break missingId;
            }

            id = R.id.topic_ll;
            LinearLayout topicLl = ViewBindings.findChildViewById(rootView, id);
            if (topicLl == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.updateTime;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
                break missingId;
            }

            id = R.id.view;
            // Declared as plain View, so any widget with R.id.view passes this check.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewCount;
            TextView viewCount = ViewBindings.findChildViewById(rootView, id);
            if (viewCount == null) {
                break missingId;
            }

            id = R.id.web_haowen;
            // Last lookup: reaching the return below means all fifteen children were found.
            NoScrollWebView webHaowen = ViewBindings.findChildViewById(rootView, id);
            if (webHaowen == null) {
                break missingId;
            }

            // Passes rootView twice in effect, once cast for the root and once already cast as
            // constraintLayout.
            return new ItemTreasureContentBinding((ConstraintLayout) rootView, constraintLayout,
                    description, haowenLl, image, lableidLayout, likeCount, textArticletime, title,
                    topicLayout, topicLl, tvAbout, tvTitle, updateTime, view, viewCount, webHaowen);
        }
        // id holds the ID of the first failed lookup; for example, with description missing, the
        // message names description even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
