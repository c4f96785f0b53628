/*
 * Binds the photo holder's image, container and delete views from its item view, and nulls all
 * three on unbind. Each lookup is optional, so any view missing from the layout leaves its field
 * null.
 */
package fr.peldezo.peldezo.activity.daigou;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fr.peldezo.peldezo.R;

public class DgPhotoAdapter$PhotoViewHolder$$ViewBinder<T extends DgPhotoAdapter.PhotoViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	/** Simple unbinder that has no specialization. */
	protected static class InnerUnbinder<T extends DgPhotoAdapter.PhotoViewHolder> implements Unbinder {
		protected T target;

		protected InnerUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			target.ivPhoto = finder.findOptionalViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
			target.rl = finder.findOptionalViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
			// The delete view is bound as a plain View with no type check, since the adapter only
			// attaches a click listener to it.
			target.mDeleteView = finder.findOptionalView(source, R.id.delete);
		}

		@Override
		public void unbind() {
			T target = this.target;
			// The target reference is cleared at the end of the first unbind, so calling unbind
			// again throws here.
			if (target == null) {
				throw new IllegalStateException("Bindings already cleared.");
			}

			target.ivPhoto = null;
			target.rl = null;
			target.mDeleteView = null;

			this.target = null;
		}
	}
}
