/*
 * Binds the layout_header layout to typed fields. Its RelativeLayout root holds a back button
 * area, back image, right image button, right text and title. Inflation ends in bind, which looks
 * up the five children in that order and throws a NullPointerException naming the first missing
 * one. The root itself is exposed twice, both times as the same RelativeLayout: privately as
 * rootView_, which getRoot returns, and publicly as rootView.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public field rootView, which holds the same
   * view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Typed as RelativeLayout, so the back control is a container rather than a Button widget.
   */
  @NonNull
  public final RelativeLayout headerBackBtn;

  @NonNull
  public final ImageView headerBackImg;

  @NonNull
  public final ImageButton headerRightBtn;

  @NonNull
  public final TextView headerRightText;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout rootView;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout headerBackBtn, @NonNull ImageView headerBackImg,
      @NonNull ImageButton headerRightBtn, @NonNull TextView headerRightText,
      @NonNull TextView headerTitle, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.headerBackBtn = headerBackBtn;
    this.headerBackImg = headerBackImg;
    this.headerRightBtn = headerRightBtn;
    this.headerRightText = headerRightText;
    this.headerTitle = headerTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the header root for bind. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header_back_btn;
      RelativeLayout headerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtn == null) {
        break missingId;
      }

      id = R.id.header_back_img;
      ImageView headerBackImg = ViewBindings.findChildViewById(rootView, id);
      if (headerBackImg == null) {
        break missingId;
      }

      id = R.id.header_right_btn;
      ImageButton headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.header_right_text;
      TextView headerRightText = ViewBindings.findChildViewById(rootView, id);
      if (headerRightText == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root is used directly for the public rootView field instead of being looked up among
      // the children.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // The first and last arguments are the same root object. A root that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      return new LayoutHeaderBinding((RelativeLayout) rootView, headerBackBtn, headerBackImg,
          headerRightBtn, headerRightText, headerTitle, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
