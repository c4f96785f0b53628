/*
 * Binds the add-photo holder's optional frame layout from its item view and clears it again on
 * unbind; the inner unbinder keeps the target so that unbind can null the field exactly once.
 */
package fr.peldezo.peldezo.activity.daigou;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fr.peldezo.peldezo.R;

public class DgPhotoAdapter$AddViewHolder$$ViewBinder<T extends DgPhotoAdapter.AddViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	/** Simple unbinder that has no specialization. */
	protected static class InnerUnbinder<T extends DgPhotoAdapter.AddViewHolder> implements Unbinder {
		protected T target;

		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			// findOptionalViewAsType leaves fl null when the layout has no view with this id, so
			// the holder must cope with a null field.
			target.fl = finder.findOptionalViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A second unbind finds the reference already cleared and throws instead of silently
			// succeeding.
			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}

			target.fl = null;

			this.target = null;
		}
	}
}
