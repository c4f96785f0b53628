/*
 * Shares a link, title, description and cached picture through one of three buttons, then logs the
 * share and closes the dialog. newInstance packs the values into the fragment arguments.
 * onCreateDialog injects the dependencies and reads the arguments back, so both are ready before
 * any click. onCreateView sends all three buttons to onClick. onClick flags the host detail
 * activity, looks up the picture in the cache, rewrites the link host for the stored country and
 * build, sets the share type, and dispatches on the button id; trackShare then reads the rewritten
 * link and clickId.
 */
package fr.peldezo.peldezo.genuine.feature.share;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.databinding.FragmentShareBinding;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;
import fr.peldezo.peldezo.util.VolleyManager;

import javax.inject.Inject;

/**
 * Share dialog of the detail pages (deals, articles, goods, shops, coupons): WeChat chat, WeChat
 * Moments or the system share sheet. The share image is taken from the Volley cache by URL.
 */
public class ShareDialogFragment extends DialogFragment {

  private static final String TAG = "ShareDialogFragment";
  /**
   * Argument keys written by newInstance and read back in onCreateDialog; both sides must use the
   * same constants.
   */
  private static final String PICTURE_LINK = "picture_link";
  private static final String TITLE = "title";
  private static final String DEC = "dec";
  private static final String LINK = "link";
  private static final String ISBAICAI = "isbaicai";
  /**
   * The cache check and the fetch in onClick use the same size pair, so the fetch finds the entry
   * that the check saw.
   */
  public static final int SHARE_BITMAP_WIDTH = 500;
  public static final int SHARE_BITMAP_HEIGHT = 500;
  private String mPictureLink;
  private String mLink;
  private String mTitle;
  private String mDescription;

  private boolean isBaicai;
  private FragmentShareBinding binding;
  /**
   * Filled by the inject call in onCreateDialog; they stay null until then.
   */
  @Inject WeiXinShareManager mWeiXinShareManager;
  @Inject Navigator mNavigator;
  @Inject EventLogger mEventLogger;
  @Inject ISharedPreferences mSharedPreferences;
  /**
   * Set by the caller after construction and passed to setType; for resale links it is logged as
   * "id". It is not in the arguments bundle, so a fragment rebuilt by the system starts with 0.
   */
  public int clickId;

  /**
   * The values go into the arguments bundle rather than fields, so they survive the system
   * rebuilding the fragment.
   */
  public static ShareDialogFragment newInstance(String link, String title, String description, String picture_link, boolean isbaicai) {
    Bundle args = new Bundle();
    ShareDialogFragment fragment = new ShareDialogFragment();
    args.putString(PICTURE_LINK,picture_link);
    args.putString(LINK, link);
    args.putString(TITLE, title);
    args.putString(DEC, description);
    args.putBoolean(ISBAICAI, isbaicai);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    if (window != null) {
      // requestFeature has to run before the window gets content; at this point the dialog has
      // none yet.
      window.requestFeature(Window.FEATURE_NO_TITLE);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    ((PeldezoApplication) requireActivity().getApplication()).getApplicationComponent().inject(this);
    // Without arguments the strings stay null and isBaicai stays false.
    if (getArguments() != null) {
      mPictureLink = getArguments().getString(PICTURE_LINK);
      mLink = getArguments().getString(LINK);
      mTitle = getArguments().getString(TITLE);
      mDescription = getArguments().getString(DEC);
      isBaicai = getArguments().getBoolean(ISBAICAI);
    }
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
    binding= FragmentShareBinding.inflate(inflater,container,false);
    // All three buttons share one handler, which tells them apart by view id.
    binding.shareFriend.setOnClickListener(this::onClick);
    binding.shareTimeline.setOnClickListener(this::onClick);
    binding.shareMore.setOnClickListener(this::onClick);
    return binding.getRoot();
  }

  public void onClick(View view) {
    // Sets showMsg on whichever of the four detail activities hosts the dialog; any other host is
    // left alone.
    if(requireActivity() instanceof TreasureDetailActivity){
      TreasureDetailActivity activity = (TreasureDetailActivity) requireActivity();
      activity.showMsg = true;
    }else if(requireActivity() instanceof ArticleDetailActivity){
      ArticleDetailActivity activity = (ArticleDetailActivity) requireActivity();
      activity.showMsg = true;
    }else if(requireActivity() instanceof InfoBaicaiDetailActivity){
      InfoBaicaiDetailActivity activity = (InfoBaicaiDetailActivity) requireActivity();
      activity.showMsg = true;
    }else if(requireActivity() instanceof InfoDetailNewActivity){
      InfoDetailNewActivity activity = (InfoDetailNewActivity) requireActivity();
      activity.showMsg = true;
    }
    // No download starts here: if the picture is not cached at 500x500, bitmap stays null and null
    // is what the share manager receives.
    Bitmap bitmap = null;
    if(VolleyManager.get().getImageLoader().isCached(mPictureLink,SHARE_BITMAP_WIDTH,SHARE_BITMAP_HEIGHT)){
      bitmap = VolleyManager.get().getImageLoader()
          .get(mPictureLink, new VolleyManager.EmptyImageListener(), SHARE_BITMAP_WIDTH,SHARE_BITMAP_HEIGHT)
          .getBitmap();
      Log.e("share_debug","VolleyManager:"+(bitmap.getByteCount()/1024));
    }

    // The chain below takes the first country flag that is true; a country outside these six falls
    // through to the www host.
    boolean isFrance = CountryEndpoint.get(mSharedPreferences).isFrance();
    boolean isGermany = CountryEndpoint.get(mSharedPreferences).isGermany();
    boolean isSpain = CountryEndpoint.get(mSharedPreferences).isSpain();
    boolean isItaly = CountryEndpoint.get(mSharedPreferences).isItaly();
    boolean isNetherlands = CountryEndpoint.get(mSharedPreferences).isNetherlands();
    boolean isUnitedKingdom = CountryEndpoint.get(mSharedPreferences).isUnitedKingdom();
    // Rewrite the API host of the link to the public site of the selected country
    if(isFrance) {
      if(BuildUtils.isBeta()) {
        mLink = mLink.replace("http://staging.site.example/", "https://www.site.example/");
      } else {
        mLink = mLink.replace("https://backend.site.example/", "https://www.site.example/");
      }
    }else if(isGermany) {
      if(BuildUtils.isBeta()) {
        mLink = mLink.replace("http://staging.site.example/", "https://de.site.example/");
      } else {
        mLink = mLink.replace("https://backend.site.example/", "https://de.site.example/");
      }
    }else if(isSpain) {
      if(BuildUtils.isBeta()) {
        mLink = mLink.replace("http://staging.site.example/", "https://es.site.example/");
      } else {
        mLink = mLink.replace("https://backend.site.example/", "https://es.site.example/");
      }
    }else if(isItaly) {
      if(BuildUtils.isBeta()) {
        mLink = mLink.replace("http://staging.site.example/", "https://it.site.example/");
      } else {
        mLink = mLink.replace("https://backend.site.example/", "https://it.site.example/");
      }
    }else if(isNetherlands) {
      if(BuildUtils.isBeta()) {
        mLink = mLink.replace("http://staging.site.example/", "https://nl.site.example/");
      } else {
        mLink = mLink.replace("https://backend.site.example/", "https://nl.site.example/");
      }
    }else if(isUnitedKingdom) {
      if(BuildUtils.isBeta()) {
        mLink = mLink.replace("http://staging.site.example/", "https://uk.site.example/");
      } else {
        mLink = mLink.replace("https://backend.site.example/", "https://uk.site.example/");
      }
    }else {
      if(BuildUtils.isBeta()) {
        mLink = mLink.replace("http://staging.site.example/", "https://www.site.example/");
      } else {
        mLink = mLink.replace("https://backend.site.example/", "https://www.site.example/");
      }
    }

    // True for the goods detail page and the two deal detail pages. False for
    // ArticleDetailActivity and every other host.
    boolean fromDetailPage = false;
    if(requireActivity() instanceof InfoDetailNewActivity
        || requireActivity() instanceof InfoBaicaiDetailActivity){
      fromDetailPage = true;
    }else if(requireActivity() instanceof TreasureDetailActivity){
      fromDetailPage = true;
    }

    // Type 0 for the goods detail page and 1 for any other host; clickId is passed in both cases.
    if(requireActivity() instanceof TreasureDetailActivity){
      mWeiXinShareManager.setType(0,clickId);
    } else {
      mWeiXinShareManager.setType(1,clickId);
    }
    String msg;
    // msg becomes the share_event label. Both WeChat targets call init before sharing, and only
    // the chat share also receives isBaicai.
    if (view.getId() == R.id.share_friend) {
      mWeiXinShareManager.init();
      mWeiXinShareManager.shareToFriend(mLink, mTitle, mDescription, bitmap,isFrance,fromDetailPage,isBaicai);
      msg = "微信聊天";
    } else if (view.getId() == R.id.share_timeline) {
      mWeiXinShareManager.init();
      mWeiXinShareManager.shareToTimeline(mLink, mTitle, mDescription, bitmap,isFrance,fromDetailPage);
      msg = "微信朋友圈";
    } else if (view.getId() == R.id.share_more) {
      // The system sheet uses the title as its subject and share_text, filled from the title and
      // the rewritten link, as its body.
      Navigator.shareViaOtherApp(requireActivity(), getString(R.string.title_share), mTitle, mTitle, getString(R.string.share_text, mTitle, mLink));
      msg = "More";
    } else {
      msg = "More";
    }
    // Every button logs a share, and an unknown id counts as "More"; the dialog is cancelled after
    // the log.
    trackShare(msg);
    getDialog().cancel();
  }


  /**
   * content_type comes from the lower-cased link, where "article" takes priority over "resale" and
   * anything else is "deal". Example: ".../resale/7" gives "resale", so clickId is added as "id".
   */
  private void trackShare(String shareEvent) {
    Bundle bundle = new Bundle();
    String mLinkType = mLink.toLowerCase().contains("article") ? "article" : mLink.toLowerCase().contains("resale") ? "resale" : "deal";
    if(mLinkType.equals("resale")){
      bundle.putString("id", clickId + "");
    }
    bundle.putString("content_name", mTitle);
    bundle.putString("share_event", shareEvent);
    bundle.putString("content_type", mLinkType);
    mEventLogger.logFirebase("share", bundle);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding so it does not hold on to the destroyed view tree.
    binding = null;
  }
}
