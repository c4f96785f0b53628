/*
 * Binds the fragment_baicai_comments layout to typed fields. The layout is a RelativeLayout root
 * holding a header made of a picture, a corner image, an arrow and texts, plus a RecyclerView
 * inside a SwipeRefreshLayout. inflate builds the tree unattached and hands its root to bind. bind
 * checks eight child IDs in order and either returns a binding with every field set or throws
 * naming the first missing ID. All fields are final, so a binding keeps pointing at the one tree
 * it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class FragmentBaicaiCommentsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot, and the same object as the public rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView arrow;

  /**
   * header is a RelativeLayout found by ID among the root's descendants, separate from the root
   * itself.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerCorner;

  @NonNull
  public final SimpleDraweeView headerPicture;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as root. bind fills it by a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHeaderPicture;

  private FragmentBaicaiCommentsBinding(@NonNull RelativeLayout root, @NonNull ImageView arrow,
      @NonNull RelativeLayout header, @NonNull ImageView headerCorner,
      @NonNull SimpleDraweeView headerPicture, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView title, @NonNull TextView tvHeaderPicture) {
    this.root = root;
    this.arrow = arrow;
    this.header = header;
    this.headerCorner = headerCorner;
    this.headerPicture = headerPicture;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.title = title;
    this.tvHeaderPicture = tvHeaderPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaicaiCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaicaiCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind requires;
    // parent only supplies layout params. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_baicai_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaicaiCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_corner;
      ImageView headerCorner = ViewBindings.findChildViewById(rootView, id);
      if (headerCorner == null) {
        break missingId;
      }

      id = R.id.header_picture;
      // headerPicture must be a SimpleDraweeView in the layout; the result of findChildViewById is
      // typed by this assignment.
      SimpleDraweeView headerPicture = ViewBindings.findChildViewById(rootView, id);
      if (headerPicture == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here because child lookups never return rootView itself. A root that is
      // not a RelativeLayout throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_header_picture;
      TextView tvHeaderPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPicture == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as rootView_, so both fields refer to one view.
      return new FragmentBaicaiCommentsBinding((RelativeLayout) rootView, arrow, header,
          headerCorner, headerPicture, recyclerView, rootView_, swipeContainer, title,
          tvHeaderPicture);
    }
    // Only reached by a break. For example, a missing title yields a message ending in
    // fr.peldezo.peldezo:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
