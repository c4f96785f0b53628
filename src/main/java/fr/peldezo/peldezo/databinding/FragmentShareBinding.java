/*
 * Binds the fragment_share layout: a FrameLayout root holding three required TextViews. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up share_friend,
 * share_more and share_timeline in that order and throws a NullPointerException naming the first
 * one that is absent.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView shareFriend;

  @NonNull
  public final TextView shareMore;

  @NonNull
  public final TextView shareTimeline;

  private FragmentShareBinding(@NonNull FrameLayout rootView, @NonNull TextView shareFriend,
      @NonNull TextView shareMore, @NonNull TextView shareTimeline) {
    this.rootView = rootView;
    this.shareFriend = shareFriend;
    this.shareMore = shareMore;
    this.shareTimeline = shareTimeline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the FrameLayout root, not the
    // parent; addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the failing view; if share_more
    // and share_timeline are both missing, the message names share_more.
    missingId: {
      id = R.id.share_friend;
      TextView shareFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.share_more;
      TextView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.share_timeline;
      TextView shareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeline == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three lookups succeed, so a root of the wrong
      // type that also lacks a child reports the missing id first.
      return new FragmentShareBinding((FrameLayout) rootView, shareFriend, shareMore,
          shareTimeline);
    }
    // getResourceName gives the package:type/name form that ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
