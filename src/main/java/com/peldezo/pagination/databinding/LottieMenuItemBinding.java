/*
 * Declares the data-binding holder for the Lottie menu item layout. It exposes the animation view,
 * label, container and notification image as final fields, set through the constructor by a
 * subclass. Every inflate and bind overload funnels into the ViewDataBinding helpers with this
 * layout's id, using the default binding component when none is given, and the library creates the
 * matching concrete subclass.
 */
package com.peldezo.pagination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peldezo.pagination.R;

public abstract class LottieMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lmiMenuItem;

  @NonNull
  public final TextView lmiMenuText;

  @NonNull
  public final RelativeLayout menuContainer;

  @NonNull
  public final ImageView notif;

  protected LottieMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lmiMenuItem, TextView lmiMenuText, RelativeLayout menuContainer,
      ImageView notif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lmiMenuItem = lmiMenuItem;
    this.lmiMenuText = lmiMenuText;
    this.menuContainer = menuContainer;
    this.notif = notif;
  }

  @NonNull
  public static LottieMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build. With attachToRoot false, the
    // view gets root's layout params but is not added to it.
    return ViewDataBinding.<LottieMenuItemBinding>inflateInternal(inflater, R.layout.lottie_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static LottieMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LottieMenuItemBinding>inflateInternal(inflater, R.layout.lottie_menu_item, null, false, component);
  }

  public static LottieMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a LottieMenuItemBinding subclass.
    return (LottieMenuItemBinding)bind(component, view, R.layout.lottie_menu_item);
  }
}
