/*
 * Binds the twelve child views of one row in PublicTestMyTestChildListAdapter into its ViewHolder,
 * with source being the row the Finder searches. Binding happens inside the InnerUnbinder
 * constructor, so bind returns only after every view was found. unbind then nulls the same twelve
 * fields and forgets the holder, so each holder can be unbound only once.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import fr.peldezo.peldezo.R;

public class PublicTestMyTestChildListAdapter$ViewHolder$$ViewBinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestChildListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestMyTestChildListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each id must exist in the row layout with the listed class, or the lookup throws and none
      // of the later fields get bound.
      target.mPicture = finder.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mvTimeTv = finder.findRequiredViewAsType(source, R.id.vTimeTv, "field 'mvTimeTv'", TextView.class);
      target.mvTestStatusTv = finder.findRequiredViewAsType(source, R.id.vTestStatusTv, "field 'mvTestStatusTv'", TextView.class);
      target.mvStatusAboutTv = finder.findRequiredViewAsType(source, R.id.vStatusAboutTv, "field 'mvStatusAboutTv'", TextView.class);
      target.mvConvertibleIntegralTv = finder.findRequiredViewAsType(source, R.id.vConvertibleIntegralTv, "field 'mvConvertibleIntegralTv'", TextView.class);
      target.mll_buy = finder.findRequiredViewAsType(source, R.id.ll_buy, "field 'mll_buy'", LinearLayout.class);
      // mivBuy is looked up as a TextView, so the ivBuy view in the layout must be a TextView.
      target.mivBuy = finder.findRequiredViewAsType(source, R.id.ivBuy, "field 'mivBuy'", TextView.class);
      target.mll_wl = finder.findRequiredViewAsType(source, R.id.ll_wl, "field 'mll_wl'", LinearLayout.class);
      target.mtv_wl = finder.findRequiredViewAsType(source, R.id.tv_wl, "field 'mtv_wl'", TextView.class);
      // mcard and mll come from ids with other names, wl_card and detial_ll, so renaming either id
      // means changing these lines too.
      target.mcard = finder.findRequiredViewAsType(source, R.id.wl_card, "field 'mcard'", TextView.class);
      target.mll = finder.findRequiredViewAsType(source, R.id.detial_ll, "field 'mll'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null, as set at the end of the first call, and throws instead
      // of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPicture = null;
      target.mTitle = null;
      target.mvTimeTv = null;
      target.mvTestStatusTv = null;
      target.mvStatusAboutTv = null;
      target.mvConvertibleIntegralTv = null;
      target.mll_buy = null;
      target.mivBuy = null;
      target.mll_wl = null;
      target.mtv_wl = null;
      target.mcard = null;
      target.mll = null;

      // Clearing the reference lets the holder go and arms the check above.
      this.target = null;
    }
  }
}
