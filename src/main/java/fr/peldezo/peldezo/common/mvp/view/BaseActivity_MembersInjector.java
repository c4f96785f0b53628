/*
 * Fills the three injected fields of a BaseActivity from providers. The constructor or create
 * stores one provider per field. injectMembers takes a value from each provider in the order event
 * logger, navigator, preferences, and writes it through the matching static method. Each static
 * method can also be called alone to set a single field. get is called on every injectMembers run,
 * so the providers' own scoping decides whether instances are shared.
 */
package fr.peldezo.peldezo.common.mvp.view;

import androidx.viewbinding.ViewBinding;

import com.peldezo.domain.content.ISharedPreferences;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ISharedPreferences> mPreferencesProvider;

  public BaseActivity_MembersInjector(Provider<EventLogger> mEventLoggerProvider,
      Provider<Navigator> mNavigatorProvider, Provider<ISharedPreferences> mPreferencesProvider) {
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<EventLogger> mEventLoggerProvider, Provider<Navigator> mNavigatorProvider,
      Provider<ISharedPreferences> mPreferencesProvider) {
    return new BaseActivity_MembersInjector<VB>(mEventLoggerProvider, mNavigatorProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  public static <VB extends ViewBinding> void injectMEventLogger(BaseActivity<VB> instance,
      EventLogger mEventLogger) {
    // Writes the field directly; mEventLogger is protected in BaseActivity, and this class shares
    // its package, so the field is reachable.
    instance.mEventLogger = mEventLogger;
  }

  public static <VB extends ViewBinding> void injectMNavigator(BaseActivity<VB> instance,
      Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static <VB extends ViewBinding> void injectMPreferences(BaseActivity<VB> instance,
      ISharedPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
