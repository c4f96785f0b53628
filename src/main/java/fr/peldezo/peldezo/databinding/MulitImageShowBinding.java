/*
 * Binds the mulit_image_show layout, rooted in a RelativeLayout, to six child views, including a
 * Toolbar and a PreviewViewPager from the app's own widget package. inflate builds the view tree
 * and passes it to bind, which resolves each child by id and builds the instance only when all six
 * are present. A missing child ends the lookup and raises a NullPointerException that names that
 * child's resource id.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.weight.PreviewViewPager;

public final class MulitImageShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgNum;

  @NonNull
  public final View lh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout vToolbarLl;

  @NonNull
  public final PreviewViewPager viewPager;

  @NonNull
  public final View vv;

  private MulitImageShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView imgNum,
      @NonNull View lh, @NonNull Toolbar toolbar, @NonNull LinearLayout vToolbarLl,
      @NonNull PreviewViewPager viewPager, @NonNull View vv) {
    this.rootView = rootView;
    this.imgNum = imgNum;
    this.lh = lh;
    this.toolbar = toolbar;
    this.vToolbarLl = vToolbarLl;
    this.viewPager = viewPager;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulitImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulitImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the root, not the parent, as the value bind
    // receives. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mulit_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulitImageShowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order img_num, lh, toolbar, vToolbarLl, view_pager, vv. For example, if
    // both toolbar and vv are missing, only toolbar is reported, because the break skips the rest.
    missingId: {
      id = R.id.img_num;
      TextView imgNum = ViewBindings.findChildViewById(rootView, id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.lh;
      View lh = ViewBindings.findChildViewById(rootView, id);
      if (lh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vToolbarLl;
      LinearLayout vToolbarLl = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      PreviewViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast requires the root passed in to
      // be a RelativeLayout.
      return new MulitImageShowBinding((RelativeLayout) rootView, imgNum, lh, toolbar, vToolbarLl,
          viewPager, vv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
