/*
 * Connects the views of the activity_publictest_userlist layout to typed fields. inflate builds
 * the view tree from the layout resource, adds it to a parent if asked, and hands the root to
 * bind. bind looks up each required child by id in a fixed order, and only once all are found does
 * it pass them to the private constructor, which just stores them. The first id that does not
 * resolve ends the lookup with a NullPointerException naming that id, so a returned binding has
 * every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityPublictestUserlistBinding implements ViewBinding {
  /**
   * Same RelativeLayout object as the public rootView field, because bind passes the cast root for
   * both; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView BlackList;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final ImageView notif;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityPublictestUserlistBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView BlackList, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout content, @NonNull LinearLayout llReport, @NonNull ImageView notif,
      @NonNull RelativeLayout rootView, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvEmpty) {
    this.rootView_ = rootView_;
    this.BlackList = BlackList;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.llReport = llReport;
    this.notif = notif;
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so root-element layout attributes that need a container's LayoutParams
   * are not applied to the returned root.
   */
  @NonNull
  public static ActivityPublictestUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublictestUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, even when a parent is given; the parent only lets the root
    // get layout params generated from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_publictest_userlist, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublictestUserlistBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found. When several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.Black_list;
      RecyclerView BlackList = ViewBindings.findChildViewById(rootView, id);
      if (BlackList == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.notif;
      ImageView notif = ViewBindings.findChildViewById(rootView, id);
      if (notif == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Both the first and the seventh arguments are the same root object, so getRoot() and the
      // rootView field refer to one view.
      return new ActivityPublictestUserlistBinding((RelativeLayout) rootView, BlackList,
          appBarLayout, content, llReport, notif, rootView2, textOne, textTwo, toolbar,
          toolbarTitle, tvEmpty);
    }
    // getResourceName turns the int id into its full name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
