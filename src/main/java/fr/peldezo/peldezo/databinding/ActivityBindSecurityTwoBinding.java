/*
 * Binds the activity_bind_security_two layout, a LinearLayout root with three TextViews, an
 * ImageView, a nested LinearLayout and a Toolbar. Either inflate overload creates the tree and
 * passes its root to bind. bind finds each child by ID and either returns the finished binding or
 * throws, naming the first ID it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivityBindSecurityTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, so that argument must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancellation;

  @NonNull
  public final TextView emailState;

  @NonNull
  public final ImageView imageSecurityStatus;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView phoneState;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private ActivityBindSecurityTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancellation, @NonNull TextView emailState,
      @NonNull ImageView imageSecurityStatus, @NonNull LinearLayout ll1,
      @NonNull TextView phoneState, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancellation = cancellation;
    this.emailState = emailState;
    this.imageSecurityStatus = imageSecurityStatus;
    this.ll1 = ll1;
    this.phoneState = phoneState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindSecurityTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSecurityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_security_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSecurityTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block early with id set to that lookup. The order cancellation,
    // email_state, image_security_status, ll_1, phone_state, toolbar means that if, say,
    // email_state and toolbar are both missing, email_state is reported.
    missingId: {
      id = R.id.cancellation;
      TextView cancellation = ViewBindings.findChildViewById(rootView, id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.email_state;
      TextView emailState = ViewBindings.findChildViewById(rootView, id);
      if (emailState == null) {
        break missingId;
      }

      id = R.id.image_security_status;
      ImageView imageSecurityStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageSecurityStatus == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.phone_state;
      TextView phoneState = ViewBindings.findChildViewById(rootView, id);
      if (phoneState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast can still throw
      // ClassCastException.
      return new ActivityBindSecurityTwoBinding((LinearLayout) rootView, cancellation, emailState,
          imageSecurityStatus, ll1, phoneState, toolbar);
    }
    // The last ID tried is the missing one; its resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
