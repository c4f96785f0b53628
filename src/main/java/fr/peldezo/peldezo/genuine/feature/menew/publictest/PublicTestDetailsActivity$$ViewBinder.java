/*
 * Binds the views of a public test details screen to fields of the activity, sends clicks on nine
 * of those views to the activity's single onViewClicked method, and undoes both on unbind. bind
 * builds an InnerUnbinder, and its constructor does all the work. It first lets the base binder
 * bind its own views, then looks up each required view by resource id in source, casts it and
 * stores it on the target. Views that also get a click listener are kept in private fields, so
 * unbind can detach the listeners after clearing the target's fields.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity$$ViewBinder;
import fr.peldezo.peldezo.view.RollPagerView;

/**
 * Generic over PublicTestDetailsActivity and its subclasses, so one binder serves all of them. It
 * adds this screen's views on top of whatever BaseActivity$$ViewBinder binds.
 */
public class PublicTestDetailsActivity$$ViewBinder<T extends PublicTestDetailsActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // No binding happens in this method itself; the InnerUnbinder constructor does it, and the
        // returned object is what the caller keeps to release the views later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends PublicTestDetailsActivity> extends
            BaseActivity$$ViewBinder.InnerUnbinder<T> {
        /**
         * These nine fields hold the views that received a click listener. unbind nulls the
         * target's own fields before it removes the listeners, so these copies are how unbind
         * still reaches each view.
         */
        private View toolbarView;
        private View commodityView;
        private View commentView;
        private View reportView;
        private View detailsView;
        private View evaPerNumView;
        private View requestedNumView;
        private View buyNowView;
        private View applyNowView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // super runs first so the base binder's views are bound before this screen's lookups
            // start.
            super(target, finder, source);

            // findRequiredViewAsType finds the id in source and casts the view to the given class.
            // The quoted string names the field in the error raised when the view is missing or
            // has the wrong type, so a layout without R.id.sc fails here rather than leaving
            // vScrollView null.
            target.vScrollView = finder.findRequiredViewAsType(source, R.id.sc, "field 'vScrollView'", ScrollView.class);
            target.vBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'vBanner'", RollPagerView.class);
            // One local is reused for every clickable view. Each listener is attached to view
            // right after it is reassigned, so each listener ends up on its own view.
            View view;
            // For a clickable view, the view is found once as a plain View. castView then converts
            // it to the field's type, which is inferred from the assignment, and the same instance
            // also receives the listener.
            view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'onViewClicked'");
            target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
            toolbarView = view;
            // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. All
            // nine listeners forward to the same onViewClicked, which receives the clicked View
            // and has to tell the sources apart itself, for example by id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.vCdLinearLayout = finder.findRequiredViewAsType(source, R.id.cd_ll, "field 'vCdLinearLayout'", LinearLayout.class);
            // The four tabs-like text views under cd_ll each follow the same find, cast, store,
            // listen sequence. Their order matters only because a missing id stops binding at that
            // point.
            view = finder.findRequiredView(source, R.id.cd_tv_commodity, "field 'vCommodityTv' and method 'onViewClicked'");
            target.vCommodityTv = finder.castView(view, R.id.cd_tv_commodity, "field 'vCommodityTv'");
            commodityView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.cd_tv_comment, "field 'vCommentTv' and method 'onViewClicked'");
            target.vCommentTv = finder.castView(view, R.id.cd_tv_comment, "field 'vCommentTv'");
            commentView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.cd_tv_report, "field 'vReportTv' and method 'onViewClicked'");
            target.vReportTv = finder.castView(view, R.id.cd_tv_report, "field 'vReportTv'");
            reportView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.cd_tv_details, "field 'vDetailsTv' and method 'onViewClicked'");
            target.vDetailsTv = finder.castView(view, R.id.cd_tv_details, "field 'vDetailsTv'");
            detailsView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.vTitleTv = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'vTitleTv'", TextView.class);
            target.vLlPublicPeopleNum = finder.findRequiredViewAsType(source, R.id.vLlPublicPeopleNum, "field 'vLlPublicPeopleNum'", LinearLayout.class);
            target.vPublicPeopleNumTv = finder.findRequiredViewAsType(source, R.id.vPublicPeopleNumTv, "field 'vPublicPeopleNumTv'", TextView.class);
            target.vLlClaimConditions = finder.findRequiredViewAsType(source, R.id.vLlClaimConditions, "field 'vLlClaimConditions'", LinearLayout.class);
            target.vClaimConditionsTv = finder.findRequiredViewAsType(source, R.id.vClaimConditionsTv, "field 'vClaimConditionsTv'", TextView.class);
            target.vLlMarket = finder.findRequiredViewAsType(source, R.id.vLlMarket, "field 'vLlMarket'", LinearLayout.class);
            target.vMarketTv = finder.findRequiredViewAsType(source, R.id.vMarketTv, "field 'vMarketTv'", TextView.class);
            target.vContentLl = finder.findRequiredViewAsType(source, R.id.vContentLl, "field 'vContentLl'", LinearLayout.class);
            target.vEvaPerLl = finder.findRequiredViewAsType(source, R.id.vEvaPerLl, "field 'vEvaPerLl'", LinearLayout.class);
            // The RelativeLayout is bound without a listener. The clickable view is vEvaPerNumTv,
            // bound on the next lines.
            target.vRlEvaPerNumTv = finder.findRequiredViewAsType(source, R.id.vRlEvaPerNumTv, "field 'vRlEvaPerNumTv'", RelativeLayout.class);
            view = finder.findRequiredView(source, R.id.vEvaPerNumTv, "field 'vEvaPerNumTv' and method 'onViewClicked'");
            target.vEvaPerNumTv = finder.castView(view, R.id.vEvaPerNumTv, "field 'vEvaPerNumTv'");
            evaPerNumView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.vEvaPerRecyclerView = finder.findRequiredViewAsType(source, R.id.vEvaPerRecyclerView, "field 'vEvaPerRecyclerView'", RecyclerView.class);
            target.vTimeTitleTv = finder.findRequiredViewAsType(source, R.id.vTimeTitleTv, "field 'vTimeTitleTv'", TextView.class);
            // The days, hours, minutes and seconds text views are bound as plain TextViews with no
            // listener. Their ids use underscores, unlike the field names.
            target.vDaysTv = finder.findRequiredViewAsType(source, R.id.days_tv, "field 'vDaysTv'", TextView.class);
            target.vHoursTv = finder.findRequiredViewAsType(source, R.id.hours_tv, "field 'vHoursTv'", TextView.class);
            target.vMinutesTv = finder.findRequiredViewAsType(source, R.id.minutes_tv, "field 'vMinutesTv'", TextView.class);
            target.vSecondsTv = finder.findRequiredViewAsType(source, R.id.seconds_tv, "field 'vSecondsTv'", TextView.class);
            view = finder.findRequiredView(source, R.id.vRequestedNumTv, "field 'vRequestedNumTv' and method 'onViewClicked'");
            target.vRequestedNumTv = finder.castView(view, R.id.vRequestedNumTv, "field 'vRequestedNumTv'");
            requestedNumView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.vTimeLLayout = finder.findRequiredViewAsType(source, R.id.vTimeLLayout, "field 'vTimeLLayout'", LinearLayout.class);
            target.vWebProIntLl = finder.findRequiredViewAsType(source, R.id.vWebProIntLl, "field 'vWebProIntLl'", LinearLayout.class);
            target.vWebProInt = finder.findRequiredViewAsType(source, R.id.vWebProInt, "field 'vWebProInt'", WebView.class);
            target.vAssReportLl = finder.findRequiredViewAsType(source, R.id.vAssReportLl, "field 'vAssReportLl'", LinearLayout.class);
            target.vAssReportRecyclerView = finder.findRequiredViewAsType(source, R.id.vAssReportRecyclerView, "field 'vAssReportRecyclerView'", RecyclerView.class);
            target.vRelDiscountsLl = finder.findRequiredViewAsType(source, R.id.vRelDiscountsLl, "field 'vRelDiscountsLl'", LinearLayout.class);
            target.vRvInfoImages = finder.findRequiredViewAsType(source, R.id.rv_info_images, "field 'vRvInfoImages'", RecyclerView.class);
            target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
            // Both action layouts get a listener. The text view vApplyNowTv is bound separately
            // below without one, so its clicks reach onViewClicked only if they bubble through a
            // clickable view.
            view = finder.findRequiredView(source, R.id.vLayoutBuyNow, "field 'vLayoutBuyNow' and method 'onViewClicked'");
            target.vLayoutBuyNow = finder.castView(view, R.id.vLayoutBuyNow, "field 'vLayoutBuyNow'");
            buyNowView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.vLayoutApplyNow, "field 'vLayoutApplyNow' and method 'onViewClicked'");
            target.vLayoutApplyNow = finder.castView(view, R.id.vLayoutApplyNow, "field 'vLayoutApplyNow'");
            applyNowView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.vApplyNowTv = finder.findRequiredViewAsType(source, R.id.vApplyNowTv, "field 'vApplyNowTv'", TextView.class);
            target.vLoading = finder.findRequiredViewAsType(source, R.id.loading, "field 'vLoading'", TextView.class);
            // findRequiredView with no type class leaves vv and lh as plain View fields, so no
            // cast happens and only a missing id can fail.
            target.vv = finder.findRequiredView(source, R.id.vv, "field 'vv'");
            target.lh = finder.findRequiredView(source, R.id.lh, "field 'lh'");
        }

        @Override
        public void unbind() {
            // The target is copied into a local before super.unbind(), so the nulling below still
            // reaches the activity even if the base unbind clears its own target reference.
            T target = this.target;

            super.unbind();

            // Setting each field to null drops the activity's references to the views. After this,
            // any activity code that reads these fields gets null and must not run.
            target.vScrollView = null;
            target.vBanner = null;
            target.mToolbar = null;
            target.vCdLinearLayout = null;
            target.vCommodityTv = null;
            target.vCommentTv = null;
            target.vReportTv = null;
            target.vDetailsTv = null;
            target.vTitleTv = null;
            target.vLlPublicPeopleNum = null;
            target.vPublicPeopleNumTv = null;
            target.vLlClaimConditions = null;
            target.vClaimConditionsTv = null;
            target.vLlMarket = null;
            target.vMarketTv = null;
            target.vContentLl = null;
            target.vEvaPerLl = null;
            target.vRlEvaPerNumTv = null;
            target.vEvaPerNumTv = null;
            target.vEvaPerRecyclerView = null;
            target.vTimeTitleTv = null;
            target.vDaysTv = null;
            target.vHoursTv = null;
            target.vMinutesTv = null;
            target.vSecondsTv = null;
            target.vRequestedNumTv = null;
            target.vTimeLLayout = null;
            target.vWebProIntLl = null;
            target.vWebProInt = null;
            target.vAssReportLl = null;
            target.vAssReportRecyclerView = null;
            target.vRelDiscountsLl = null;
            target.vRvInfoImages = null;
            target.ll = null;
            target.vLayoutBuyNow = null;
            target.vLayoutApplyNow = null;
            target.vApplyNowTv = null;
            target.vLoading = null;
            target.vv = null;
            target.lh = null;

            // Each listener captures target, so clearing the listener also removes the view's path
            // back to the activity. These calls rely on the constructor having set all nine view
            // fields.
            toolbarView.setOnClickListener(null);
            toolbarView = null;
            commodityView.setOnClickListener(null);
            commodityView = null;
            commentView.setOnClickListener(null);
            commentView = null;
            reportView.setOnClickListener(null);
            reportView = null;
            detailsView.setOnClickListener(null);
            detailsView = null;
            evaPerNumView.setOnClickListener(null);
            evaPerNumView = null;
            requestedNumView.setOnClickListener(null);
            requestedNumView = null;
            buyNowView.setOnClickListener(null);
            buyNowView = null;
            applyNowView.setOnClickListener(null);
            applyNowView = null;
        }
    }
}
