/*
 * Connects ShopDetailActivity's view fields to the views in its layout, adds click handling, and
 * undoes both on unbind. bind returns an InnerUnbinder. Its constructor first lets the
 * BaseActivity binder handle the inherited views, then looks up each view by resource id through
 * the Finder and stores it on the target. Four clickable views are also kept in private fields so
 * unbind can detach their listeners later. unbind must follow bind and clears every field this
 * class set, so the activity keeps no view references afterwards.
 */
package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import fr.peldezo.peldezo.R;

// Generated code from Butter Knife. Do not modify!
public class ShopDetailActivity$$ViewBinder<T extends fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailActivity> extends fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder<T> {
  /**
   * All binding happens in the InnerUnbinder constructor, and the returned object is the handle
   * used later to reverse it. The Finder and source are passed through unchanged, so whatever
   * source the Finder searches decides where views are found.
   */
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Extends the parent's unbinder, so one object binds and clears both the inherited BaseActivity
   * fields and the fields below.
   */
  protected static class InnerUnbinder<T extends fr.peldezo.peldezo.genuine.feature.article.shop.ShopDetailActivity> extends fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * These four fields exist so unbind can remove click listeners. Each holds the view found for
     * action_comment_layout, action_like_layout, address and tv_cell_phone, in that order, as
     * assigned in the constructor.
     */
    private View view2131296367;
    private View view2131296374;
    private View view2131296390;
    private View view2131297585;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The parent binds first, so a view missing from the inherited layout fails before any field
      // of this class is assigned.
      super(target, finder, source);

      View view;
      // findRequiredViewAsType throws if the id is absent from source or the view is not of the
      // given class. The quoted text names the field in that error. A layout missing any of these
      // ids therefore fails binding instead of leaving a null field.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
      target.mIndicator = finder.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'mIndicator'", TextView.class);
      target.mCollapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
      target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.content, "field 'mNestedScrollView'", NestedScrollView.class);
      target.mActionComment = finder.findRequiredViewAsType(source, R.id.action_comment, "field 'mActionComment'", TextView.class);
      // A view that also gets a click handler is looked up once as a plain View, then castView
      // assigns it to the field. The field and the listener therefore share the same instance.
      view = finder.findRequiredView(source, R.id.action_comment_layout, "field 'mActionCommentLayout' and method 'onViewClicked'");
      target.mActionCommentLayout = finder.castView(view, R.id.action_comment_layout, "field 'mActionCommentLayout'");
      view2131296367 = view;
      // DebouncingOnClickListener drops further clicks posted before the previous one has been
      // handled, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // All four clickable views call the same onViewClicked, which tells them apart by view
          // id.
          target.onViewClicked(p0);
        }
      });
      target.mActionLike = finder.findRequiredViewAsType(source, R.id.action_like, "field 'mActionLike'", TextView.class);
      view = finder.findRequiredView(source, R.id.action_like_layout, "field 'mActionLikeLayout' and method 'onViewClicked'");
      target.mActionLikeLayout = finder.castView(view, R.id.action_like_layout, "field 'mActionLikeLayout'");
      view2131296374 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mActionShareLayout = finder.findRequiredViewAsType(source, R.id.action_share_layout, "field 'mActionShareLayout'", FrameLayout.class);
      target.mActionSave = finder.findRequiredViewAsType(source, R.id.action_save, "field 'mActionSave'", TextView.class);
      target.mActionSaveLayout = finder.findRequiredViewAsType(source, R.id.action_save_layout, "field 'mActionSaveLayout'", FrameLayout.class);
      // The loading and error containers are bound as plain View with no type check, since the
      // activity only toggles their visibility.
      target.mLoadingView = finder.findRequiredView(source, R.id.loading, "field 'mLoadingView'");
      target.mErrorView = finder.findRequiredView(source, R.id.error, "field 'mErrorView'");
      target.mErrorText = finder.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
      view = finder.findRequiredView(source, R.id.address, "field 'mAddress' and method 'onViewClicked'");
      target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
      view2131296390 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mCellPhoneContainer = finder.findRequiredView(source, R.id.view_call, "field 'mCellPhoneContainer'");
      view = finder.findRequiredView(source, R.id.tv_cell_phone, "field 'mCellPhone' and method 'onViewClicked'");
      target.mCellPhone = finder.castView(view, R.id.tv_cell_phone, "field 'mCellPhone'");
      view2131297585 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
      target.mDescription = finder.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
      target.mWorkTime = finder.findRequiredViewAsType(source, R.id.worktime, "field 'mWorkTime'", TextView.class);
      target.mCustomInfoView = finder.findRequiredView(source, R.id.view_shop_custom_info, "field 'mCustomInfoView'");
      target.mTvLabel = finder.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
      target.mTvCustomInfoTitle = finder.findRequiredViewAsType(source, R.id.tv_custom_info_title, "field 'mTvCustomInfoTitle'", TextView.class);
      target.mTvCustomInfoDes = finder.findRequiredViewAsType(source, R.id.tv_custom_info_des, "field 'mTvCustomInfoDes'", TextView.class);
      target.mRvInfoImagesTitle = finder.findRequiredView(source, R.id.rv_info_images_title, "field 'mRvInfoImagesTitle'");
      target.mImagesRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_info_images, "field 'mImagesRecyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
      // The target is copied to a local before super.unbind. This lets the method still clear its
      // fields even if the parent's unbind discards its own reference.
      T target = this.target;
      super.unbind();

      // Nulling every field lets the views be collected while the activity object lives on. Any
      // use of these fields after unbind would meet null.
      target.mViewPager = null;
      target.mIndicator = null;
      target.mCollapsingToolbar = null;
      target.mAppBarLayout = null;
      target.mToolbar = null;
      target.mRecyclerView = null;
      target.mNestedScrollView = null;
      target.mActionComment = null;
      target.mActionCommentLayout = null;
      target.mActionLike = null;
      target.mActionLikeLayout = null;
      target.mActionShareLayout = null;
      target.mActionSave = null;
      target.mActionSaveLayout = null;
      target.mLoadingView = null;
      target.mErrorView = null;
      target.mErrorText = null;
      target.mAddress = null;
      target.mCellPhoneContainer = null;
      target.mCellPhone = null;
      target.mTitle = null;
      target.mDescription = null;
      target.mWorkTime = null;
      target.mCustomInfoView = null;
      target.mTvLabel = null;
      target.mTvCustomInfoTitle = null;
      target.mTvCustomInfoDes = null;
      target.mRvInfoImagesTitle = null;
      target.mImagesRecyclerView = null;

      // Listeners are detached through the kept references, because the target's fields were just
      // set to null. These references are nulled too, so unbind is meant to run once per bind: a
      // second call would dereference null here.
      view2131296367.setOnClickListener(null);
      view2131296367 = null;
      view2131296374.setOnClickListener(null);
      view2131296374 = null;
      view2131296390.setOnClickListener(null);
      view2131296390 = null;
      view2131297585.setOnClickListener(null);
      view2131297585 = null;
    }
  }
}
