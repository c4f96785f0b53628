/*
 * Binds the views of a PublicTestAddressInfoActivity layout to the activity's fields and wires
 * three clickable views to its onViewClicked handler, looking each view up in the given source
 * through ButterKnife's Finder. bind only builds an InnerUnbinder, whose constructor first lets
 * the base binder bind its own views and then does all the lookups here. unbind reverses this by
 * clearing the fields and detaching the listeners, so it belongs after bind and once only.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;

public class PublicTestAddressInfoActivity$$ViewBinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestAddressInfoActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * The returned unbinder is the only handle for undoing the binding later.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestAddressInfoActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the llAddress view so unbind can remove its listener; the next two fields do the same
     * for vOkExchangeTv and llCountry.
     */
    private View view2131296944;

    private View view2131297788;

    private View view2131296950;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // A required lookup fails with this description if llAddress is absent; the one view serves
      // both as the vRlAddress field and as a click source.
      view = finder.findRequiredView(source, R.id.llAddress, "field 'vRlAddress' and method 'onViewClicked'");
      target.vRlAddress = finder.castView(view, R.id.llAddress, "field 'vRlAddress'");
      view2131296944 = view;
      // DebouncingOnClickListener ignores a click that comes too soon after the last one, so quick
      // repeated taps do not reach the handler twice. The same onViewClicked serves all three
      // views and is passed the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType also casts, so a view of the wrong class fails during binding
      // rather than at first use.
      target.vAddressTv = finder.findRequiredViewAsType(source, R.id.vAddressTv, "field 'vAddressTv'", TextView.class);
      target.vCountryTv = finder.findRequiredViewAsType(source, R.id.tvCountry, "field 'vCountryTv'", TextView.class);
      target.vNameEt = finder.findRequiredViewAsType(source, R.id.etName, "field 'vNameEt'", EditText.class);
      target.vPhoneEt = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'vPhoneEt'", EditText.class);
      target.vAddressEt = finder.findRequiredViewAsType(source, R.id.etAddress, "field 'vAddressEt'", EditText.class);
      target.vZipCodeEt = finder.findRequiredViewAsType(source, R.id.etZipCode, "field 'vZipCodeEt'", EditText.class);
      target.vCityEt = finder.findRequiredViewAsType(source, R.id.etCity, "field 'vCityEt'", EditText.class);
      target.vPictureImg = finder.findRequiredViewAsType(source, R.id.picture, "field 'vPictureImg'", ImageView.class);
      target.vTitleTv = finder.findRequiredViewAsType(source, R.id.title, "field 'vTitleTv'", TextView.class);
      target.vConvertibleIntegralTv = finder.findRequiredViewAsType(source, R.id.vConvertibleIntegralTv, "field 'vConvertibleIntegralTv'", TextView.class);
      target.vNumTv = finder.findRequiredViewAsType(source, R.id.vNumTv, "field 'vNumTv'", TextView.class);
      target.vProgressBar = finder.findRequiredViewAsType(source, R.id.pb, "field 'vProgressBar'", ProgressBar.class);
      // vOkExchangeTv and llCountry get listeners only and are not stored on the target.
      view = finder.findRequiredView(source, R.id.vOkExchangeTv, "method 'onViewClicked'");
      view2131297788 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.llCountry, "method 'onViewClicked'");
      view2131296950 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is copied before super.unbind so the fields can still be cleared even if the
      // base drops its own reference.
      T target = this.target;
      super.unbind();

      target.vRlAddress = null;
      target.vAddressTv = null;
      target.vCountryTv = null;
      target.vNameEt = null;
      target.vPhoneEt = null;
      target.vAddressEt = null;
      target.vZipCodeEt = null;
      target.vCityEt = null;
      target.vPictureImg = null;
      target.vTitleTv = null;
      target.vConvertibleIntegralTv = null;
      target.vNumTv = null;
      target.vProgressBar = null;

      // Removing the listeners lets go of the anonymous listeners, which hold the target, so the
      // views no longer keep the activity reachable.
      view2131296944.setOnClickListener(null);
      view2131296944 = null;
      view2131297788.setOnClickListener(null);
      view2131297788 = null;
      view2131296950.setOnClickListener(null);
      view2131296950 = null;
    }
  }
}
