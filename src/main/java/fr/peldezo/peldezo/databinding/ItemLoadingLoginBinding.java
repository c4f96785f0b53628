/*
 * Wraps the item_loading_login layout, whose content is reached only through its root FrameLayout;
 * that root is exposed both by getRoot and as loading. bind does no id lookups.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.peldezo.peldezo.R;

/**
 * Binds the views of the item_loading_login layout, whose root must be a FrameLayout.
 * loading is the layout root itself, so it and getRoot() return the same view.
 */
public final class ItemLoadingLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loading;

  private ItemLoadingLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws.
    View root = inflater.inflate(R.layout.item_loading_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingLoginBinding bind(@NonNull View rootView) {
    // With no child views to find, the only check is on rootView itself. A null root fails with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the whole binding step. A root of any other type raises
    // ClassCastException here.
    FrameLayout loading = (FrameLayout) rootView;

    return new ItemLoadingLoginBinding((FrameLayout) rootView, loading);
  }
}
