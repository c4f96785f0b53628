/*
 * Binds the fragment_new_user_finish layout: a RelativeLayout root with ten required children,
 * namely an ImageView, five TextViews, three LinearLayouts and a nested RelativeLayout. Callers
 * either inflate through one of the inflate overloads or call bind on an existing view. bind looks
 * each child up once, and the binding then serves them from final fields.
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

import fr.peldezo.peldezo.R;

public final class FragmentNewUserFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textWelcome;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final LinearLayout tvLl;

  @NonNull
  public final TextView vTCancel;

  @NonNull
  public final TextView vTNext;

  @NonNull
  public final LinearLayout vTipsLl;

  @NonNull
  public final RelativeLayout vUserFinishRl;

  private FragmentNewUserFinishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout llXy, @NonNull TextView text1, @NonNull TextView textWelcome,
      @NonNull TextView tvGz, @NonNull LinearLayout tvLl, @NonNull TextView vTCancel,
      @NonNull TextView vTNext, @NonNull LinearLayout vTipsLl,
      @NonNull RelativeLayout vUserFinishRl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llXy = llXy;
    this.text1 = text1;
    this.textWelcome = textWelcome;
    this.tvGz = tvGz;
    this.tvLl = tvLl;
    this.vTCancel = vTCancel;
    this.vTNext = vTNext;
    this.vTipsLl = vTipsLl;
    this.vUserFinishRl = vUserFinishRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, which bind needs. Attaching
    // happens below only on request, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_user_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserFinishBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Ten lookups run in field order. A missing later view such as vTNext is reported only if all
    // earlier ones were found, because the first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      LinearLayout llXy = ViewBindings.findChildViewById(rootView, id);
      if (llXy == null) {
        break missingId;
      }

      // Example: when text1 is missing, cancel and ll_xy have resolved and id is R.id.text1.
      // text_welcome through vUserFinishRl are never searched.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_ll;
      LinearLayout tvLl = ViewBindings.findChildViewById(rootView, id);
      if (tvLl == null) {
        break missingId;
      }

      id = R.id.vTCancel;
      TextView vTCancel = ViewBindings.findChildViewById(rootView, id);
      if (vTCancel == null) {
        break missingId;
      }

      id = R.id.vTNext;
      TextView vTNext = ViewBindings.findChildViewById(rootView, id);
      if (vTNext == null) {
        break missingId;
      }

      id = R.id.vTipsLl;
      LinearLayout vTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (vTipsLl == null) {
        break missingId;
      }

      id = R.id.vUserFinishRl;
      RelativeLayout vUserFinishRl = ViewBindings.findChildViewById(rootView, id);
      if (vUserFinishRl == null) {
        break missingId;
      }

      // All ten references are non-null at this point; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentNewUserFinishBinding((RelativeLayout) rootView, cancel, llXy, text1,
          textWelcome, tvGz, tvLl, vTCancel, vTNext, vTipsLl, vUserFinishRl);
    }
    // The message uses the resource name of the failing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
