/*
 * Stores one required "url" string in a Bundle, attaches that Bundle to an ImageFragment as its
 * arguments, and later copies the value back into the fragment's mUrl field. The fragment must get
 * its arguments through build before injectArguments runs.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.detail;

import android.os.Bundle;

public final class ImageFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ImageFragmentBuilder(String url) {
    mArguments.putString("url", url);
  }

  public static ImageFragment newImageFragment(String url) {
    return new ImageFragmentBuilder(url).build();
  }

  public static final void injectArguments(ImageFragment target) {
    Bundle extras = target.getArguments();
    // A fragment that never had arguments set fails here. If the Bundle lacks the key, the next
    // check fails instead.
    if (extras == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    if (!extras.containsKey("url")) {
      throw new IllegalStateException("required argument url is not set");
    }
      // A null url passed to the constructor is still stored under the key, so the checks pass and
      // mUrl ends up null.
      target.mUrl = extras.getString("url");
  }

  /**
   * Create a new Fragment instance and set the arguments
   */
  public ImageFragment build() {
      ImageFragment fragment = new ImageFragment();
      fragment.setArguments(mArguments);
      return fragment;
  }

  /**
   * Set the arguments on a Fragment
   */
  public <F extends ImageFragment> F build(F fragment) {
      fragment.setArguments(mArguments);
      return fragment;
  }
}
