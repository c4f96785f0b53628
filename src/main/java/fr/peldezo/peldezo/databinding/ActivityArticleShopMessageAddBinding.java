/*
 * Binds the activity_article_shop_message_add layout, a RelativeLayout root whose children include
 * an AppBarLayout, a ConstraintLayout, a Toolbar, three TextViews, two ImageViews, two EditTexts
 * and a plain View. Both inflate overloads route through bind, which checks each required child in
 * turn and only then calls the private constructor. The root is stored twice: privately for
 * getRoot and in the public rootView field. Both refer to the same object, so either can be used
 * interchangeably.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.peldezo.peldezo.R;

public final class ActivityArticleShopMessageAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field; the trailing
   * underscore only keeps the two names apart.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView notif;

  @NonNull
  public final ImageView picture;

  /**
   * Not found by a child lookup. bind fills it by casting the root itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarComplete;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText tvshopName;

  @NonNull
  public final EditText tvshopPrice;

  /**
   * Typed only as View, so callers that need a particular subclass must cast it themselves.
   */
  @NonNull
  public final View vConvertibleFinishView;

  /**
   * bind passes the same root object as both the first and the sixth argument.
   */
  private ActivityArticleShopMessageAddBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView notif, @NonNull ImageView picture, @NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarBack, @NonNull TextView toolbarComplete,
      @NonNull TextView toolbarTitle, @NonNull EditText tvshopName, @NonNull EditText tvshopPrice,
      @NonNull View vConvertibleFinishView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.notif = notif;
    this.picture = picture;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarComplete = toolbarComplete;
    this.toolbarTitle = toolbarTitle;
    this.tvshopName = tvshopName;
    this.tvshopPrice = tvshopPrice;
    this.vConvertibleFinishView = vConvertibleFinishView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityArticleShopMessageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleShopMessageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment happens separately,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_article_shop_message_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleShopMessageAddBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control leaves this block with id still holding that lookup's
    // ID. The check order decides which ID is reported; for example, if both notif and toolbar are
    // missing, notif is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.notif;
      ImageView notif = ViewBindings.findChildViewById(rootView, id);
      if (notif == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, to fill the public rootView field. A
      // root that is not a RelativeLayout therefore throws ClassCastException before the toolbar
      // and later IDs are checked, instead of reaching the missing-ID exception.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      TextView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_Complete;
      TextView toolbarComplete = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComplete == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvshopName;
      EditText tvshopName = ViewBindings.findChildViewById(rootView, id);
      if (tvshopName == null) {
        break missingId;
      }

      id = R.id.tvshopPrice;
      EditText tvshopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvshopPrice == null) {
        break missingId;
      }

      id = R.id.vConvertibleFinishView;
      View vConvertibleFinishView = ViewBindings.findChildViewById(rootView, id);
      if (vConvertibleFinishView == null) {
        break missingId;
      }

      // Casts rootView again for the private root. Both casts yield the same object as rootView_.
      return new ActivityArticleShopMessageAddBinding((RelativeLayout) rootView, appBarLayout,
          constraintLayout, notif, picture, rootView_, toolbar, toolbarBack, toolbarComplete,
          toolbarTitle, tvshopName, tvshopPrice, vConvertibleFinishView);
    }
    // Resolves the failing numeric ID to its resource name for the message of the thrown
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
