/*
 * Binds the views of MeFragment's layout to its fields and wires click handling. The constructor
 * looks up each view by id and stores it in the matching fragment field. It also attaches a
 * debouncing click listener to the clickable views, and each listener forwards to the same
 * MeFragment.onClick. The views that get listeners are kept in this class so that unbind can
 * detach them. Call bind once per inflated view to get an Unbinder, then call unbind exactly once;
 * a second call throws.
 */
package fr.peldezo.peldezo.genuine.feature.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.debug.EnvironmentButton;

/**
 * Does no lookups itself: the InnerUnbinder constructor performs every lookup and listener
 * assignment, and the returned object is the only handle that can release them.
 */
public class MeFragment$$ViewBinder<T extends fr.peldezo.peldezo.genuine.feature.me.MeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * A non-null target means the bindings are live; unbind sets it to null as its final step.
   */
  protected static class InnerUnbinder<T extends fr.peldezo.peldezo.genuine.feature.me.MeFragment> implements Unbinder {
    protected T target;

    /**
     * Each m*View field holds a view that received a click listener, kept only so unbind can
     * remove that listener. Views bound purely as fields, such as the picture and name, need no
     * such reference.
     */
    private View mLoginView;

    private View mLllView;

    private View mLl2View;

    private View mDynamicMenuLayoutView;

    private View mNewFeatureView;

    private View mMsgView;

    private View mRateView;

    private View mHeaderView;

    private View mFavoView;

    private View mTreasureView;

    private View mBaoliaoView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws if the id is absent from the inflated layout or the view has the
      // wrong type; the quoted description names the field in that error.
      target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", SimpleDraweeView.class);
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
      target.shop = finder.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
      // The login view is both a field and a click target, so it is fetched once as a plain View,
      // cast for the field, and the same instance gets the listener.
      view = finder.findRequiredView(source, R.id.login, "field 'mLoginTextView' and method 'onClick'");
      target.mLoginTextView = (TextView) finder.castView(view, R.id.login, "field 'mLoginTextView'");
      mLoginView = view;
      // ButterKnife's debouncing listener drops a click that arrives before the previous one's
      // re-enable has run, so a quick double tap reaches target.onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener calls the same target.onClick, which branches on the clicked view's id.
          target.onClick(p0);
        }
      });
      // The field is a plain View, so no cast is needed.
      target.mNotif = finder.findRequiredView(source, R.id.notif, "field 'mNotif'");
      view = finder.findRequiredView(source, R.id.lll, "field 'lll' and method 'onClick'");
      target.lll = (LinearLayout) finder.castView(view, R.id.lll, "field 'lll'");
      mLllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onClick'");
      target.ll2 = (LinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
      mLl2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.dynamicMenuLayout, "field 'dynamicMenuLayout' and method 'onClick'");
      target.dynamicMenuLayout = (LinearLayout) finder.castView(view, R.id.dynamicMenuLayout, "field 'dynamicMenuLayout'");
      mDynamicMenuLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.new_feature, "field 'new_feature' and method 'onClick'");
      target.new_feature = (TextView) finder.castView(view, R.id.new_feature, "field 'new_feature'");
      mNewFeatureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.dynamicMenuTitle = finder.findRequiredViewAsType(source, R.id.dynamicMenuTitle, "field 'dynamicMenuTitle'", TextView.class);
      target.mEnvironmentButton = finder.findRequiredViewAsType(source, R.id.login_environment_button, "field 'mEnvironmentButton'", EnvironmentButton.class);
      // From here on the views are click targets only: the fragment has no field for them and only
      // the listener is attached.
      view = finder.findRequiredView(source, R.id.msg, "method 'onClick'");
      mMsgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rate, "method 'onClick'");
      mRateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.header, "method 'onClick'");
      mHeaderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.favo, "method 'onClick'");
      mFavoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.treasure, "method 'onClick'");
      mTreasureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.baoliao, "method 'onClick'");
      mBaoliaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads target into a local first; a null target means unbind already ran, so a repeated
      // call fails fast instead of touching cleared fields.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping the fragment's view references lets the view tree be collected once the
      // fragment's view is gone; fragment code that uses these fields afterwards will hit null.
      target.mPicture = null;
      target.mName = null;
      target.shop = null;
      target.mLoginTextView = null;
      target.mNotif = null;
      target.lll = null;
      target.ll2 = null;
      target.dynamicMenuLayout = null;
      target.new_feature = null;
      target.dynamicMenuTitle = null;
      target.mEnvironmentButton = null;

      // The anonymous listeners capture target, so leaving them on the views would keep the
      // fragment reachable from the view tree.
      mLoginView.setOnClickListener(null);
      mLoginView = null;

      mLllView.setOnClickListener(null);
      mLllView = null;

      mLl2View.setOnClickListener(null);
      mLl2View = null;

      mDynamicMenuLayoutView.setOnClickListener(null);
      mDynamicMenuLayoutView = null;

      mNewFeatureView.setOnClickListener(null);
      mNewFeatureView = null;

      mMsgView.setOnClickListener(null);
      mMsgView = null;

      mRateView.setOnClickListener(null);
      mRateView = null;

      mHeaderView.setOnClickListener(null);
      mHeaderView = null;

      mFavoView.setOnClickListener(null);
      mFavoView = null;

      mTreasureView.setOnClickListener(null);
      mTreasureView = null;

      mBaoliaoView.setOnClickListener(null);
      mBaoliaoView = null;

      // Cleared last, so the guard at the top rejects any later call.
      this.target = null;
    }
  }
}
