/*
 * Collects the views of the activity_setting layout into final fields so callers can use them
 * without lookups. The inflate overloads create the tree and delegate to bind. bind resolves
 * thirteen required children: two LinearLayouts, ten TextViews and a Toolbar. It stops at the
 * first one missing and throws a NullPointerException with that id's resource name. Only a
 * complete set reaches the private constructor, and the resulting instance never changes.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.User_security. The capital letter is kept in both the id and the field
   * name.
   */
  @NonNull
  public final LinearLayout UserSecurity;

  @NonNull
  public final TextView blackList;

  @NonNull
  public final LinearLayout clearLl;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView newFeature;

  @NonNull
  public final TextView newMultilingual;

  @NonNull
  public final TextView rate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vClearContentTv;

  @NonNull
  public final TextView vICPTv;

  @NonNull
  public final TextView vVersionTv;

  @NonNull
  public final TextView yhxy;

  @NonNull
  public final TextView ystk;

  /**
   * Ten TextView parameters share one type. Swapping two arguments in bind would compile but
   * attach the wrong views to these fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout UserSecurity, @NonNull TextView blackList,
      @NonNull LinearLayout clearLl, @NonNull TextView feedback, @NonNull TextView newFeature,
      @NonNull TextView newMultilingual, @NonNull TextView rate, @NonNull Toolbar toolbar,
      @NonNull TextView vClearContentTv, @NonNull TextView vICPTv, @NonNull TextView vVersionTv,
      @NonNull TextView yhxy, @NonNull TextView ystk) {
    this.rootView = rootView;
    this.UserSecurity = UserSecurity;
    this.blackList = blackList;
    this.clearLl = clearLl;
    this.feedback = feedback;
    this.newFeature = newFeature;
    this.newMultilingual = newMultilingual;
    this.rate = rate;
    this.toolbar = toolbar;
    this.vClearContentTv = vClearContentTv;
    this.vICPTv = vICPTv;
    this.vVersionTv = vVersionTv;
    this.yhxy = yhxy;
    this.ystk = ystk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws NullPointerException. With
   * false the parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root itself, which is what bind needs
    // whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_setting. Children are searched for beneath
   * it.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Each id is stored before its lookup. If User_security and ystk are both absent, only
    // User_security is reported, because checking stops at the first failure.
    missingId: {
      id = R.id.User_security;
      LinearLayout UserSecurity = ViewBindings.findChildViewById(rootView, id);
      if (UserSecurity == null) {
        break missingId;
      }

      id = R.id.blackList;
      TextView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.clear_ll;
      LinearLayout clearLl = ViewBindings.findChildViewById(rootView, id);
      if (clearLl == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.new_feature;
      TextView newFeature = ViewBindings.findChildViewById(rootView, id);
      if (newFeature == null) {
        break missingId;
      }

      id = R.id.new_multilingual;
      TextView newMultilingual = ViewBindings.findChildViewById(rootView, id);
      if (newMultilingual == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vClearContentTv;
      TextView vClearContentTv = ViewBindings.findChildViewById(rootView, id);
      if (vClearContentTv == null) {
        break missingId;
      }

      id = R.id.vICPTv;
      TextView vICPTv = ViewBindings.findChildViewById(rootView, id);
      if (vICPTv == null) {
        break missingId;
      }

      id = R.id.vVersionTv;
      TextView vVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (vVersionTv == null) {
        break missingId;
      }

      id = R.id.yhxy;
      TextView yhxy = ViewBindings.findChildViewById(rootView, id);
      if (yhxy == null) {
        break missingId;
      }

      id = R.id.ystk;
      TextView ystk = ViewBindings.findChildViewById(rootView, id);
      if (ystk == null) {
        break missingId;
      }

      // The root is cast only once every child is found. A non-LinearLayout root therefore throws
      // ClassCastException rather than the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, UserSecurity, blackList, clearLl,
          feedback, newFeature, newMultilingual, rate, toolbar, vClearContentTv, vICPTv,
          vVersionTv, yhxy, ystk);
    }
    // getResourceName expands the id of the failing child into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
