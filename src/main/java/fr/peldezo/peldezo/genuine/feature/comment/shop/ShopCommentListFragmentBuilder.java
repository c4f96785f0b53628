/*
 * Builds a ShopCommentListFragment with its arguments Bundle and later reads that Bundle back into
 * the fragment's fields. The title is required, so it is taken in the constructor; pictureUrl and
 * showHeader are optional, chained setters on the same Bundle.
 */
package fr.peldezo.peldezo.genuine.feature.comment.shop;

import android.os.Bundle;

public final class ShopCommentListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ShopCommentListFragmentBuilder(String title) {
    mArguments.putString("title", title);
  }

  public static ShopCommentListFragment newShopCommentListFragment(String title) {
    return new ShopCommentListFragmentBuilder(title).build();
  }

  public ShopCommentListFragmentBuilder pictureUrl(String pictureUrl) {
    mArguments.putString("pictureUrl", pictureUrl);
    return this;
  }

  public ShopCommentListFragmentBuilder showHeader(boolean showHeader) {
    mArguments.putBoolean("showHeader", showHeader);
    return this;
  }

  /**
   * Optional keys overwrite a field only when present, so a missing pictureUrl or showHeader
   * leaves the field's default in place. Optional fields are assigned before the title check, so
   * they may already be set when the missing-title exception is thrown.
   */
  public static final void injectArguments(ShopCommentListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
        throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (args != null && args.containsKey("pictureUrl")) {
      fragment.mPictureUrl = args.getString("pictureUrl");
    }
    if (args != null && args.containsKey("showHeader")) {
      fragment.mShowHeader = args.getBoolean("showHeader");
    }
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    fragment.mTitle = args.getString("title");
  }

  /**
   * Lets a subclass instance receive the same arguments, so it passes the same title check in
   * injectArguments.
   */
  public <F extends ShopCommentListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public ShopCommentListFragment build() {
    ShopCommentListFragment fragment = new ShopCommentListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
