package fr.peldezo.peldezo.genuine.feature.comment.resale;

import android.os.Bundle;

/**
 * Builds the argument Bundle for ResaleCommentListFragment; the keys here must match the ones
 * injectArguments reads.
 */
public final class ResaleCommentListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Required argument builder for {@link fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListFragment}
   *
   * @param title required parameter of {@link fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListFragment}
   */
  public ResaleCommentListFragmentBuilder(String title) {
    // The title is always stored, so injectArguments never fails on a fragment built by this
    // builder.
    mArguments.putString("title", title);
  }

  public static ResaleCommentListFragment newResaleCommentListFragment(String title) {
    return new ResaleCommentListFragmentBuilder(title).build();
  }

  /**
   * Optional argument. Sets pictureUrl to the argument which will be associated with the
   * {@link fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListFragment}
   */
  public ResaleCommentListFragmentBuilder pictureUrl(String pictureUrl) {
    // The key is "pictureUrl", unlike the activity's "picture_url" intent extra.
    mArguments.putString("pictureUrl", pictureUrl);
    return this;
  }

  /**
   * Optional argument. Sets showHeader to the argument which will be associated with the
   * {@link fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListFragment}
   */
  public ResaleCommentListFragmentBuilder showHeader(boolean showHeader) {
    mArguments.putBoolean("showHeader", showHeader);
    return this;
  }

  /**
   * Injects the arguments of the given Fragment into its instance fields.
   *
   * @param target The Fragment in which the arguments should be injected in.
   */
  public static final void injectArguments(ResaleCommentListFragment target) {
    // Called from the fragment's onCreate through FragmentArgs.inject. A fragment with no
    // arguments fails at once; absent optional keys leave the fields at their current values.
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (bundle != null && bundle.containsKey("pictureUrl")) {
      target.mPictureUrl = bundle.getString("pictureUrl");
    }
    if (bundle != null && bundle.containsKey("showHeader")) {
      target.mShowHeader = bundle.getBoolean("showHeader");
    }
    // The title key must be present, but its value may be null.
    if (!bundle.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    target.mTitle = bundle.getString("title");
  }

  /**
   * Creates a new {@link fr.peldezo.peldezo.genuine.feature.comment.resale.ResaleCommentListFragment} with the arguments set in this
   * Builder.
   */
  public ResaleCommentListFragment build() {
    ResaleCommentListFragment fragment = new ResaleCommentListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets the arguments of this Builder on the given Fragment and returns it.
   */
  public <F extends ResaleCommentListFragment> F build(F fragment) {
    // Every fragment built by one builder gets the same Bundle instance, so later setter calls on
    // the builder also reach fragments already built.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
