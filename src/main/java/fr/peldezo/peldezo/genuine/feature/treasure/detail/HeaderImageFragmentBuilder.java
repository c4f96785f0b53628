/*
 * Creates HeaderImageFragment instances with their url arguments and reads those arguments back
 * into the fragment's fields, both sides using the same two keys.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Builds a HeaderImageFragment whose arguments carry the image url ("url") and all the header
 * urls ("urls"); injectArguments reads them back from the same keys.
 */
public final class HeaderImageFragmentBuilder {
  /**
   * One Bundle per builder, filled in the constructor and handed to build.
   */
  private final Bundle mArguments = new Bundle();

  public HeaderImageFragmentBuilder(String url, ArrayList<String> urls) {
    mArguments.putString("url", url);
    mArguments.putStringArrayList("urls", urls);
  }

  public static HeaderImageFragment newHeaderImageFragment(String url, ArrayList<String> urls) {
    return new HeaderImageFragmentBuilder(url, urls).build();
  }

  /**
   * Throws IllegalStateException when the arguments or either key are missing.
   */
  public static final void injectArguments(HeaderImageFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the key's presence is checked, so a key stored with a null value passes and the field
    // becomes null.
    if (!args.containsKey("url")) {
      throw new IllegalStateException("required argument url is not set");
    }
    fragment.mUrl = args.getString("url");
    // The url field is already set when this throws, so a failure leaves the fragment half filled.
    if (!args.containsKey("urls")) {
      throw new IllegalStateException("required argument urls is not set");
    }
    fragment.mUrls = args.getStringArrayList("urls");
  }

  public HeaderImageFragment build() {
    HeaderImageFragment fragment = new HeaderImageFragment();
    // Passes the builder's own Bundle, not a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
