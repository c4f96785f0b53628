/*
 * Collects fragment arguments in a Bundle and attaches it to a new or given
 * InfoCommentListFragment. It also copies them back into the fragment's fields through
 * injectArguments. The title is mandatory and is set in the constructor. The picture URL and
 * header flag are optional and are only copied back when present.
 */
package fr.peldezo.peldezo.genuine.feature.comment.info;

import android.os.Bundle;

public final class InfoCommentListFragmentBuilder {
  /**
   * Builder state shared by every build call on this builder.
   */
  private final Bundle mArguments = new Bundle();

  public InfoCommentListFragmentBuilder(String title) {
    mArguments.putString("title", title);
  }

  public static InfoCommentListFragment newInfoCommentListFragment(String title) {
    return new InfoCommentListFragmentBuilder(title).build();
  }

  public InfoCommentListFragmentBuilder pictureUrl(String pictureUrl) {
    mArguments.putString("pictureUrl", pictureUrl);
    return this;
  }

  public InfoCommentListFragmentBuilder showHeader(boolean showHeader) {
    mArguments.putBoolean("showHeader", showHeader);
    return this;
  }

  /**
   * Throws if the fragment has no arguments at all. It then copies the optional picture URL and
   * header flag only when their keys exist, leaving the fields' defaults otherwise. Finally it
   * throws if the title key is missing, even when its value is null.
   */
  public static final void injectArguments(InfoCommentListFragment fragment) {
    Bundle bundle_data_ = fragment.getArguments();
    if (bundle_data_ == null) {
        throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (bundle_data_ != null && bundle_data_.containsKey("pictureUrl")) {
      fragment.mPictureUrl = bundle_data_.getString("pictureUrl");
    }
    if (bundle_data_ != null && bundle_data_.containsKey("showHeader")) {
      fragment.mShowHeader = bundle_data_.getBoolean("showHeader");
    }
    if (!bundle_data_.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.mTitle = bundle_data_.getString("title");
  }

  public InfoCommentListFragment build() {
    InfoCommentListFragment fragment = new InfoCommentListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own instance, for example a subclass, and receive it back with the
   * same static type.
   */
  public <F extends InfoCommentListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
