/*
 * Binds the activity_resale_text layout to typed references. inflate turns the layout resource
 * into a view tree. bind then walks that tree, looking up 37 child views by ID in a fixed order,
 * and hands them all to a private constructor. The resulting object holds the FrameLayout root
 * plus one final public field per child, so callers reach views through fields instead of their
 * own lookups. Binding is all-or-nothing: the first absent ID stops the walk and raises a
 * NullPointerException naming that resource, so no instance ever holds a null view.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.peldezo.peldezo.R;

/**
 * Final, and constructible only from bind, so every instance comes from a pass in which all
 * required lookups succeeded.
 */
public final class ActivityResaleTextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type gives callers a
   * FrameLayout without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is assigned once from bind's lookup by resource ID and is
   * final, so a binding keeps pointing at the same view objects for its whole life.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * Typed as CheckBox, so the view under mailing_view must be a CheckBox or a subclass. Any other
   * class passes the null check in bind but fails its implicit cast with a ClassCastException
   * rather than the missing-ID error.
   */
  @NonNull
  public final CheckBox mailingView;

  @NonNull
  public final CheckBox postingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLabelClass;

  @NonNull
  public final RecyclerView recyclerViewLabelOther;

  @NonNull
  public final RecyclerView recyclerViewLabelQuality;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final TextView toolbarPublic;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final TextView vCancelGuide1;

  @NonNull
  public final TextView vCancelGuide2;

  @NonNull
  public final TextView vCancelGuide3;

  @NonNull
  public final TextView vCancelGuide4;

  @NonNull
  public final EditText vContentEt;

  @NonNull
  public final EditText vEditTextPhone;

  @NonNull
  public final EditText vEditTextWeChatId;

  @NonNull
  public final ImageView vGuide1;

  @NonNull
  public final ImageView vGuide2;

  @NonNull
  public final ImageView vGuide3;

  @NonNull
  public final ImageView vGuide4;

  @NonNull
  public final RelativeLayout vGuideRl1;

  @NonNull
  public final RelativeLayout vGuideRl2;

  @NonNull
  public final RelativeLayout vGuideRl3;

  @NonNull
  public final RelativeLayout vGuideRl4;

  @NonNull
  public final LinearLayout vInputPhoneOrWeChatIdLl;

  @NonNull
  public final RelativeLayout vLoadingRl;

  @NonNull
  public final TextView vNextGuide1;

  @NonNull
  public final TextView vNextGuide2;

  @NonNull
  public final TextView vNextGuide3;

  @NonNull
  public final TextView vResaleContactDetails;

  @NonNull
  public final TextView vResaleContactDetailsTips;

  @NonNull
  public final TextView vSelLocationAddressTv;

  @NonNull
  public final TextView vSelectedCountryTv;

  @NonNull
  public final EditText vShopPriceTv;

  /**
   * Only stores the references. All null checks happen in bind before this runs, which is why the
   * constructor does no validation of its own.
   */
  private ActivityResaleTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout llEmail, @NonNull CheckBox mailingView, @NonNull CheckBox postingView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewLabelClass,
      @NonNull RecyclerView recyclerViewLabelOther, @NonNull RecyclerView recyclerViewLabelQuality,
      @NonNull TextView toolbarCancel, @NonNull TextView toolbarPublic,
      @NonNull TextView toolbarTitle, @NonNull EditText userEmail, @NonNull TextView vCancelGuide1,
      @NonNull TextView vCancelGuide2, @NonNull TextView vCancelGuide3,
      @NonNull TextView vCancelGuide4, @NonNull EditText vContentEt,
      @NonNull EditText vEditTextPhone, @NonNull EditText vEditTextWeChatId,
      @NonNull ImageView vGuide1, @NonNull ImageView vGuide2, @NonNull ImageView vGuide3,
      @NonNull ImageView vGuide4, @NonNull RelativeLayout vGuideRl1,
      @NonNull RelativeLayout vGuideRl2, @NonNull RelativeLayout vGuideRl3,
      @NonNull RelativeLayout vGuideRl4, @NonNull LinearLayout vInputPhoneOrWeChatIdLl,
      @NonNull RelativeLayout vLoadingRl, @NonNull TextView vNextGuide1,
      @NonNull TextView vNextGuide2, @NonNull TextView vNextGuide3,
      @NonNull TextView vResaleContactDetails, @NonNull TextView vResaleContactDetailsTips,
      @NonNull TextView vSelLocationAddressTv, @NonNull TextView vSelectedCountryTv,
      @NonNull EditText vShopPriceTv) {
    this.rootView = rootView;
    this.container = container;
    this.llEmail = llEmail;
    this.mailingView = mailingView;
    this.postingView = postingView;
    this.recyclerView = recyclerView;
    this.recyclerViewLabelClass = recyclerViewLabelClass;
    this.recyclerViewLabelOther = recyclerViewLabelOther;
    this.recyclerViewLabelQuality = recyclerViewLabelQuality;
    this.toolbarCancel = toolbarCancel;
    this.toolbarPublic = toolbarPublic;
    this.toolbarTitle = toolbarTitle;
    this.userEmail = userEmail;
    this.vCancelGuide1 = vCancelGuide1;
    this.vCancelGuide2 = vCancelGuide2;
    this.vCancelGuide3 = vCancelGuide3;
    this.vCancelGuide4 = vCancelGuide4;
    this.vContentEt = vContentEt;
    this.vEditTextPhone = vEditTextPhone;
    this.vEditTextWeChatId = vEditTextWeChatId;
    this.vGuide1 = vGuide1;
    this.vGuide2 = vGuide2;
    this.vGuide3 = vGuide3;
    this.vGuide4 = vGuide4;
    this.vGuideRl1 = vGuideRl1;
    this.vGuideRl2 = vGuideRl2;
    this.vGuideRl3 = vGuideRl3;
    this.vGuideRl4 = vGuideRl4;
    this.vInputPhoneOrWeChatIdLl = vInputPhoneOrWeChatIdLl;
    this.vLoadingRl = vLoadingRl;
    this.vNextGuide1 = vNextGuide1;
    this.vNextGuide2 = vNextGuide2;
    this.vNextGuide3 = vNextGuide3;
    this.vResaleContactDetails = vResaleContactDetails;
    this.vResaleContactDetailsTips = vResaleContactDetailsTips;
    this.vSelLocationAddressTv = vSelLocationAddressTv;
    this.vSelectedCountryTv = vSelectedCountryTv;
    this.vShopPriceTv = vShopPriceTv;
  }

  /**
   * Returns the view that bind received, so after inflate it is the top-level view of the inflated
   * layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent LayoutParams to
   * resolve against, and nothing is attached.
   */
  @NonNull
  public static ActivityResaleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies LayoutParams for the root during inflation. It must be non-null
   * whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityResaleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root, which bind needs. With
    // true it would return parent instead. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_resale_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads and direct bind calls share this single checking and failure path.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. Every required ID must be present among its descendants, and
   * the view itself must be a FrameLayout, as enforced by the cast at the end.
   */
  @NonNull
  public static ActivityResaleTextBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first absent view,
    // which the error code reports.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the error code after
    // the block, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view carries the ID.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are absent. For example, with both
      // ll_email and user_email missing, the walk stops at ll_email first and the message names
      // only that one.
      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.mailing_view;
      CheckBox mailingView = ViewBindings.findChildViewById(rootView, id);
      if (mailingView == null) {
        break missingId;
      }

      id = R.id.posting_view;
      CheckBox postingView = ViewBindings.findChildViewById(rootView, id);
      if (postingView == null) {
        break missingId;
      }

      // recycler_view is a separate ID from the three recycler_view_label_* lists that follow;
      // each is looked up on its own. If an ID were duplicated in the layout, the view bound is
      // the first one found in child order.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_label_class;
      RecyclerView recyclerViewLabelClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabelClass == null) {
        break missingId;
      }

      id = R.id.recycler_view_label_other;
      RecyclerView recyclerViewLabelOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabelOther == null) {
        break missingId;
      }

      id = R.id.recycler_view_label_quality;
      RecyclerView recyclerViewLabelQuality = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabelQuality == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      TextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_public;
      TextView toolbarPublic = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPublic == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // user_email must resolve to an EditText or a subclass; a plain TextView under that ID would
      // pass the null check yet fail the implicit cast.
      id = R.id.user_email;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // Each numbered view in these groups is looked up on its own and required, so removing any
      // single numbered view from the layout makes every bind of it throw.
      id = R.id.vCancelGuide1;
      TextView vCancelGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (vCancelGuide1 == null) {
        break missingId;
      }

      id = R.id.vCancelGuide2;
      TextView vCancelGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (vCancelGuide2 == null) {
        break missingId;
      }

      id = R.id.vCancelGuide3;
      TextView vCancelGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (vCancelGuide3 == null) {
        break missingId;
      }

      id = R.id.vCancelGuide4;
      TextView vCancelGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (vCancelGuide4 == null) {
        break missingId;
      }

      id = R.id.vContentEt;
      EditText vContentEt = ViewBindings.findChildViewById(rootView, id);
      if (vContentEt == null) {
        break missingId;
      }

      id = R.id.vEditTextPhone;
      EditText vEditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextPhone == null) {
        break missingId;
      }

      id = R.id.vEditTextWeChatId;
      EditText vEditTextWeChatId = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextWeChatId == null) {
        break missingId;
      }

      id = R.id.vGuide1;
      ImageView vGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide1 == null) {
        break missingId;
      }

      id = R.id.vGuide2;
      ImageView vGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide2 == null) {
        break missingId;
      }

      id = R.id.vGuide3;
      ImageView vGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide3 == null) {
        break missingId;
      }

      id = R.id.vGuide4;
      ImageView vGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (vGuide4 == null) {
        break missingId;
      }

      id = R.id.vGuideRl1;
      RelativeLayout vGuideRl1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideRl1 == null) {
        break missingId;
      }

      id = R.id.vGuideRl2;
      RelativeLayout vGuideRl2 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideRl2 == null) {
        break missingId;
      }

      id = R.id.vGuideRl3;
      RelativeLayout vGuideRl3 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideRl3 == null) {
        break missingId;
      }

      id = R.id.vGuideRl4;
      RelativeLayout vGuideRl4 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideRl4 == null) {
        break missingId;
      }

      id = R.id.vInputPhoneOrWeChatIdLl;
      LinearLayout vInputPhoneOrWeChatIdLl = ViewBindings.findChildViewById(rootView, id);
      if (vInputPhoneOrWeChatIdLl == null) {
        break missingId;
      }

      // Only presence is checked, not visibility, so a view set to GONE or INVISIBLE in the layout
      // still binds normally.
      id = R.id.vLoadingRl;
      RelativeLayout vLoadingRl = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingRl == null) {
        break missingId;
      }

      id = R.id.vNextGuide1;
      TextView vNextGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (vNextGuide1 == null) {
        break missingId;
      }

      id = R.id.vNextGuide2;
      TextView vNextGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (vNextGuide2 == null) {
        break missingId;
      }

      id = R.id.vNextGuide3;
      TextView vNextGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (vNextGuide3 == null) {
        break missingId;
      }

      id = R.id.vResaleContactDetails;
      TextView vResaleContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (vResaleContactDetails == null) {
        break missingId;
      }

      id = R.id.vResaleContactDetailsTips;
      TextView vResaleContactDetailsTips = ViewBindings.findChildViewById(rootView, id);
      if (vResaleContactDetailsTips == null) {
        break missingId;
      }

      id = R.id.vSelLocationAddressTv;
      TextView vSelLocationAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (vSelLocationAddressTv == null) {
        break missingId;
      }

      id = R.id.vSelectedCountryTv;
      TextView vSelectedCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedCountryTv == null) {
        break missingId;
      }

      // Last check. Only when this succeeds does control reach the return below.
      id = R.id.vShopPriceTv;
      EditText vShopPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vShopPriceTv == null) {
        break missingId;
      }

      // The cast of rootView comes after all 37 lookups succeed, so a root that is not a
      // FrameLayout fails here with ClassCastException only once every child was found.
      return new ActivityResaleTextBinding((FrameLayout) rootView, container, llEmail, mailingView,
          postingView, recyclerView, recyclerViewLabelClass, recyclerViewLabelOther,
          recyclerViewLabelQuality, toolbarCancel, toolbarPublic, toolbarTitle, userEmail,
          vCancelGuide1, vCancelGuide2, vCancelGuide3, vCancelGuide4, vContentEt, vEditTextPhone,
          vEditTextWeChatId, vGuide1, vGuide2, vGuide3, vGuide4, vGuideRl1, vGuideRl2, vGuideRl3,
          vGuideRl4, vInputPhoneOrWeChatIdLl, vLoadingRl, vNextGuide1, vNextGuide2, vNextGuide3,
          vResaleContactDetails, vResaleContactDetailsTips, vSelLocationAddressTv,
          vSelectedCountryTv, vShopPriceTv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need not declare or catch it. It
    // aborts binding with no partial object returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
