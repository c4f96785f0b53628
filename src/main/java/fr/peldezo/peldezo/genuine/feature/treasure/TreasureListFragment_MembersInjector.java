/*
 * Fills the injected fields of a TreasureListFragment: the event logger declared in the base
 * recycler-view fragment, the pagination presenter and the navigator. injectMembers draws one
 * value from each provider per call. It sets the base-class field first through the base injector,
 * then the two fields declared on the fragment itself. The two static methods each set a single
 * field for callers that need only that one.
 */
package fr.peldezo.peldezo.genuine.feature.treasure;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class TreasureListFragment_MembersInjector implements MembersInjector<TreasureListFragment> {
  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<TreasureListPaginationPresenter> mTreasureListPaginationPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public TreasureListFragment_MembersInjector(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<TreasureListPaginationPresenter> mTreasureListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    // The asserts run only with assertions enabled, so without them a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert mEventLoggerProvider != null;
    this.mEventLoggerProvider = mEventLoggerProvider;
    assert mTreasureListPaginationPresenterProvider != null;
    this.mTreasureListPaginationPresenterProvider = mTreasureListPaginationPresenterProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<TreasureListFragment> create(
      Provider<EventLogger> mEventLoggerProvider,
      Provider<TreasureListPaginationPresenter> mTreasureListPaginationPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new TreasureListFragment_MembersInjector(
        mEventLoggerProvider,
        mTreasureListPaginationPresenterProvider,
        mNavigatorProvider);
  }

  @Override
  public void injectMembers(TreasureListFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The logger field belongs to the base class, so the base class's own injector sets it instead
    // of a direct assignment here.
    BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
    instance.mTreasureListPaginationPresenter = mTreasureListPaginationPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static void injectMTreasureListPaginationPresenter(
      TreasureListFragment instance, Provider<TreasureListPaginationPresenter> mTreasureListPaginationPresenterProvider) {
    instance.mTreasureListPaginationPresenter = mTreasureListPaginationPresenterProvider.get();
  }

  public static void injectMNavigator(TreasureListFragment instance, Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }
}
