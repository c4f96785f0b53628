/*
 * Builds ExchangeImageFragment instances that carry an image URL and a web URL in their argument
 * Bundle, and copies those two entries back into the fragment's fields through injectArguments.
 */
package fr.peldezo.peldezo.genuine.feature.fragment;

import android.os.Bundle;

public final class ExchangeImageFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ExchangeImageFragmentBuilder(String imageUrl, String webUrl) {
    mArguments.putString("imageUrl", imageUrl);
    mArguments.putString("webUrl", webUrl);
  }

  public static ExchangeImageFragment newExchangeImageFragment(String imageUrl, String webUrl) {
    return new ExchangeImageFragmentBuilder(imageUrl, webUrl).build();
  }

  /**
   * Throws IllegalStateException when no Bundle is set or when either key is absent, checking
   * imageUrl before webUrl. A key present with a null value passes the check and assigns null.
   */
  public static final void injectArguments(ExchangeImageFragment f) {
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
  }

  public ExchangeImageFragment build() {
    ExchangeImageFragment f = new ExchangeImageFragment();
    f.setArguments(mArguments);
    return f;
  }

  /**
   * Lets a subclass instance receive the same arguments while keeping its own static type.
   */
  public <F extends ExchangeImageFragment> F build(F f) {
    f.setArguments(mArguments);
    return f;
  }
}
