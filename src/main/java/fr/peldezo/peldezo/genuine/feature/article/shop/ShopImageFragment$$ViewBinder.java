/*
 * Binds the single picture field of a ShopImageFragment to the ImageView with id picture in the
 * source, and nulls it again on unbind; the lookup throws if that view is missing or is not an
 * ImageView.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fr.peldezo.peldezo.R;

public class ShopImageFragment$$ViewBinder<T extends ShopImageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopImageFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPicture = null;

      this.target = null;
    }
  }
}
