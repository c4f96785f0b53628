/*
 * Gives the activity_exchangeshop_detial layout one object holding fifteen views under a
 * RelativeLayout root. They include a scroll view, two WebViews, a RollPagerView from the app's
 * own view package, several text views, an image, a linear layout and two plain views. The inflate
 * overloads create the tree and call bind. bind finds every view by id in declaration order and
 * throws on the first one missing, so a built instance never has a null field. Unlike the other
 * screens, this layout has no app bar and no nested binding.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.view.RollPagerView;

public final class ActivityExchangeshopDetialBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so both getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * The banner is the app's own RollPagerView type, so the lookup needs the layout to declare that
   * exact class under this id.
   */
  @NonNull
  public final RollPagerView banner;

  /**
   * ivBuy is bound as a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivBuy;

  @NonNull
  public final ImageView ivcoin;

  /**
   * lh and vv are typed only as View, so any widget with those ids satisfies the lookup.
   */
  @NonNull
  public final View lh;

  @NonNull
  public final TextView loading;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvDes and tvRuleinfor are both WebViews, so their content is loaded rather than set as text.
   */
  @NonNull
  public final WebView tvDes;

  @NonNull
  public final TextView tvMarkName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final WebView tvRuleinfor;

  @NonNull
  public final TextView tvSYcout;

  @NonNull
  public final View vv;

  /**
   * The constructor is private, so only bind creates instances, after all fifteen lookups have
   * succeeded.
   */
  private ActivityExchangeshopDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull RollPagerView banner, @NonNull TextView ivBuy,
      @NonNull ImageView ivcoin, @NonNull View lh, @NonNull TextView loading,
      @NonNull ScrollView sc, @NonNull Toolbar toolbar, @NonNull WebView tvDes,
      @NonNull TextView tvMarkName, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull WebView tvRuleinfor, @NonNull TextView tvSYcout, @NonNull View vv) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.banner = banner;
    this.ivBuy = ivBuy;
    this.ivcoin = ivcoin;
    this.lh = lh;
    this.loading = loading;
    this.sc = sc;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvMarkName = tvMarkName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRuleinfor = tvRuleinfor;
    this.tvSYcout = tvSYcout;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeshopDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeshopDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching is done only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchangeshop_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeshopDetialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break carries the failing id out of the block. For
    // example, if sc is missing, the six views before it are found, id is R.id.sc, and the message
    // names sc. Later ids are never checked.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      RollPagerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      TextView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivcoin;
      ImageView ivcoin = ViewBindings.findChildViewById(rootView, id);
      if (ivcoin == null) {
        break missingId;
      }

      id = R.id.lh;
      // The lookup accepts whatever view carries R.id.lh, since it is stored as a plain View.
      View lh = ViewBindings.findChildViewById(rootView, id);
      if (lh == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      WebView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMarkName;
      TextView tvMarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRuleinfor;
      WebView tvRuleinfor = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleinfor == null) {
        break missingId;
      }

      id = R.id.tvSYcout;
      TextView tvSYcout = ViewBindings.findChildViewById(rootView, id);
      if (tvSYcout == null) {
        break missingId;
      }

      // vv is the last lookup, so reaching the constructor means all fifteen views exist.
      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ActivityExchangeshopDetialBinding((RelativeLayout) rootView, actionLayout, banner,
          ivBuy, ivcoin, lh, loading, sc, toolbar, tvDes, tvMarkName, tvName, tvPrice, tvRuleinfor,
          tvSYcout, vv);
    }
    // getResourceName converts the stored id into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
