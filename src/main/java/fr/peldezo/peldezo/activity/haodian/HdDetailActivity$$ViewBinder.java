/*
 * Binds the detail activity's layout views to its fields, looking each one up by id through a
 * Finder, and clears them again on unbind. bind hands the work to an InnerUnbinder. Its
 * constructor first lets the parent binder fill the inherited fields, then assigns this activity's
 * views. unbind undoes both steps. The parent classes are typed to the same target, so one binder
 * serves the subclass and its base together.
 */
package fr.peldezo.peldezo.activity.haodian;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;

public class HdDetailActivity$$ViewBinder<T extends fr.peldezo.peldezo.activity.haodian.HdDetailActivity> extends fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen eagerly inside the unbinder's constructor, so the returned Unbinder is
    // the only handle for releasing the fields later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends fr.peldezo.peldezo.activity.haodian.HdDetailActivity> extends fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The parent constructor runs first, so the base activity's views are bound before any of
      // the fields below.
      super(target, finder, source);
      // Each required lookup reports the quoted field name if the id is absent from the layout or
      // the view has the wrong type.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
      target.mIndicator = finder.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'mIndicator'", TextView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvPlace = finder.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
      target.tvOpenTime = finder.findRequiredViewAsType(source, R.id.tvOpenTime, "field 'tvOpenTime'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
      target.tvYhqDesc = finder.findRequiredViewAsType(source, R.id.tvYhqDesc, "field 'tvYhqDesc'", TextView.class);
      target.ivGet = finder.findRequiredViewAsType(source, R.id.ivGet, "field 'ivGet'", ImageView.class);
      target.ivYhqBg = finder.findRequiredViewAsType(source, R.id.ivYhqBg, "field 'ivYhqBg'", ImageView.class);
      target.llContent = finder.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
      target.llPhone = finder.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
      target.llDaohang = finder.findRequiredViewAsType(source, R.id.llDaohang, "field 'llDaohang'", LinearLayout.class);
      target.llYhqBg = finder.findRequiredViewAsType(source, R.id.llYhqBg, "field 'llYhqBg'", LinearLayout.class);
      // This field is typed as a plain View, so no type is checked or cast here.
      target.mRvInfoImagesTitle = finder.findRequiredView(source, R.id.rv_info_images_title, "field 'mRvInfoImagesTitle'");
      target.mImagesRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_info_images, "field 'mImagesRecyclerView'", RecyclerView.class);
      target.llShare = finder.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
      target.llYhq = finder.findRequiredViewAsType(source, R.id.llYhq, "field 'llYhq'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // The target is read into a local before the parent unbinds, so the nulling below does not
      // depend on the inherited reference afterwards.
      T target = this.target;
      super.unbind();

      // Every field assigned in the constructor is cleared here, so adding a binding means adding
      // a line in both places.
      target.mViewPager = null;
      target.mIndicator = null;
      target.tvTitle = null;
      target.tvPlace = null;
      target.tvOpenTime = null;
      target.tvContent = null;
      target.tvYhqDesc = null;
      target.ivGet = null;
      target.ivYhqBg = null;
      target.llContent = null;
      target.llPhone = null;
      target.llDaohang = null;
      target.llYhqBg = null;
      target.mRvInfoImagesTitle = null;
      target.mImagesRecyclerView = null;
      target.llShare = null;
      target.llYhq = null;
    }
  }
}
