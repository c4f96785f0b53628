/*
 * Holds typed references to the views of the tool_title layout, which has a LinearLayout root and,
 * below it, a RelativeLayout bar, two ImageViews and two TextViews. Both inflate overloads build
 * the view tree and pass it to bind. bind can also wrap a tree inflated elsewhere. It looks up all
 * five children by id and builds the holder only when every one is found; otherwise it throws,
 * naming the first id that is missing.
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

import fr.peldezo.peldezo.R;

public final class ToolTitleBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. The caller adds this view to a window or container, not
   * the individual fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vLeftImage;

  @NonNull
  public final ImageView vRightImage;

  @NonNull
  public final TextView vRightTextView;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final RelativeLayout vToolBar;

  private ToolTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView vLeftImage,
      @NonNull ImageView vRightImage, @NonNull TextView vRightTextView, @NonNull TextView vTitle,
      @NonNull RelativeLayout vToolBar) {
    this.rootView = rootView;
    this.vLeftImage = vLeftImage;
    this.vRightImage = vRightImage;
    this.vRightTextView = vRightTextView;
    this.vTitle = vTitle;
    this.vToolBar = vToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, so whoever
    // adds getRoot later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root and not
    // parent. parent is still passed so that the root's layout params are built from it.
    View root = inflater.inflate(R.layout.tool_title, parent, false);
    if (attachToParent) {
      // This path uses parent directly, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.vLeftImage;
      ImageView vLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (vLeftImage == null) {
        break missingId;
      }

      id = R.id.vRightImage;
      ImageView vRightImage = ViewBindings.findChildViewById(rootView, id);
      if (vRightImage == null) {
        break missingId;
      }

      id = R.id.vRightTextView;
      TextView vRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (vRightTextView == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vToolBar;
      RelativeLayout vToolBar = ViewBindings.findChildViewById(rootView, id);
      if (vToolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ToolTitleBinding((LinearLayout) rootView, vLeftImage, vRightImage, vRightTextView,
          vTitle, vToolBar);
    }
    // id still holds the lookup that failed. For example, if vLeftImage, vRightImage and
    // vRightTextView are found but vTitle is not, id is R.id.vTitle, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
