/*
 * Binds the activity_gz_notice layout: an AppBarLayout, an androidx Toolbar and four switch views,
 * ivKg1 to ivKg4, under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind, which looks up each child by id in declaration order. The binding is built only when all
 * six are found. Otherwise the first id that is absent is named in a NullPointerException.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zcw.togglebutton.ToggleButton;

import fr.peldezo.peldezo.R;

public final class ActivityGzNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ToggleButton here is com.zcw.togglebutton.ToggleButton, not the platform widget, so the
   * layout's views ivKg1 to ivKg4 must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ToggleButton ivKg1;

  @NonNull
  public final ToggleButton ivKg2;

  @NonNull
  public final ToggleButton ivKg3;

  @NonNull
  public final ToggleButton ivKg4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private. bind is the only caller, and it passes views that it has already checked for null.
   */
  private ActivityGzNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToggleButton ivKg1, @NonNull ToggleButton ivKg2,
      @NonNull ToggleButton ivKg3, @NonNull ToggleButton ivKg4, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivKg1 = ivKg1;
    this.ivKg2 = ivKg2;
    this.ivKg3 = ivKg3;
    this.ivKg4 = ivKg4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGzNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGzNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching waits for the
    // branch below, so the root is added once at most.
    View root = inflater.inflate(R.layout.activity_gz_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGzNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The four switches are looked up one by one in number order. If ivKg2 and ivKg3 are both
      // absent, only ivKg2 is reported.
      id = R.id.ivKg1;
      ToggleButton ivKg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivKg1 == null) {
        break missingId;
      }

      id = R.id.ivKg2;
      ToggleButton ivKg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivKg2 == null) {
        break missingId;
      }

      id = R.id.ivKg3;
      ToggleButton ivKg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivKg3 == null) {
        break missingId;
      }

      id = R.id.ivKg4;
      ToggleButton ivKg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivKg4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new ActivityGzNoticeBinding((LinearLayout) rootView, appBarLayout, ivKg1, ivKg2, ivKg3,
          ivKg4, toolbar);
    }
    // getResourceName turns the numeric id left in id into its full resource name. For example, if
    // the toolbar lookup fails, the exception names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
