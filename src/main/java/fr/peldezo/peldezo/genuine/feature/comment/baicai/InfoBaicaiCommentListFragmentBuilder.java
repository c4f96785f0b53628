/*
 * Builds InfoBaicaiCommentListFragment with an argument Bundle and later copies that Bundle back
 * into its fields. The constructor stores the required title, each setter adds one optional key
 * and returns the builder for chaining, and build attaches the Bundle. injectArguments is the read
 * side and expects the same keys the setters write.
 */
package fr.peldezo.peldezo.genuine.feature.comment.baicai;

import android.os.Bundle;

public final class InfoBaicaiCommentListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public InfoBaicaiCommentListFragmentBuilder(String title) {
    mArguments.putString("title", title);
  }

  public static InfoBaicaiCommentListFragment newInfoBaicaiCommentListFragment(String title) {
    return new InfoBaicaiCommentListFragmentBuilder(title)
      .build();
  }

  public InfoBaicaiCommentListFragmentBuilder color(String color) {
    mArguments.putString("color", color);
    return this;
  }

  public InfoBaicaiCommentListFragmentBuilder pictureUrl(String pictureUrl) {
    mArguments.putString("pictureUrl", pictureUrl);
    return this;
  }

  public InfoBaicaiCommentListFragmentBuilder showHeader(boolean showHeader) {
    mArguments.putBoolean("showHeader", showHeader);
    return this;
  }

  public InfoBaicaiCommentListFragmentBuilder text(String text) {
    mArguments.putString("text", text);
    return this;
  }

  public static final void injectArguments(InfoBaicaiCommentListFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments and fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Optional keys are copied only when present, so unset ones leave the field's default. A key
    // stored with a null value is present and copies null.
    if (args != null && args.containsKey("color")) {
      fragment.mColor = args.getString("color");
    }
    if (args != null && args.containsKey("pictureUrl")) {
      fragment.mPictureUrl = args.getString("pictureUrl");
    }
    if (args != null && args.containsKey("showHeader")) {
      fragment.mShowHeader = args.getBoolean("showHeader");
    }
    // Title is required, so its absence throws, while the optional keys never do.
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.mTitle = args.getString("title");
    if (args != null && args.containsKey("text")) {
      fragment.mText = args.getString("text");
    }
  }

  public InfoBaicaiCommentListFragment build() {
    InfoBaicaiCommentListFragment fragment = new InfoBaicaiCommentListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply an existing subclass instance that receives the same arguments.
   */
  public <F extends InfoBaicaiCommentListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
