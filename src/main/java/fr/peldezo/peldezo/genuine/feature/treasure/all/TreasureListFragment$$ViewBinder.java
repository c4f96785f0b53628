/*
 * Wires TreasureListFragment's photo button. bind looks up the required fab_take_photo view in the
 * source, stores it in the fragment's floatingActionButton field, and routes its clicks to the
 * fragment's onClick. The returned unbinder undoes both. unbind may run only once, because a
 * second call finds target null and throws.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fr.peldezo.peldezo.R;

public class TreasureListFragment$$ViewBinder<T extends TreasureListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TreasureListFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the clicked view so unbind can remove its listener after the fragment's field has been
     * set to null.
     */
    private View view2131296629;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from the source. The quoted text names the
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.fab_take_photo, "field 'floatingActionButton' and method 'onClick'");
      target.floatingActionButton = (ImageView) finder.castView(view, R.id.fab_take_photo, "field 'floatingActionButton'");
      view2131296629 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
        T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.floatingActionButton = null;

      view2131296629.setOnClickListener(null);
      view2131296629 = null;

      this.target = null;
    }
  }
}
