/*
 * Holds typed references to the nine named child views of the item_info layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up every child by id
 * and builds the instance through the private constructor. The fields are final and set once, so a
 * binding always refers to the views of the one tree it was built from. bind throws rather than
 * returning a partial binding.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.CustomTabLayout;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView brandLogoImageView;

  @NonNull
  public final ImageView ivInfoPublishLogo;

  @NonNull
  public final TextView labelExpiringTime;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView textInfoContent;

  @NonNull
  public final TextView textInfoPublishTime;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ImageView vNoCoverProduct;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView brandLogoImageView, @NonNull ImageView ivInfoPublishLogo,
      @NonNull TextView labelExpiringTime, @NonNull CustomTabLayout tabLayout,
      @NonNull TextView textInfoContent, @NonNull TextView textInfoPublishTime,
      @NonNull LinearLayout topLl, @NonNull ImageView vNoCoverProduct,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.brandLogoImageView = brandLogoImageView;
    this.ivInfoPublishLogo = ivInfoPublishLogo;
    this.labelExpiringTime = labelExpiringTime;
    this.tabLayout = tabLayout;
    this.textInfoContent = textInfoContent;
    this.textInfoPublishTime = textInfoPublishTime;
    this.topLl = topLl;
    this.vNoCoverProduct = vNoCoverProduct;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the top of the inflated tree. When attachToParent
   * was false, the caller must add this view to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for that container, and the addView below does the
    // attaching, so bind always receives this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.brandLogoImageView;
      // findChildViewById searches only below rootView, so an id carried by the root view itself
      // would not match here.
      SimpleDraweeView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.iv_info_publish_logo;
      ImageView ivInfoPublishLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPublishLogo == null) {
        break missingId;
      }

      id = R.id.label_expiring_time;
      TextView labelExpiringTime = ViewBindings.findChildViewById(rootView, id);
      if (labelExpiringTime == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_info_content;
      TextView textInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (textInfoContent == null) {
        break missingId;
      }

      id = R.id.text_info_publishTime;
      TextView textInfoPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (textInfoPublishTime == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.vNoCoverProduct;
      ImageView vNoCoverProduct = ViewBindings.findChildViewById(rootView, id);
      if (vNoCoverProduct == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root of the wrong type with every
      // child present fails here with ClassCastException.
      return new ItemInfoBinding((ConstraintLayout) rootView, brandLogoImageView,
          ivInfoPublishLogo, labelExpiringTime, tabLayout, textInfoContent, textInfoPublishTime,
          topLl, vNoCoverProduct, viewPager);
    }
    // Reached only through a break, and id still holds the id of the lookup that returned null.
    // For example, if tabLayout is absent, id is R.id.tabLayout and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
