/*
 * Binds a notification layout with a RelativeLayout root to ten typed child views, so callers can
 * reach them without their own id lookups. An instance comes only from bind, which both inflate
 * overloads end in. inflate builds the view tree from R.layout.getui_notification and may add it
 * to a parent. bind then looks up each required id below the root in a fixed order. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id, so a binding that exists
 * has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * Every field is final and set once by the private constructor, so the references never change
 * after bind returns.
 */
public final class GetuiNotificationBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as RelativeLayout because bind casts the given root to that
   * type; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below match layout ids one to one, and bind looks them up in this declared
   * order, which is also the order in which a missing view is detected.
   */
  @NonNull
  public final RelativeLayout getuiBigDefaultView;

  @NonNull
  public final ImageView getuiBigImageViewHeadsup;

  @NonNull
  public final TextView getuiBigNotificationDate;

  @NonNull
  public final ImageView getuiBigNotificationIcon;

  @NonNull
  public final ImageView getuiHeadsupBanner;

  @NonNull
  public final ImageView getuiIconHeadsup;

  @NonNull
  public final TextView getuiNotificationDate;

  @NonNull
  public final ImageView getuiNotificationIcon;

  @NonNull
  public final TextView getuiTimeHeadsup;

  @NonNull
  public final TextView getuiTitleHeadsup;

  /**
   * Private so that bind, which checks that each view exists, is the only way to build an
   * instance.
   */
  private GetuiNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout getuiBigDefaultView, @NonNull ImageView getuiBigImageViewHeadsup,
      @NonNull TextView getuiBigNotificationDate, @NonNull ImageView getuiBigNotificationIcon,
      @NonNull ImageView getuiHeadsupBanner, @NonNull ImageView getuiIconHeadsup,
      @NonNull TextView getuiNotificationDate, @NonNull ImageView getuiNotificationIcon,
      @NonNull TextView getuiTimeHeadsup, @NonNull TextView getuiTitleHeadsup) {
    this.rootView = rootView;
    this.getuiBigDefaultView = getuiBigDefaultView;
    this.getuiBigImageViewHeadsup = getuiBigImageViewHeadsup;
    this.getuiBigNotificationDate = getuiBigNotificationDate;
    this.getuiBigNotificationIcon = getuiBigNotificationIcon;
    this.getuiHeadsupBanner = getuiHeadsupBanner;
    this.getuiIconHeadsup = getuiIconHeadsup;
    this.getuiNotificationDate = getuiNotificationDate;
    this.getuiNotificationIcon = getuiNotificationIcon;
    this.getuiTimeHeadsup = getuiTimeHeadsup;
    this.getuiTitleHeadsup = getuiTitleHeadsup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned without being added to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view; attachment, if asked for, happens just below.
    View root = inflater.inflate(R.layout.getui_notification, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same id checks run whether or not the root was attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout with every listed id below it; a root of another type
   * throws ClassCastException at the cast in the return, and only after all lookups succeed.
   */
  @NonNull
  public static GetuiNotificationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each break leaves this block with id still holding the failed lookup, skipping the return
    // and reaching the error code after it. For example, if getui_big_defaultView and
    // getui_big_imageView_headsup are found but getui_big_notification_date is not, the exception
    // names getui_big_notification_date and the later ids are never searched.
    missingId: {
      id = R.id.getui_big_defaultView;
      RelativeLayout getuiBigDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup;
      ImageView getuiBigImageViewHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigImageViewHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_date;
      TextView getuiBigNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon;
      ImageView getuiBigNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_headsup_banner;
      ImageView getuiHeadsupBanner = ViewBindings.findChildViewById(rootView, id);
      if (getuiHeadsupBanner == null) {
        break missingId;
      }

      id = R.id.getui_icon_headsup;
      ImageView getuiIconHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiIconHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_date;
      TextView getuiNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon;
      ImageView getuiNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_time_headsup;
      TextView getuiTimeHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiTimeHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_title_headsup;
      TextView getuiTitleHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiTitleHeadsup == null) {
        break missingId;
      }

      return new GetuiNotificationBinding((RelativeLayout) rootView, getuiBigDefaultView,
          getuiBigImageViewHeadsup, getuiBigNotificationDate, getuiBigNotificationIcon,
          getuiHeadsupBanner, getuiIconHeadsup, getuiNotificationDate, getuiNotificationIcon,
          getuiTimeHeadsup, getuiTitleHeadsup);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
