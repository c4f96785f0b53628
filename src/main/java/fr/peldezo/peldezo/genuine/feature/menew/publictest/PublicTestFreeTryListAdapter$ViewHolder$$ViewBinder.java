/*
 * Looks up the list row's picture, text and action views by resource id in a source and assigns
 * them to a ViewHolder's fields, and later sets those fields back to null. The bind call builds an
 * InnerUnbinder whose constructor does all the lookups, and calling unbind on it clears them; the
 * unbinder keeps the holder until then.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fr.peldezo.peldezo.R;

public class PublicTestFreeTryListAdapter$ViewHolder$$ViewBinder<T extends PublicTestFreeTryListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each bind call returns a new unbinder that does every lookup in its constructor.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PublicTestFreeTryListAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Required lookups fail when the id is absent, and the quoted text names the field in
            // that error.
            target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
            target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
            target.mtv_Price=finder.findRequiredViewAsType(source, R.id.tv_Price, "field 'mtv_Price'", TextView.class);
            target.test_number=finder.findRequiredViewAsType(source, R.id.test_number, "field 'test_number'", TextView.class);
            target.tv_using=finder.findRequiredViewAsType(source, R.id.tv_using, "field 'tv_using'", TextView.class);
            // These three are kept as plain views, so no type cast is checked.
            target.AppplyView=finder.findRequiredView(source, R.id.vConvertibleAppplyView, "field 'AppplyView'");
            target.SummitView=finder.findRequiredView(source, R.id.vConvertibleSummitView, "field 'SummitView'");
            target.JoinView=finder.findRequiredView(source, R.id.vConvertibleJoinView, "field 'JoinView'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call lands here because the first one cleared the target.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mPicture = null;
            target.mTitle = null;
            target.mtv_Price=null;
            target.test_number=null;
            target.tv_using=null;
            target.AppplyView=null;
            target.SummitView=null;
            target.JoinView=null;

            // Dropping the reference releases the holder and marks these bindings as cleared.
            this.target = null;
        }
    }
}
