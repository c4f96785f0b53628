package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.os.Bundle;

/**
 * Builder for {@link fr.peldezo.peldezo.genuine.feature.article.shop.ShopImageFragment} instances.
 */
public final class ShopImageFragmentBuilder {
    private final Bundle mArguments;


    /**
     * Create the builder with all required arguments (as defined in the corresponding Fragment).
     */
    public ShopImageFragmentBuilder(String url) {
        mArguments = new Bundle();
        // The key "url" must match what injectArguments reads; a null url is stored under that key
        // and still passes its check.
        mArguments.putString("url", url);
    }

    /**
     * Create the {@link fr.peldezo.peldezo.genuine.feature.article.shop.ShopImageFragment} and initialize it with the arguments set on
     * this Builder.
     */
    public static ShopImageFragment newShopImageFragment(String url) {
        return new ShopImageFragmentBuilder(url).build();
    }

    /**
     * Inject the supplied arguments of this builder into the resulting fragment.
     */
    public static final void injectArguments(ShopImageFragment f) {
        Bundle args = f.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Checks the key only, so an explicitly null url is accepted and reaches Glide as null.
        if (!args.containsKey("url")) {
            throw new IllegalStateException("required argument url is not set");
        }
        f.mUrl = args.getString("url");
    }

    public ShopImageFragment build() {
        ShopImageFragment fragment = new ShopImageFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Bind the arguments supplied in this builder to the given fragment instance.
     */
    public <F extends ShopImageFragment> F build(F f) {
        // Reuses this builder's Bundle, so fragments built from one builder share the same
        // arguments object.
        f.setArguments(mArguments);
        return f;
    }
}
