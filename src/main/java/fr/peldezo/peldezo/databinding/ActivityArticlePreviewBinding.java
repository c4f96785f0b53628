/*
 * Holds direct references to the views of the activity_article_preview layout, so callers do not
 * have to look them up again. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID in a fixed order and builds the binding only when all
 * of them are present. The progress section is wrapped in its own PbProgressBinding, so its inner
 * views are reached through pbProgress rather than directly. Every field is final and is set only
 * by the private constructor, so a binding never changes after it is built.
 */
package fr.peldezo.peldezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wefika.flowlayout.FlowLayout;

import fr.peldezo.peldezo.R;

public final class ActivityArticlePreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so that view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final WebView content;

  @NonNull
  public final FlowLayout lableidLayout;

  @NonNull
  public final TextView mbj;

  @NonNull
  public final TextView mfb;

  /**
   * A nested binding rather than a view; the progress section's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final PbProgressBinding pbProgress;

  @NonNull
  public final SimpleDraweeView picture;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final FlowLayout topicLayout;

  @NonNull
  public final RecyclerView topicRecyclerView;

  @NonNull
  public final TextView tvArticleRequest1;

  @NonNull
  public final TextView tvArticleRequest2;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ImageView vArticleCoverImage;

  @NonNull
  public final RelativeLayout vArticleCoverRLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityArticlePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull WebView content,
      @NonNull FlowLayout lableidLayout, @NonNull TextView mbj, @NonNull TextView mfb,
      @NonNull PbProgressBinding pbProgress, @NonNull SimpleDraweeView picture,
      @NonNull TextView textTitle, @NonNull TextView title, @NonNull FlowLayout topicLayout,
      @NonNull RecyclerView topicRecyclerView, @NonNull TextView tvArticleRequest1,
      @NonNull TextView tvArticleRequest2, @NonNull TextView tvSelect,
      @NonNull ImageView vArticleCoverImage, @NonNull RelativeLayout vArticleCoverRLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.lableidLayout = lableidLayout;
    this.mbj = mbj;
    this.mfb = mfb;
    this.pbProgress = pbProgress;
    this.picture = picture;
    this.textTitle = textTitle;
    this.title = title;
    this.topicLayout = topicLayout;
    this.topicRecyclerView = topicRecyclerView;
    this.tvArticleRequest1 = tvArticleRequest1;
    this.tvArticleRequest2 = tvArticleRequest2;
    this.tvSelect = tvSelect;
    this.vArticleCoverImage = vArticleCoverImage;
    this.vArticleCoverRLayout = vArticleCoverRLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityArticlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent only supplies
    // layout parameters, and the root is added explicitly afterwards. Passing true with a null
    // parent fails at addView, so a parent is required in that case.
    View root = inflater.inflate(R.layout.activity_article_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePreviewBinding bind(@NonNull View rootView) {
    // id always holds the ID being searched for. When the labeled block is exited early, it still
    // names the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor. Because
    // lookups run in this order, the reported ID is the first missing one. For example, if both
    // content and mbj are absent, the exception names content, since its check runs earlier.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lableid_layout;
      FlowLayout lableidLayout = ViewBindings.findChildViewById(rootView, id);
      if (lableidLayout == null) {
        break missingId;
      }

      id = R.id.mbj;
      TextView mbj = ViewBindings.findChildViewById(rootView, id);
      if (mbj == null) {
        break missingId;
      }

      id = R.id.mfb;
      TextView mfb = ViewBindings.findChildViewById(rootView, id);
      if (mfb == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      View pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      // Wraps the found progress view in its own binding straight away, before picture and the
      // later IDs are checked.
      PbProgressBinding binding_pbProgress = PbProgressBinding.bind(pbProgress);

      id = R.id.picture;
      SimpleDraweeView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      FlowLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_recycler_view;
      RecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ArticleRequest1;
      TextView tvArticleRequest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleRequest1 == null) {
        break missingId;
      }

      id = R.id.tv_ArticleRequest2;
      TextView tvArticleRequest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleRequest2 == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.vArticleCoverImage;
      ImageView vArticleCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (vArticleCoverImage == null) {
        break missingId;
      }

      id = R.id.vArticleCoverRLayout;
      RelativeLayout vArticleCoverRLayout = ViewBindings.findChildViewById(rootView, id);
      if (vArticleCoverRLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root cast here throws ClassCastException if
      // the given view is not a RelativeLayout.
      return new ActivityArticlePreviewBinding((RelativeLayout) rootView, constraintLayout, content,
          lableidLayout, mbj, mfb, binding_pbProgress, picture, textTitle, title, topicLayout,
          topicRecyclerView, tvArticleRequest1, tvArticleRequest2, tvSelect, vArticleCoverImage,
          vArticleCoverRLayout);
    }
    // Turns the numeric ID into its resource name so the message shows the view in readable form.
    // The exception type is NullPointerException, although the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
