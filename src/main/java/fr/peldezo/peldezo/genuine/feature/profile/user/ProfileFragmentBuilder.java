/*
 * Packs the "from" and "id" strings into an argument Bundle for ProfileFragment and reads them
 * back. build attaches the bundle, and injectArguments copies both values into the fragment's
 * mFrom and mId. injectArguments throws IllegalStateException if the bundle or either key is
 * missing.
 */
package fr.peldezo.peldezo.genuine.feature.profile.user;

import android.os.Bundle;

public final class ProfileFragmentBuilder {
  /**
   * One Bundle per builder, so calling build twice attaches the same Bundle instance to both
   * fragments.
   */
  private final Bundle mArguments = new Bundle();

  public ProfileFragmentBuilder(String from, String id) {
    mArguments.putString("from", from);
    mArguments.putString("id", id);
  }

  public static ProfileFragment newProfileFragment(String from, String id) {
    return new ProfileFragmentBuilder(from, id)
        .build();
  }

  public static final void injectArguments(ProfileFragment target) {
    Bundle args = target.getArguments();
    // containsKey also accepts a key stored with a null value, so a null "from" passes through.
    // ProfileActivity passes null when its "extra_from" extra was absent.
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

  public ProfileFragment build() {
    ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the arguments to a caller-supplied instance, such as a subclass of ProfileFragment,
   * and returns that instance.
   */
  public <F extends ProfileFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
