/*
 * Binds the fragment_topic_new_all layout, a TiLinearLayout root holding one RecyclerView with id
 * vRecycleView1. bind checks for that child and throws NullPointerException with its resource name
 * if it is absent. Otherwise it returns a holder whose root is also exposed as tiLinear.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.TiLinearLayout;

public final class FragmentTopicNewAllBinding implements ViewBinding {
  @NonNull
  private final TiLinearLayout rootView;

  @NonNull
  public final TiLinearLayout tiLinear;

  @NonNull
  public final RecyclerView vRecycleView1;

  private FragmentTopicNewAllBinding(@NonNull TiLinearLayout rootView,
      @NonNull TiLinearLayout tiLinear, @NonNull RecyclerView vRecycleView1) {
    this.rootView = rootView;
    this.tiLinear = tiLinear;
    this.vRecycleView1 = vRecycleView1;
  }

  @Override
  @NonNull
  public TiLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicNewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicNewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent, and the optional
    // addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.fragment_topic_new_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicNewAllBinding bind(@NonNull View rootView) {
    // tiLinear is the root itself. The cast throws ClassCastException if the layout's root is not
    // a TiLinearLayout, before the RecyclerView lookup runs.
    TiLinearLayout tiLinear = (TiLinearLayout) rootView;

    int id = R.id.vRecycleView1;
    RecyclerView vRecycleView1 = ViewBindings.findChildViewById(rootView, id);
    if (vRecycleView1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTopicNewAllBinding((TiLinearLayout) rootView, tiLinear, vRecycleView1);
  }
}
