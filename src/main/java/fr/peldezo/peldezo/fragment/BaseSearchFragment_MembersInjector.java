/*
 * Injects a Navigator into a BaseSearchFragment. The provider given to the constructor or to
 * create is kept, and each injectMembers call asks it for a value and assigns that value to the
 * fragment's mNavigator field.
 */
package fr.peldezo.peldezo.fragment;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BaseSearchFragment_MembersInjector implements MembersInjector<BaseSearchFragment> {
    private final Provider<Navigator> mNavigatorProvider;

    public BaseSearchFragment_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static MembersInjector<BaseSearchFragment> create(
            Provider<Navigator> mNavigatorProvider) {
        return new BaseSearchFragment_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(BaseSearchFragment instance) {
        // A null fragment fails at once with a NullPointerException, before the provider is asked
        // for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mNavigator = mNavigatorProvider.get();
    }
}
