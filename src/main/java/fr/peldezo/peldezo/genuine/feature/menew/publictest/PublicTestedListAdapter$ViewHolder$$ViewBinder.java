/*
 * Finds the row views of a list item's view holder by id, stores them in its fields, and clears
 * them again on unbind. bind returns an InnerUnbinder whose constructor does every lookup, so the
 * holder's fields are set as soon as bind returns. Calling unbind on that object nulls the five
 * fields and its own stored target.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fr.peldezo.peldezo.R;

public class PublicTestedListAdapter$ViewHolder$$ViewBinder<T extends PublicTestedListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PublicTestedListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails if the id is absent or the view has a different type, and the
      // quoted string names the field in that error.
      target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mtv_Price = finder.findRequiredViewAsType(source, R.id.tv_Price, "field 'mtv_Price'", TextView.class);
      target.mtv_Number = finder.findRequiredViewAsType(source, R.id.tv_Number, "field 'mtv_Number'", TextView.class);
      // JoinView is bound as a plain View with no type check, unlike the four fields above.
      target.JoinView = finder.findRequiredView(source, R.id.vConvertibleJoinView, "field 'JoinView'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPicture = null;
      target.mTitle = null;
      target.mtv_Price = null;
      target.mtv_Number = null;
      target.JoinView = null;

      this.target = null;
    }
  }
}
