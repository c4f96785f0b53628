package fr.peldezo.peldezo.genuine.feature.intro;

import android.os.Bundle;

/**
 * Puts the required resId into the Bundle that becomes the fragment's arguments.
 */
public final class IntroFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Create the builder with required arguments.
   */
  public IntroFragmentBuilder(int resId) {
    // The key must match the one read by injectArguments.
    mArguments.putInt("resId", resId);
  }

  /**
   * Reads the values from the Fragment's arguments into its fields. Throws if the arguments
   * or a required value are missing.
   */
  public static final void injectArguments(IntroFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("resId")) {
      throw new IllegalStateException("required argument resId is not set");
    }
    fragment.mResId = args.getInt("resId");
  }

  public IntroFragment build() {
    IntroFragment fragment = new IntroFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Every fragment built by the same builder receives the same Bundle instance.
   */
  public <F extends IntroFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Creates an IntroFragment for the given resource id.
   */
  public static IntroFragment newIntroFragment(int resId) {
    return new IntroFragmentBuilder(resId)
        .build();
  }
}
