/*
 * Connects the fab_take_photo view to a TreasureSelectedListFragment and later undoes that link.
 * bind hands the work to an InnerUnbinder, whose constructor stores the view in the fragment's
 * floatingActionButton and sends its clicks to onClick; unbind reverses each of these steps and
 * may be called only once.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fr.peldezo.peldezo.R;

public class TreasureSelectedListFragment$$ViewBinder<T extends TreasureSelectedListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TreasureSelectedListFragment> implements Unbinder {
    protected T target;

    private View fabTakePhotoView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.fab_take_photo, "field 'floatingActionButton' and method 'onClick'");
      target.floatingActionButton = finder.castView(view, R.id.fab_take_photo, "field 'floatingActionButton'");
      fabTakePhotoView = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has run again after
      // one, so a fast double tap calls onClick, and so opens the popup, only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here because the first one sets target to null as its last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.floatingActionButton = null;

      fabTakePhotoView.setOnClickListener(null);
      fabTakePhotoView = null;

      this.target = null;
    }
  }
}
