/*
 * Binds and clears the five view fields of a MessageListAdapter.ViewHolderMessage. bind creates an
 * InnerUnbinder. Its constructor looks up each view by resource id in the source through the
 * Finder and stores it in the holder. unbind later sets those same fields back to null and drops
 * its reference to the holder. An unbinder can be unbound once only, because the second call finds
 * no target.
 */
package fr.peldezo.peldezo.genuine.feature.message;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;

public class MessageListAdapter$ViewHolderMessage$$ViewBinder<T extends MessageListAdapter.ViewHolderMessage> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MessageListAdapter.ViewHolderMessage> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Every lookup is required. The string names the field in the error raised when the
            // view is absent or has another type.
            target.mCorner = finder.findRequiredViewAsType(source, R.id.corner, "field 'mCorner'", ImageView.class);
            target.mMessagePicture = finder.findRequiredViewAsType(source, R.id.message_picture, "field 'mMessagePicture'", SimpleDraweeView.class);
            target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
            target.mCommentCount = finder.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCount'", TextView.class);
            target.mUpdatedDate = finder.findRequiredViewAsType(source, R.id.updated_date, "field 'mUpdatedDate'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind fails here, because the first call set the target to null as its
            // last step.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mCorner = null;
            target.mMessagePicture = null;
            target.mTitle = null;
            target.mCommentCount = null;
            target.mUpdatedDate = null;

            this.target = null;
        }
    }
}
