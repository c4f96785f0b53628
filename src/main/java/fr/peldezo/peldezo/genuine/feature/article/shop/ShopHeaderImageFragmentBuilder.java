package fr.peldezo.peldezo.genuine.feature.article.shop;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Builder for {@link fr.peldezo.peldezo.genuine.feature.article.shop.ShopHeaderImageFragment} instances.
 */
public final class ShopHeaderImageFragmentBuilder {
    private final Bundle mArguments;


    /**
     * Create the builder with all required arguments (as defined in the corresponding Fragment).
     */
    public ShopHeaderImageFragmentBuilder(String url, ArrayList<String> urls) {
        mArguments = new Bundle();
        // The keys "url" and "urls" must match the ones injectArguments checks for, or injection
        // throws.
        mArguments.putString("url", url);
        mArguments.putStringArrayList("urls", urls);
    }

    /**
     * Create the {@link fr.peldezo.peldezo.genuine.feature.article.shop.ShopHeaderImageFragment} and initialize it with the arguments set on
     * this Builder.
     */
    public static ShopHeaderImageFragment newShopHeaderImageFragment(String url, ArrayList<String> urls) {
        return new ShopHeaderImageFragmentBuilder(url, urls).build();
    }

    /**
     * Inject the supplied arguments of this builder into the resulting fragment.
     */
    public static final void injectArguments(ShopHeaderImageFragment f) {
        Bundle args = f.getArguments();
        // A fragment created without this builder has no arguments and fails here rather than with
        // a null field later.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // A key stored with a null value still counts as present, so a null url passes this check.
        if (!args.containsKey("url")) {
            throw new IllegalStateException("required argument url is not set");
        }
        f.mUrl = args.getString("url");
        // The list is required in the same way as url; a missing key stops injection before the
        // field is set.
        if (!args.containsKey("urls")) {
            throw new IllegalStateException("required argument urls is not set");
        }
        f.mUrls = args.getStringArrayList("urls");
    }

    public ShopHeaderImageFragment build() {
        ShopHeaderImageFragment fragment = new ShopHeaderImageFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Bind the arguments supplied in this builder to the given fragment instance.
     */
    public <F extends ShopHeaderImageFragment> F build(F f) {
        // The same Bundle object is handed to every fragment built from this builder, so build
        // once per builder.
        f.setArguments(mArguments);
        return f;
    }
}
