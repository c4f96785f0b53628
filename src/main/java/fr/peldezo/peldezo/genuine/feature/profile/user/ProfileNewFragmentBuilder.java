/*
 * Packs "from" and "id" into an argument Bundle for ProfileNewFragment and reads them back. build
 * attaches the bundle, and injectArguments copies the values into the fragment's mFrom and mId.
 * injectArguments throws IllegalStateException when the bundle or either key is missing.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.os.Bundle;

public final class ProfileNewFragmentBuilder {
  /**
   * Shared by every fragment this builder builds; two build calls give both fragments the same
   * Bundle instance.
   */
  private final Bundle mArguments = new Bundle();

  public ProfileNewFragmentBuilder(String from, String id) {
    mArguments.putString("from", from);
    mArguments.putString("id", id);
  }

  public static ProfileNewFragment newProfileNewFragment(String from, String id) {
    return new ProfileNewFragmentBuilder(from, id)
        .build();
  }

  public static final void injectArguments(ProfileNewFragment target) {
    Bundle args = target.getArguments();
    // A key present with a null value passes these checks, so a null from or id reaches the
    // fragment as null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("from")) {
      throw new IllegalStateException("required argument from is not set");
    }
    target.mFrom = args.getString("from");
    if (!args.containsKey("id")) {
      throw new IllegalStateException("required argument id is not set");
    }
    target.mId = args.getString("id");
  }

  public ProfileNewFragment build() {
    ProfileNewFragment fragment = new ProfileNewFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own ProfileNewFragment subclass instance and attaches the same
   * arguments to it.
   */
  public <F extends ProfileNewFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
