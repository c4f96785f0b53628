/*
 * Packs the click link, title and image URL into a Bundle and attaches it to a new or supplied
 * InfoCarouselFragment. injectArguments later copies those values back into the fragment's fields.
 * Both sides use the same three keys, so a key changed on one side must be changed on the other.
 */
package fr.peldezo.peldezo.genuine.feature.info.carousel;

import android.os.Bundle;

public final class InfoCarouselFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public InfoCarouselFragmentBuilder(String clickLink, String title, String url) {
    mArguments.putString("clickLink", clickLink);
    mArguments.putString("title", title);
    mArguments.putString("url", url);
  }

  /**
   * Throws IllegalStateException when there are no arguments or any key is missing, checking url,
   * then clickLink, then title. A key that is present with a null value passes the check and sets
   * the field to null.
   */
  public static final void injectArguments(InfoCarouselFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("url")) {
      throw new IllegalStateException("required argument url is not set");
    }
    fragment.mUrl = args.getString("url");
    if (!args.containsKey("clickLink")) {
      throw new IllegalStateException("required argument clickLink is not set");
    }
    fragment.mClickLink = args.getString("clickLink");
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.mTitle = args.getString("title");
  }

  public InfoCarouselFragment build() {
    InfoCarouselFragment fragment = new InfoCarouselFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static InfoCarouselFragment newInfoCarouselFragment(String clickLink, String title,
      String url) {
    return new InfoCarouselFragmentBuilder(clickLink, title, url).build();
  }

  /**
   * Lets a subclass instance receive the same arguments; the generic return type keeps the
   * caller's subtype.
   */
  public <F extends InfoCarouselFragment> F build(F f) {
    f.setArguments(mArguments);
    return f;
  }
}
