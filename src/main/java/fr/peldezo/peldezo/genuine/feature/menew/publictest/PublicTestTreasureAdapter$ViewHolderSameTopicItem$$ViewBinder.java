/*
 * Binds seven view fields of a same-topic list item holder to views found by id in a source object
 * through Butter Knife's Finder, and clears them again. bind passes the work to InnerUnbinder,
 * whose constructor does every lookup and keeps the target. The returned Unbinder must be kept so
 * that unbind can later null the fields.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public class PublicTestTreasureAdapter$ViewHolderSameTopicItem$$ViewBinder<T extends PublicTestTreasureAdapter.ViewHolderSameTopicItem> implements ViewBinder<T> {
  @CallSuper
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublicTestTreasureAdapter.ViewHolderSameTopicItem> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, naming the quoted field, if the id is absent or the view has another
      // type, so a layout mismatch shows up at bind time.
      target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mDescription = finder.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
      target.marticle = finder.findRequiredViewAsType(source, R.id.article, "field 'marticle'", ImageView.class);
      target.mAuthorName = finder.findRequiredViewAsType(source, R.id.author_name, "field 'mAuthorName'", TextView.class);
      target.mAuthorPicture = finder.findRequiredViewAsType(source, R.id.author_picture, "field 'mAuthorPicture'", SimpleDraweeView.class);
      target.mCommentCount = finder.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPicture = null;
      target.mTitle = null;
      target.mDescription = null;
      target.marticle = null;
      target.mAuthorName = null;
      target.mAuthorPicture = null;
      target.mCommentCount = null;

      // Dropping the reference releases the holder and marks this unbinder as used.
      this.target = null;
    }
  }
}
