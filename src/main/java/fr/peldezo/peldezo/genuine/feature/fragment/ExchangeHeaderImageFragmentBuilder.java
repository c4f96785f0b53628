/*
 * Packs an image URL, a web URL and their two lists into a Bundle for ExchangeHeaderImageFragment,
 * then reads them back into the fragment's fields. The constructor fills mArguments, build()
 * attaches that Bundle to a new or supplied fragment, and injectArguments later copies each entry
 * into its matching field.
 */
package fr.peldezo.peldezo.genuine.feature.fragment;

import android.os.Bundle;

import java.util.ArrayList;

public final class ExchangeHeaderImageFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ExchangeHeaderImageFragmentBuilder(String imageUrl, ArrayList<String> imageUrls,
      String webUrl, ArrayList<String> webUrls) {
    mArguments.putString("imageUrl", imageUrl);
    mArguments.putStringArrayList("imageUrls", imageUrls);
    mArguments.putString("webUrl", webUrl);
    mArguments.putStringArrayList("webUrls", webUrls);
  }

  public static ExchangeHeaderImageFragment newExchangeHeaderImageFragment(String imageUrl,
      ArrayList<String> imageUrls, String webUrl, ArrayList<String> webUrls) {
    return new ExchangeHeaderImageFragmentBuilder(imageUrl, imageUrls, webUrl, webUrls).build();
  }

  /**
   * Checks the keys in the order imageUrl, webUrl, imageUrls, webUrls and throws
   * IllegalStateException at the first absent key, so fields read before it stay assigned. For
   * example, if only webUrls is missing, three fields are set before the throw. containsKey
   * accepts a key stored with a null value.
   */
  public static final void injectArguments(ExchangeHeaderImageFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("imageUrl")) {
      throw new IllegalStateException("required argument imageUrl is not set");
    }
    f.mImageUrl = args.getString("imageUrl");
    if (!args.containsKey("webUrl")) {
      throw new IllegalStateException("required argument webUrl is not set");
    }
    f.mWebUrl = args.getString("webUrl");
    if (!args.containsKey("imageUrls")) {
      throw new IllegalStateException("required argument imageUrls is not set");
    }
    f.mImageUrls = args.getStringArrayList("imageUrls");
    if (!args.containsKey("webUrls")) {
      throw new IllegalStateException("required argument webUrls is not set");
    }
    f.mWebUrls = args.getStringArrayList("webUrls");
  }

  public ExchangeHeaderImageFragment build() {
    ExchangeHeaderImageFragment f = new ExchangeHeaderImageFragment();
    f.setArguments(mArguments);
    return f;
  }

  public <F extends ExchangeHeaderImageFragment> F build(F f) {
    f.setArguments(mArguments);
    return f;
  }
}
