/*
 * Shows a frameless, transparent share dialog that sends a link, title, description and bitmap
 * through the injected WeiXinShareManager or the system share sheet. The bitmap and texts come in
 * through the fragment arguments, which onCreateDialog reads after dependency injection has run. A
 * button click marks some host activities with showMsg, rewrites the link's backend host to the
 * public host of the selected country, dispatches the share, logs it with trackShare and then
 * cancels the dialog. The link field is changed in place, so the logged link is the rewritten one.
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
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.BuildUtils;
import fr.peldezo.peldezo.genuine.utils.WeiXinShareManager;
import fr.peldezo.peldezo.util.VolleyManager;

import javax.inject.Inject;

/**
 * Callers should build it through newInstance, so that the arguments are in place before
 * onCreateDialog reads them.
 */
public class ShareDialogAmzFragment extends DialogFragment {

  private static final String TAG = "ShareDialogAmzFragment";
  private static final String LINK = "link";
  private static final String TITLE = "title";
  private static final String DEC = "dec";
  public static final int SHARE_BITMAP_WIDTH = 500;
  public static final int SHARE_BITMAP_HEIGHT = 500;

  /**
   * Filled from the arguments in onCreateDialog; onClick later overwrites mLink with the
   * country-specific host.
   */
  String mLink;
  String mTitle;
  String mDescription;
  String mPictureLink;
  Bitmap mBitmap = null;
  private FragmentShareBinding binding;
  @Inject WeiXinShareManager mWeiXinShareManager;
  @Inject Navigator mNavigator;
  @Inject EventLogger mEventLogger;
  @Inject ISharedPreferences mSharedPreferences;
  /**
   * Set directly by the caller and passed to WeiXinShareManager.setType on every click.
   */
  public int clickId;

  /**
   * The bitmap travels as a Parcelable inside the argument bundle, so it is kept with the
   * fragment's other arguments.
   */
  public static ShareDialogAmzFragment newInstance(String link, String title, String description, Bitmap bitmap) {
    Bundle args = new Bundle();
    ShareDialogAmzFragment fragment = new ShareDialogAmzFragment();
    args.putParcelable("bitmap",bitmap);
    args.putString(LINK, link);
    args.putString(TITLE, title);
    args.putString(DEC, description);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Builds the default dialog, strips its title and background, injects dependencies and then
   * restores the share data from the arguments.
   */
  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    if (window != null) {
      // A window feature must be requested before any content is set on the window, so this runs
      // before the view is attached.
      window.requestFeature(Window.FEATURE_NO_TITLE);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    ((PeldezoApplication) requireActivity().getApplication()).getApplicationComponent().inject(this);
    if (getArguments() != null) {
      mBitmap = getArguments().getParcelable("bitmap");
      mLink = getArguments().getString(LINK);
      mTitle = getArguments().getString(TITLE);
      mDescription = getArguments().getString(DEC);
    }
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
    binding= FragmentShareBinding.inflate(inflater,container,false);
    View root=binding.getRoot();
    // All three buttons share one handler, which tells them apart by comparing view references.
    binding.shareFriend.setOnClickListener(this::onClick);
    binding.shareTimeline.setOnClickListener(this::onClick);
    binding.shareMore.setOnClickListener(this::onClick);
    return root;
  }

  public void onClick(View view) {
    // Only the first matching host type is flagged; any other host activity is left unchanged.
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

    // Only the first true flag in the chain below picks the host; isFrance is also passed on to
    // the share manager.
    boolean isFrance = CountryEndpoint.get(mSharedPreferences).isFrance();
    boolean isGermany = CountryEndpoint.get(mSharedPreferences).isGermany();
    boolean isSpain = CountryEndpoint.get(mSharedPreferences).isSpain();
    boolean isItaly = CountryEndpoint.get(mSharedPreferences).isItaly();
    boolean isNetherlands = CountryEndpoint.get(mSharedPreferences).isNetherlands();
    boolean isUnitedKingdom = CountryEndpoint.get(mSharedPreferences).isUnitedKingdom();
    // Rewrite the API host of the link to the public site of the selected country
    if(isFrance) {
      mLink = mLink.replace(BuildUtils.isBeta() ? "http://staging.site.example/": "https://backend.site.example/", "https://www.site.example/");
    }else if(isGermany) {
      mLink = mLink.replace(BuildUtils.isBeta() ? "http://staging.site.example/": "https://backend.site.example/", "https://de.site.example/");
    }else if(isSpain) {
      mLink = mLink.replace(BuildUtils.isBeta() ? "http://staging.site.example/": "https://backend.site.example/", "https://es.site.example/");
    }else if(isItaly) {
      mLink = mLink.replace(BuildUtils.isBeta() ? "http://staging.site.example/": "https://backend.site.example/", "https://it.site.example/");
    }else if(isNetherlands) {
      mLink = mLink.replace(BuildUtils.isBeta() ? "http://staging.site.example/": "https://backend.site.example/", "https://nl.site.example/");
    }else if(isUnitedKingdom) {
      mLink = mLink.replace(BuildUtils.isBeta() ? "http://staging.site.example/": "https://backend.site.example/", "https://uk.site.example/");
    }else {
      mLink = mLink.replace(BuildUtils.isBeta() ? "http://staging.site.example/": "https://backend.site.example/", "https://www.site.example/");
    }

    boolean isFromAmazonSC = requireActivity() instanceof AmazonShoppingCenterActivity;
    String msg;
    // Every button sets type 1 with the current clickId before sharing.
    mWeiXinShareManager.setType(1,clickId);
    // Compares against the binding's own view instances, so only clicks from this dialog's layout
    // match.
    if (view == binding.shareFriend) {
      mWeiXinShareManager.init();
      mWeiXinShareManager.shareToFriend(mLink, mTitle, mDescription, mBitmap,isFrance,isFromAmazonSC,false);
      msg = "微信聊天";
    }else if (view == binding.shareTimeline) {
      mWeiXinShareManager.init();
      mWeiXinShareManager.shareToTimeline(mLink, mTitle, mDescription, mBitmap,isFrance,isFromAmazonSC);
      msg = "微信朋友圈";
    } else
    if (view == binding.shareMore) {
      Navigator.shareViaOtherApp(requireActivity(), getString(R.string.title_share), mTitle, mTitle,
          getString(R.string.share_text, mTitle, mLink));
      msg = "More";
    } else {
      msg = "More";
    }
    // Tracking runs before the cancel, so it still sees the current title and rewritten link.
    trackShare(msg);
    getDialog().cancel();
  }

  /**
   * Logs a "share" event whose content type is "article" if the lowercased link contains "article"
   * and "deal" otherwise.
   */
  private void trackShare(String shareEvent) {
    String mLinkType = mLink.toLowerCase().contains("article") ? "article" : "deal";
    Bundle bundle = new Bundle();
    bundle.putString("content_name", mTitle);
    bundle.putString("share_event", shareEvent);
    bundle.putString("content_type", mLinkType);
    mEventLogger.logFirebase("share", bundle);
  }
}
