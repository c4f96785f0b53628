/*
 * Binds the view_channel_action_layout layout, whose root must be a LinearLayout, to an object
 * that holds the root and seven public views as final fields. inflate creates the hierarchy and
 * always routes its top view through bind. bind looks up six children by id in a fixed order and
 * stops at the first missing one, throwing a NullPointerException with that id's resource name.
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

import com.airbnb.lottie.LottieAnimationView;

import fr.peldezo.peldezo.R;

public final class ViewChannelActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBuy;

  @NonNull
  public final RelativeLayout actionBuyLayout;

  /**
   * bind assigns the root view here instead of finding it by id, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView actionSave;

  @NonNull
  public final TextView actionSaveAccount;

  @NonNull
  public final LinearLayout actionSaveLayout;

  @NonNull
  public final LottieAnimationView animationViewSave;

  /**
   * Performs no checks; every argument comes from bind after its lookups have succeeded.
   */
  private ViewChannelActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBuy, @NonNull RelativeLayout actionBuyLayout,
      @NonNull LinearLayout actionLayout, @NonNull ImageView actionSave,
      @NonNull TextView actionSaveAccount, @NonNull LinearLayout actionSaveLayout,
      @NonNull LottieAnimationView animationViewSave) {
    this.rootView = rootView;
    this.actionBuy = actionBuy;
    this.actionBuyLayout = actionBuyLayout;
    this.actionLayout = actionLayout;
    this.actionSave = actionSave;
    this.actionSaveAccount = actionSaveAccount;
    this.actionSaveLayout = actionSaveLayout;
    this.animationViewSave = animationViewSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only and nothing is attached through LayoutInflater,
    // so root is the layout's own top view. Any attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_channel_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelActionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    // Any miss breaks out of this labelled block to the throw, with id naming the missing view. A
    // run in which every view is found reaches the return and never reaches the throw.
    missingId: {
      id = R.id.action_buy;
      TextView actionBuy = ViewBindings.findChildViewById(rootView, id);
      if (actionBuy == null) {
        break missingId;
      }

      id = R.id.action_buy_layout;
      RelativeLayout actionBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBuyLayout == null) {
        break missingId;
      }

      // This cast comes after two lookups. A non-LinearLayout root that lacks action_buy throws
      // NullPointerException, while one that has both earlier children throws ClassCastException
      // here.
      LinearLayout actionLayout = (LinearLayout) rootView;

      id = R.id.action_save;
      ImageView actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.action_save_account;
      TextView actionSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveAccount == null) {
        break missingId;
      }

      id = R.id.action_save_layout;
      LinearLayout actionSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveLayout == null) {
        break missingId;
      }

      id = R.id.animation_view_save;
      LottieAnimationView animationViewSave = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSave == null) {
        break missingId;
      }

      return new ViewChannelActionLayoutBinding((LinearLayout) rootView, actionBuy,
          actionBuyLayout, actionLayout, actionSave, actionSaveAccount, actionSaveLayout,
          animationViewSave);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
