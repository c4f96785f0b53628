/*
 * Gives typed access to the views of the activity_search_web layout. Either inflate overload
 * produces the tree and delegates to bind. bind finds fourteen required children in sequence and
 * aborts with a NullPointerException naming the first id it cannot find. The root is not looked
 * up. bind casts it to LinearLayout and stores it twice: privately for getRoot and in the public
 * rootView field. Both therefore refer to the same object. A finished binding holds only these
 * final references.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivitySearchWebBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same LinearLayout as the public rootView field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText fakeSearchView;

  @NonNull
  public final ImageView imageMiss;

  /**
   * Filled with the cast root rather than a child lookup, so it equals getRoot() and can never
   * cause the missing-view exception.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvGetPic;

  @NonNull
  public final ImageView vImgBack;

  @NonNull
  public final ImageView vImgForward;

  @NonNull
  public final ImageView vImgReload;

  @NonNull
  public final LinearLayout vParentLayout;

  @NonNull
  public final LinearLayout vZkSearchLayout;

  /**
   * Parameters are positional and many share a type: five ImageViews, three TextViews and three
   * LinearLayouts. The argument order in bind must match this list exactly, or views end up in the
   * wrong fields without any compile error.
   */
  private ActivitySearchWebBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout content,
      @NonNull ImageView deleteButton, @NonNull EditText fakeSearchView,
      @NonNull ImageView imageMiss, @NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvDismiss, @NonNull TextView tvGetPic,
      @NonNull ImageView vImgBack, @NonNull ImageView vImgForward, @NonNull ImageView vImgReload,
      @NonNull LinearLayout vParentLayout, @NonNull LinearLayout vZkSearchLayout) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.deleteButton = deleteButton;
    this.fakeSearchView = fakeSearchView;
    this.imageMiss = imageMiss;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDismiss = tvDismiss;
    this.tvGetPic = tvGetPic;
    this.vImgBack = vImgBack;
    this.vImgForward = vImgForward;
    this.vImgReload = vImgReload;
    this.vParentLayout = vParentLayout;
    this.vZkSearchLayout = vZkSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySearchWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent throws NullPointerException at addView. With false the
   * parent is used only for layout params.
   */
  @NonNull
  public static ActivitySearchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent. That root is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_search_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_search_web. Each required child is searched
   * for beneath it.
   */
  @NonNull
  public static ActivitySearchWebBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Each check assigns id before its lookup, so the id in scope after a break is always that of
    // the child that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      EditText fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.image_miss;
      ImageView imageMiss = ViewBindings.findChildViewById(rootView, id);
      if (imageMiss == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a LinearLayout, ClassCastException is
      // thrown only after the first five children were found. A missing earlier child is reported
      // first.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_getPic;
      TextView tvGetPic = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPic == null) {
        break missingId;
      }

      id = R.id.vImgBack;
      ImageView vImgBack = ViewBindings.findChildViewById(rootView, id);
      if (vImgBack == null) {
        break missingId;
      }

      id = R.id.vImgForward;
      ImageView vImgForward = ViewBindings.findChildViewById(rootView, id);
      if (vImgForward == null) {
        break missingId;
      }

      id = R.id.vImgReload;
      ImageView vImgReload = ViewBindings.findChildViewById(rootView, id);
      if (vImgReload == null) {
        break missingId;
      }

      id = R.id.vParentLayout;
      LinearLayout vParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vParentLayout == null) {
        break missingId;
      }

      id = R.id.vZkSearchLayout;
      LinearLayout vZkSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vZkSearchLayout == null) {
        break missingId;
      }

      // rootLayout is passed twice: once as the binding's root and once for the public rootView
      // field.
      return new ActivitySearchWebBinding(rootLayout, appBarLayout, content,
          deleteButton, fakeSearchView, imageMiss, rootLayout, toolbar, toolbarTitle, tvDismiss,
          tvGetPic, vImgBack, vImgForward, vImgReload, vParentLayout, vZkSearchLayout);
    }
    // Reached only through a break. The resource name of the failing id makes the message identify
    // the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
