/*
 * Collects an ArticleCommentListFragment's arguments in one Bundle, with a required title and
 * optional pictureUrl and showHeader, and attaches that Bundle in build. injectArguments later
 * copies the values into the fragment's fields.
 */
package fr.peldezo.peldezo.genuine.feature.comment.article;

import android.os.Bundle;

public final class ArticleCommentListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ArticleCommentListFragmentBuilder(String title) {
    mArguments.putString("title", title);
  }

  public ArticleCommentListFragmentBuilder pictureUrl(String pictureUrl) {
    mArguments.putString("pictureUrl", pictureUrl);
    return this;
  }

  public ArticleCommentListFragmentBuilder showHeader(boolean showHeader) {
    mArguments.putBoolean("showHeader", showHeader);
    return this;
  }

  /**
   * Throws when the fragment has no arguments or no title. Absent optional keys leave their fields
   * unchanged. The optional fields are assigned before the title check, so a missing title throws
   * after they are set.
   */
  public static final void injectArguments(ArticleCommentListFragment fragment) {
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

  public ArticleCommentListFragment build() {
    ArticleCommentListFragment fragment = new ArticleCommentListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same arguments to a fragment supplied by the caller, such as a subclass instance,
   * and returns it with its own type.
   */
  public <F extends ArticleCommentListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static ArticleCommentListFragment newArticleCommentListFragment(String title) {
    return new ArticleCommentListFragmentBuilder(title).build();
  }
}
