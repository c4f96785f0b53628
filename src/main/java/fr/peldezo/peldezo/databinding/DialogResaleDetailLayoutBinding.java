/*
 * Binds the dialog_resale_detail_layout tree: a RelativeLayout root, an image view
 * vDeleteResaleImg, and three parallel sets of fields prefixed vEmail, vPhone and vWeChatId. Each
 * set is a LinearLayout, a TextView and an ImageView. inflate builds the tree and passes its root
 * to bind, which resolves all ten children in one pass. The binding is constructed only if none is
 * missing, after which callers reach each child through a final field.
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

public final class DialogResaleDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vDeleteResaleImg;

  @NonNull
  public final ImageView vEmailBtn;

  @NonNull
  public final LinearLayout vEmailRl;

  @NonNull
  public final TextView vEmailTv;

  @NonNull
  public final ImageView vPhoneBtn;

  @NonNull
  public final LinearLayout vPhoneRl;

  @NonNull
  public final TextView vPhoneTv;

  @NonNull
  public final ImageView vWeChatIdBtn;

  @NonNull
  public final LinearLayout vWeChatIdRl;

  @NonNull
  public final TextView vWeChatIdTv;

  private DialogResaleDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vDeleteResaleImg, @NonNull ImageView vEmailBtn,
      @NonNull LinearLayout vEmailRl, @NonNull TextView vEmailTv, @NonNull ImageView vPhoneBtn,
      @NonNull LinearLayout vPhoneRl, @NonNull TextView vPhoneTv, @NonNull ImageView vWeChatIdBtn,
      @NonNull LinearLayout vWeChatIdRl, @NonNull TextView vWeChatIdTv) {
    this.rootView = rootView;
    this.vDeleteResaleImg = vDeleteResaleImg;
    this.vEmailBtn = vEmailBtn;
    this.vEmailRl = vEmailRl;
    this.vEmailTv = vEmailTv;
    this.vPhoneBtn = vPhoneBtn;
    this.vPhoneRl = vPhoneRl;
    this.vPhoneTv = vPhoneTv;
    this.vWeChatIdBtn = vWeChatIdBtn;
    this.vWeChatIdRl = vWeChatIdRl;
    this.vWeChatIdTv = vWeChatIdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResaleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-generated LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResaleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the returned view the layout root itself,
    // which bind requires. Attaching happens next by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_resale_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResaleDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the chain. With ten required views,
      // only the earliest missing one is reported, even if several are absent.
      id = R.id.vDeleteResaleImg;
      ImageView vDeleteResaleImg = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteResaleImg == null) {
        break missingId;
      }

      id = R.id.vEmailBtn;
      ImageView vEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (vEmailBtn == null) {
        break missingId;
      }

      id = R.id.vEmailRl;
      LinearLayout vEmailRl = ViewBindings.findChildViewById(rootView, id);
      if (vEmailRl == null) {
        break missingId;
      }

      id = R.id.vEmailTv;
      TextView vEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (vEmailTv == null) {
        break missingId;
      }

      id = R.id.vPhoneBtn;
      ImageView vPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneBtn == null) {
        break missingId;
      }

      id = R.id.vPhoneRl;
      LinearLayout vPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneRl == null) {
        break missingId;
      }

      id = R.id.vPhoneTv;
      TextView vPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneTv == null) {
        break missingId;
      }

      // For example, if only vWeChatIdBtn and vWeChatIdTv are missing, seven lookups succeed and
      // id holds R.id.vWeChatIdBtn at the break. vWeChatIdRl and vWeChatIdTv are never searched
      // for.
      id = R.id.vWeChatIdBtn;
      ImageView vWeChatIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (vWeChatIdBtn == null) {
        break missingId;
      }

      id = R.id.vWeChatIdRl;
      LinearLayout vWeChatIdRl = ViewBindings.findChildViewById(rootView, id);
      if (vWeChatIdRl == null) {
        break missingId;
      }

      id = R.id.vWeChatIdTv;
      TextView vWeChatIdTv = ViewBindings.findChildViewById(rootView, id);
      if (vWeChatIdTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even after all children were found.
      return new DialogResaleDetailLayoutBinding((RelativeLayout) rootView, vDeleteResaleImg,
          vEmailBtn, vEmailRl, vEmailTv, vPhoneBtn, vPhoneRl, vPhoneTv, vWeChatIdBtn, vWeChatIdRl,
          vWeChatIdTv);
    }
    // The thrown message carries the resource name of whichever ID was last assigned, which is the
    // one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
