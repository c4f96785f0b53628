/*
 * Gives typed access to the views of the activity_good_text_exit layout: a RichEditText, toolbar
 * and save text views, a title EditText, cover layouts and several image views. Both inflate
 * overloads build the tree and hand it to bind, which searches for each child by id in a fixed
 * order. bind builds the binding only when all fifteen children are found. Otherwise the first id
 * that is absent is turned into its resource name and thrown as a NullPointerException.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuruiyin.richeditor.RichEditText;

import fr.peldezo.peldezo.R;

public final class ActivityGoodTextExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * The lookup result is cast to RichEditText, so the layout's view with this id must be that
   * class or a subclass, or bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RichEditText richEditText;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final TextView toolbarNext;

  @NonNull
  public final TextView toolbarSave;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView vArticleCoverImage;

  @NonNull
  public final LinearLayout vArticleCoverLLayout;

  @NonNull
  public final RelativeLayout vArticleCoverRLayout;

  @NonNull
  public final EditText vEditTextTitle;

  @NonNull
  public final ImageView vHeadline;

  @NonNull
  public final ImageView vPicImage;

  @NonNull
  public final ImageView vShopManger;

  /**
   * Private, so every instance comes from bind with all sixteen views already checked for null.
   * The fields are final and are never reassigned.
   */
  private ActivityGoodTextExitBinding(@NonNull LinearLayout rootView_,
      @NonNull RichEditText richEditText, @NonNull LinearLayout rootView, @NonNull TextView titleCount,
      @NonNull TextView toolbarCancel, @NonNull TextView toolbarNext, @NonNull TextView toolbarSave,
      @NonNull TextView toolbarTitle, @NonNull TextView tvSave,
      @NonNull ImageView vArticleCoverImage, @NonNull LinearLayout vArticleCoverLLayout,
      @NonNull RelativeLayout vArticleCoverRLayout, @NonNull EditText vEditTextTitle,
      @NonNull ImageView vHeadline, @NonNull ImageView vPicImage, @NonNull ImageView vShopManger) {
    this.rootView_ = rootView_;
    this.richEditText = richEditText;
    this.rootView = rootView;
    this.titleCount = titleCount;
    this.toolbarCancel = toolbarCancel;
    this.toolbarNext = toolbarNext;
    this.toolbarSave = toolbarSave;
    this.toolbarTitle = toolbarTitle;
    this.tvSave = tvSave;
    this.vArticleCoverImage = vArticleCoverImage;
    this.vArticleCoverLLayout = vArticleCoverLLayout;
    this.vArticleCoverRLayout = vArticleCoverRLayout;
    this.vEditTextTitle = vEditTextTitle;
    this.vHeadline = vHeadline;
    this.vPicImage = vPicImage;
    this.vShopManger = vShopManger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGoodTextExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodTextExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The real attach happens in the branch below,
    // so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_good_text_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodTextExitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.richEditText;
      RichEditText richEditText = ViewBindings.findChildViewById(rootView, id);
      if (richEditText == null) {
        break missingId;
      }

      // The root is cast after only the richEditText lookup. A missing richEditText is reported as
      // a missing id, while a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleCount;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      TextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_next;
      TextView toolbarNext = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNext == null) {
        break missingId;
      }

      id = R.id.toolbar_save;
      TextView toolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSave == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vArticleCoverImage;
      ImageView vArticleCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (vArticleCoverImage == null) {
        break missingId;
      }

      id = R.id.vArticleCoverLLayout;
      // This id names a LinearLayout while vArticleCoverRLayout below names a RelativeLayout. Each
      // lookup result is cast to its declared type, so swapping the two in the layout would fail
      // here.
      LinearLayout vArticleCoverLLayout = ViewBindings.findChildViewById(rootView, id);
      if (vArticleCoverLLayout == null) {
        break missingId;
      }

      id = R.id.vArticleCoverRLayout;
      RelativeLayout vArticleCoverRLayout = ViewBindings.findChildViewById(rootView, id);
      if (vArticleCoverRLayout == null) {
        break missingId;
      }

      id = R.id.vEditTextTitle;
      EditText vEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextTitle == null) {
        break missingId;
      }

      id = R.id.vHeadline;
      ImageView vHeadline = ViewBindings.findChildViewById(rootView, id);
      if (vHeadline == null) {
        break missingId;
      }

      id = R.id.vPicImage;
      ImageView vPicImage = ViewBindings.findChildViewById(rootView, id);
      if (vPicImage == null) {
        break missingId;
      }

      id = R.id.vShopManger;
      ImageView vShopManger = ViewBindings.findChildViewById(rootView, id);
      if (vShopManger == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView_ and as root. The remaining arguments follow
      // the constructor's parameter order, not the lookup order.
      return new ActivityGoodTextExitBinding((LinearLayout) rootView, richEditText, root, titleCount,
          toolbarCancel, toolbarNext, toolbarSave, toolbarTitle, tvSave, vArticleCoverImage,
          vArticleCoverLLayout, vArticleCoverRLayout, vEditTextTitle, vHeadline, vPicImage,
          vShopManger);
    }
    // id holds the last lookup tried, which is the one that failed. For example, if every view up
    // to tv_save is found and vArticleCoverImage is not, the message names vArticleCoverImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
