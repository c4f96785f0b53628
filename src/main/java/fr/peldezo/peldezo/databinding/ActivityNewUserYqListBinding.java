package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

/**
 * ViewBinding class for {@code R.layout.activity_new_user_yq_list}.
 *
 * <p>Instead of writing {@code view.findViewById(R.id.User_list)}, you simply use
 * {@code binding.UserList} in your Activity / Fragment.</p>
 */
public final class ActivityNewUserYqListBinding implements ViewBinding {

    /** The root view of the layout (always the RelativeLayout defined in the XML). */
    private final RelativeLayout rootView;

    /** RecyclerView that displays the list of users (id = User_list). */
    @NonNull
    public final RecyclerView UserList;

    /** AppBarLayout that contains the Toolbar (id = app_bar). */
    @NonNull
    public final AppBarLayout appBar;

    /** “Yq” button (id = bt_yq). */
    @NonNull
    public final TextView btYq;

    /** The main content container (id = content) – a LinearLayout. */
    @NonNull
    public final LinearLayout content;

    /** The Toolbar widget (id = toolbar). */
    @NonNull
    public final Toolbar toolbar;

    /** TextView that shows a generic message (id = tv_msg). */
    @NonNull
    public final TextView tvMsg;

    /** Layout displayed when the user list is empty (id = vNoListLl). */
    @NonNull
    public final LinearLayout vNoListLl;

    /** TextView that shows “Yq” user info (id = vYqUserTv). */
    @NonNull
    public final TextView vYqUserTv;

    /**
     * Private constructor – instances are created via {@link #inflate} or {@link #bind}.
     */
    private ActivityNewUserYqListBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RecyclerView UserList,
                                         @NonNull AppBarLayout appBar,
                                         @NonNull TextView btYq,
                                         @NonNull LinearLayout content,
                                         @NonNull Toolbar toolbar,
                                         @NonNull TextView tvMsg,
                                         @NonNull LinearLayout vNoListLl,
                                         @NonNull TextView vYqUserTv) {
        this.rootView   = rootView;
        this.UserList   = UserList;
        this.appBar     = appBar;
        this.btYq       = btYq;
        this.content    = content;
        this.toolbar    = toolbar;
        this.tvMsg      = tvMsg;
        this.vNoListLl  = vNoListLl;
        this.vYqUserTv  = vYqUserTv;
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This returns the same root view that bind() received, not a copy.
        return rootView;
    }

    /**
     * Inflates the layout without attaching it to a parent ViewGroup.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @return a new {@link ActivityNewUserYqListBinding} instance.
     */
    @NonNull
    public static ActivityNewUserYqListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no layout params from a container until some caller adds
        // it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent ViewGroup.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param parent   Parent view – may be {@code null} if not attaching.
     * @param attachToParent {@code true} to attach the inflated view to the parent.
     * @return a new {@link ActivityNewUserYqListBinding} instance.
     */
    @NonNull
    public static ActivityNewUserYqListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the view, but the parent still
        // supplies the root's layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_new_user_yq_list, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a bind failure leaves the view already added to the
        // parent.
        return bind(root);
    }

    /**
     * Binds a fully‑inflated view to the binding class.  All view lookups are done here.
     *
     * @param view The inflated root view.
     * @return the populated binding instance.
     */
    @NonNull
    public static ActivityNewUserYqListBinding bind(@NonNull View view) {
        // This one variable is reused for every lookup, so each exception message names the id
        // that was being looked up when the check failed.
        int id;

        // --- RecyclerView: User_list ---
        id = R.id.User_list;
        // Lookups run in this order, so when several views are missing only the first missing one
        // is reported.
        RecyclerView UserList = ViewBindings.findChildViewById(view, id);
        // Every view in this binding is required, so a null result stops binding with an exception
        // rather than leaving a field null.
        if (UserList == null) {
            // If the id is missing, throw a helpful exception.
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // --- AppBarLayout: app_bar ---
        id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // --- TextView: bt_yq ---
        id = R.id.bt_yq;
        TextView btYq = ViewBindings.findChildViewById(view, id);
        if (btYq == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // --- LinearLayout: content ---
        id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(view, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // --- Toolbar: toolbar ---
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // --- TextView: tv_msg ---
        id = R.id.tv_msg;
        TextView tvMsg = ViewBindings.findChildViewById(view, id);
        if (tvMsg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // --- LinearLayout: vNoListLl ---
        id = R.id.vNoListLl;
        LinearLayout vNoListLl = ViewBindings.findChildViewById(view, id);
        if (vNoListLl == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // --- TextView: vYqUserTv ---
        id = R.id.vYqUserTv;
        TextView vYqUserTv = ViewBindings.findChildViewById(view, id);
        if (vYqUserTv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // All views found – create the binding instance.
        return new ActivityNewUserYqListBinding((RelativeLayout) view,
                UserList,
                appBar,
                btYq,
                content,
                toolbar,
                tvMsg,
                vNoListLl,
                vYqUserTv);
    }
}
