/*
 * Creates TreasureListPaginationPresenter instances. get builds one through the @Inject
 * constructor with a use case from the provider, then passes it to the members injector to fill
 * mPreferences. The factory caches nothing, so each get call constructs a new presenter.
 */
package fr.peldezo.peldezo.genuine.feature.treasure.all;

import com.peldezo.domain.usecase.treasure.GetTreasureListUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreasureListPaginationPresenter_Factory implements Factory<TreasureListPaginationPresenter> {
	private final MembersInjector<TreasureListPaginationPresenter> treasureListPaginationPresenterMembersInjector;

	private final Provider<GetTreasureListUseCase> useCaseProvider;

	public TreasureListPaginationPresenter_Factory(
			MembersInjector<TreasureListPaginationPresenter> treasureListPaginationPresenterMembersInjector,
			Provider<GetTreasureListUseCase> useCaseProvider) {
		this.treasureListPaginationPresenterMembersInjector = treasureListPaginationPresenterMembersInjector;
		this.useCaseProvider = useCaseProvider;
	}

	@Override
	public TreasureListPaginationPresenter get() {
		TreasureListPaginationPresenter instance = new TreasureListPaginationPresenter(useCaseProvider.get());
		// Field injection must follow construction. Until it runs, mPreferences is null, and
		// getDataList would throw when it reads the token.
		treasureListPaginationPresenterMembersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<TreasureListPaginationPresenter> create(
			MembersInjector<TreasureListPaginationPresenter> treasureListPaginationPresenterMembersInjector,
			Provider<GetTreasureListUseCase> useCaseProvider) {
		return new TreasureListPaginationPresenter_Factory(
				treasureListPaginationPresenterMembersInjector, useCaseProvider);
	}
}
