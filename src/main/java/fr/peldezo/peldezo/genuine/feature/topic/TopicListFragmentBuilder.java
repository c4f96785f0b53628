/*
 * Stores a topic id in a Bundle, attaches it as a TopicListFragment's arguments, and restores it
 * into mId in injectArguments.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.os.Bundle;

public final class TopicListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TopicListFragmentBuilder(int id) {
    mArguments.putInt("id", id);
  }

  public static TopicListFragment newTopicListFragment(int id) {
    return new TopicListFragmentBuilder(id).build();
  }

  public static final void injectArguments(TopicListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The presence check is needed because getInt returns 0 for a missing key, which could not be
    // told apart from a real id of 0.
    if (!args.containsKey("id")) {
      throw new IllegalStateException("required argument id is not set");
    }
    fragment.mId = args.getInt("id");
  }

  public TopicListFragment build() {
    TopicListFragment fragment = new TopicListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * The same Bundle instance is attached to every fragment built from this builder.
   */
  public <F extends TopicListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
