/*
 * Binds the item_baicai_message layout: under a RelativeLayout root it finds two ImageViews, a
 * ConstraintLayout, a Guideline, five TextViews and a SimpleDraweeView by id. inflate builds the
 * tree and hands its root to bind; bind searches for the ten children in a fixed order, throws
 * naming the first one it cannot find, and only then casts the root, so a returned binding has no
 * null field.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class ItemBaicaiMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView corner;

  @NonNull
  public final TextView countryFlag;

  /**
   * Held like any other child; a Guideline is a View, so the same id lookup finds it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView message;

  /**
   * Typed as a TextView in the layout, not an image view; a different class there fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView messagePicture;

  @NonNull
  public final TextView updatedDate;

  @NonNull
  public final TextView userName;

  @NonNull
  public final SimpleDraweeView userProfileIcon;

  private ItemBaicaiMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView corner,
      @NonNull TextView countryFlag, @NonNull Guideline guideline4, @NonNull TextView message,
      @NonNull TextView messagePicture, @NonNull TextView updatedDate, @NonNull TextView userName,
      @NonNull SimpleDraweeView userProfileIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.constraintLayout = constraintLayout;
    this.corner = corner;
    this.countryFlag = countryFlag;
    this.guideline4 = guideline4;
    this.message = message;
    this.messagePicture = messagePicture;
    this.updatedDate = updatedDate;
    this.userName = userName;
    this.userProfileIcon = userProfileIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given LayoutParams by the inflater.
   */
  @NonNull
  public static ItemBaicaiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; the inflater itself is always told
   * not to attach.
   */
  @NonNull
  public static ItemBaicaiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baicai_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id first and then searches; a null breaks out of missingId with id still set,
   * so for a layout whose only gap is updated_date, the seven earlier lookups succeed and the
   * exception names R.id.updated_date while user_name and user_profile_icon are never searched.
   */
  @NonNull
  public static ItemBaicaiMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.corner;
      ImageView corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      id = R.id.country_flag;
      TextView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_picture;
      TextView messagePicture = ViewBindings.findChildViewById(rootView, id);
      if (messagePicture == null) {
        break missingId;
      }

      id = R.id.updated_date;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profile_icon;
      SimpleDraweeView userProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (userProfileIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all ten children are found.
      return new ItemBaicaiMessageBinding((RelativeLayout) rootView, arrow, constraintLayout,
          corner, countryFlag, guideline4, message, messagePicture, updatedDate, userName,
          userProfileIcon);
    }
    // Reached only via break; getResourceName gives the package-qualified name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
