/*
 * Injects the two @Inject fields of CountryDialogFragment from providers. Each injectMembers call
 * fetches a fresh value from each provider, and the static setters assign fields directly, which
 * needs package-private field access.
 */
package fr.peldezo.peldezo.genuine.feature.country;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class CountryDialogFragment_MembersInjector implements MembersInjector<CountryDialogFragment> {
  private final Provider<ISharedPreferences> mSharedPreferencesProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public CountryDialogFragment_MembersInjector(
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<CountryDialogFragment> create(
      Provider<ISharedPreferences> mSharedPreferencesProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new CountryDialogFragment_MembersInjector(mSharedPreferencesProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(CountryDialogFragment instance) {
    // The fragment's onCreate triggers this, so both fields are set before onViewCreated uses
    // them.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMSharedPreferences(CountryDialogFragment instance,
      ISharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMNavigator(CountryDialogFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
