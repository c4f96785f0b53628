/*
 * Stores the click link, title and url in a Bundle and attaches it as a TopicFragment's arguments.
 * injectArguments reads the three values back into the fragment's fields. It throws
 * IllegalStateException if the bundle or any key is missing, so the key strings in the constructor
 * and in injectArguments must stay identical.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.os.Bundle;

public final class TopicFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TopicFragmentBuilder(String clickLink, String title, String url) {
    mArguments.putString("clickLink", clickLink);
    mArguments.putString("title", title);
    mArguments.putString("url", url);
  }

  public static TopicFragment newTopicFragment(String clickLink, String title, String url) {
    return new TopicFragmentBuilder(clickLink, title, url).build();
  }

  public static final void injectArguments(TopicFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // containsKey only tests presence, so a key stored with a null value passes and leaves the
    // field null. The keys are checked url first, then clickLink, then title.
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

  public TopicFragment build() {
    TopicFragment fragment = new TopicFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same Bundle instance to a caller-supplied TopicFragment subclass. Fragments built
   * from one builder share that bundle.
   */
  public <F extends TopicFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
