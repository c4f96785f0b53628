/*
 * Gives typed access to the views of the activity_good_text layout, so callers read fields instead
 * of searching the tree themselves. Both inflate overloads build the tree and pass it to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first child that is absent stops the search and becomes a
 * NullPointerException carrying that id's resource name, so a layout that loses an id fails at
 * bind time rather than at first use.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class ActivityGoodTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView city;

  @NonNull
  public final FlowLayout fl;

  @NonNull
  public final RecyclerView recyclerViewLable;

  /**
   * The same object as rootView_ and getRoot(), offered again as a public field. bind passes its
   * cast root view for both arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final TextView toolbarNext;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView topic;

  @NonNull
  public final RecyclerView topicRecyclerView;

  @NonNull
  public final TextView tvFenlei;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. All fields are final and are set once here.
   */
  private ActivityGoodTextBinding(@NonNull LinearLayout rootView_, @NonNull TextView city,
      @NonNull FlowLayout fl, @NonNull RecyclerView recyclerViewLable, @NonNull LinearLayout rootView,
      @NonNull EditText title, @NonNull TextView titleCount, @NonNull TextView toolbarCancel,
      @NonNull TextView toolbarNext, @NonNull TextView toolbarTitle, @NonNull TextView topic,
      @NonNull RecyclerView topicRecyclerView, @NonNull TextView tvFenlei) {
    this.rootView_ = rootView_;
    this.city = city;
    this.fl = fl;
    this.recyclerViewLable = recyclerViewLable;
    this.rootView = rootView;
    this.title = title;
    this.titleCount = titleCount;
    this.toolbarCancel = toolbarCancel;
    this.toolbarNext = toolbarNext;
    this.toolbarTitle = toolbarTitle;
    this.topic = topic;
    this.topicRecyclerView = topicRecyclerView;
    this.tvFenlei = tvFenlei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGoodTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_good_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.fl;
      FlowLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recycler_view_lable;
      RecyclerView recyclerViewLable = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLable == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups. A missing city, fl or
      // recycler_view_lable is therefore reported as a missing id even when the root is not a
      // LinearLayout, and past this point a wrong root type throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topic_recycler_view;
      RecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fenlei;
      TextView tvFenlei = ViewBindings.findChildViewById(rootView, id);
      if (tvFenlei == null) {
        break missingId;
      }

      // The argument order follows the constructor: the cast root goes first as rootView_ and
      // again in fifth place as root.
      return new ActivityGoodTextBinding((LinearLayout) rootView, city, fl, recyclerViewLable, root,
          title, titleCount, toolbarCancel, toolbarNext, toolbarTitle, topic, topicRecyclerView,
          tvFenlei);
    }
    // id still holds the lookup that failed. For example, if city and fl are found but
    // recycler_view_lable is not, id is R.id.recycler_view_lable, and getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
