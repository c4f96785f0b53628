/*
 * Binds the fragment_upload layout: a LinearLayout root holding two image buttons, a text field
 * for upload info and a Fresco SimpleDraweeView that shows the photo. The inflate overloads
 * inflate without attaching, attach by hand if asked and then call bind. bind checks each required
 * child by id and throws a NullPointerException naming the first one that is missing.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public final class FragmentUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonOpenUploadDialog;

  @NonNull
  public final ImageView buttonUpload;

  /**
   * Refers to the same view as rootView, since bind takes it from the layout root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editTextUploadInfo;

  @NonNull
  public final SimpleDraweeView imagePhotoToUpload;

  private FragmentUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonOpenUploadDialog, @NonNull ImageView buttonUpload,
      @NonNull LinearLayout container, @NonNull EditText editTextUploadInfo,
      @NonNull SimpleDraweeView imagePhotoToUpload) {
    this.rootView = rootView;
    this.buttonOpenUploadDialog = buttonOpenUploadDialog;
    this.buttonUpload = buttonUpload;
    this.container = container;
    this.editTextUploadInfo = editTextUploadInfo;
    this.imagePhotoToUpload = imagePhotoToUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters while false keeps the returned view as the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_open_upload_dialog;
      ImageView buttonOpenUploadDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenUploadDialog == null) {
        break missingId;
      }

      id = R.id.button_upload;
      ImageView buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout. id keeps its previous value here,
      // which does no harm because no break follows.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.editText_upload_info;
      EditText editTextUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextUploadInfo == null) {
        break missingId;
      }

      id = R.id.image_photo_to_upload;
      SimpleDraweeView imagePhotoToUpload = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoToUpload == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields end up pointing at
      // one view.
      return new FragmentUploadBinding((LinearLayout) rootView, buttonOpenUploadDialog,
          buttonUpload, container, editTextUploadInfo, imagePhotoToUpload);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
