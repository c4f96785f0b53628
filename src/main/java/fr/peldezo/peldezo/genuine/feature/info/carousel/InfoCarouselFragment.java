/*
 * Shows one carousel page and, when the page is tapped, opens the screen its click link points to
 * and records analytics. The Navigator and EventLogger fields are filled in onCreate through the
 * host activity's application component, so the host must be a BaseActivity. mClickLink and mTitle
 * are not set in this class; InfoCarouselFragmentBuilder.injectArguments copies them from the
 * fragment arguments. The view binding exists only between onCreateView and onDestroyView. The tap
 * listener reads mClickLink when it fires, sends it through redirectActivity, and then logs the
 * topic-title event.
 */
package fr.peldezo.peldezo.genuine.feature.info.carousel;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentTopicInfoBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.ImageFragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.util.CategoryAndIdUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

public class InfoCarouselFragment extends ImageFragment {

    private static final String TAG = "InfoCarouselFragment";

    @Inject Navigator mNavigator;
    @Inject
    EventLogger mEventLogger;

    /**
     * Link the tap is routed on. getId and trackHomeBanner read this field directly, not the local
     * copy that redirectActivity may decode.
     */
    String mClickLink;
    String mTitle;
    private FragmentTopicInfoBinding binding;

    public InfoCarouselFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs after super.onCreate. requireActivity throws IllegalStateException when
        // the fragment is not attached, and the cast fails unless the host extends BaseActivity.
        super.onCreate(savedInstanceState);
        ((BaseActivity) requireActivity()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTopicInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding is null only when no view was created. The listener goes on the root view,
        // so the whole page is the tap target.
        if (binding != null) {
            binding.getRoot().setOnClickListener(view -> {
                // When an id is not numeric or is missing, getId throws NumberFormatException out
                // of redirectActivity, because Integer.parseInt(null) throws it too. That skips
                // trackHomeBanner, but the exception is logged here and the topic event below is
                // still sent.
                try {
                    redirectActivity(mClickLink);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "Banner link id is not numeric: " + mClickLink, e);
                }
                Bundle params = new Bundle();
                params.putString("话题名称", mTitle);
                if (mEventLogger != null) {
                    mEventLogger.logFirebase("click_topic_scrollimage", params);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void redirectActivity(String link) {
        Activity activity = requireActivity();
        // Branch order decides the target. A link containing "searchKey" goes to search even if it
        // also contains "deal" or "articleid". Otherwise article, deal, topic and plain URL are
        // tried in turn. A link matching none of them opens nothing but is still tracked.
        if (link.contains("searchKey")) {
            try {
                // Decoding first lets the query values be read from an escaped link. A malformed
                // percent escape throws IllegalArgumentException, which is caught below, and
                // tracking still runs afterwards.
                link = URLDecoder.decode(link, "UTF-8");
                String searchKey = getSearchKeyWord(link, "searchKey");
                String category = getSearchKeyWord(link, "category");
                // A missing category becomes empty, which matches none of the branches below, so
                // no search screen opens.
                if (category == null) {
                    category = "";
                }
                // Categories are matched by substring and checked in this order. Only the
                // navigation title passed to search differs between the three branches.
                if (category.contains("article")) {
                    mNavigator.search(requireActivity(), activity.getString(R.string.nav_title_article), searchKey);
                } else if (category.contains("deal")) {
                    mNavigator.search(requireActivity(), activity.getString(R.string.nav_title_info), searchKey);
                } else if (category.contains("treasure")) {
                    mNavigator.search(requireActivity(), activity.getString(R.string.nav_title_treasure), searchKey);
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (link.contains("articleid")) {
            int articleId = getId("articleid");
            mNavigator.article(requireActivity(), articleId, null, null, null);
        } else if (link.contains("deal")) {
            // "dealid" is tested before the bare "deal/" path because both contain "deal".
            if (link.contains("dealid")) {
                int infoId = getId("dealid");
                mNavigator.info(requireActivity(), infoId, null, 0, null);
            } else if (link.contains("deal/")) {
                // Adding 5, the length of "deal/", keeps only the text after it. For example, a
                // link ending in "deal/my-offer" gives the slug "my-offer".
                String infoSlug = link.substring(link.indexOf("deal/") + 5);
                mNavigator.info(requireActivity(), infoSlug, null, 0, null);
            } else {
                mNavigator.externalWebView(requireActivity(), link);
            }
        } else if (link.contains("topicid")) {
            int topicId = getId("topicid");
            mNavigator.topic(requireActivity(), topicId, null);
        } else if (URLUtil.isValidUrl(link)) {
            mNavigator.customTabWebView(requireActivity(), link);
        }
        trackHomeBanner();
    }

    /**
     * Throws NumberFormatException when the parameter is absent or not a number, and does not
     * catch it, so the click listener handles it.
     */
    private int getId(String key) {
        String idText = UrlUtils.getQueryParameter(this.mClickLink, key);
        return Integer.parseInt(idText);
    }

    private String getSearchKeyWord(String link, String key) {

        return UrlUtils.getQueryString(link, key);
    }

    /**
     * Category and item id are both derived from mClickLink by CategoryAndIdUtil. This runs after
     * every branch of redirectActivity that finishes without throwing.
     */
    private void trackHomeBanner() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "");
        bundle.putString("category", new CategoryAndIdUtil().getCategory(mClickLink));
        bundle.putString("item_id", new CategoryAndIdUtil().getCategoryId(mClickLink));
        Log.i(TAG, "trackHomeBanner: " + bundle);
        if (mEventLogger != null) {
            mEventLogger.logFirebase("click_home_scrollView", bundle);
        }
    }
}
