/*
 * Dagger factory that builds a SystemMessageListPaginationPresenter from providers of its four
 * constructor dependencies. create wraps the providers; get pulls one value from each and passes
 * them through newInstance, which calls the presenter constructor in the same argument order.
 */
package fr.peldezo.peldezo.genuine.feature.message.system;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.systemmessage.ReadSystemMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.SynchronizeMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.SystemMessageListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageListPaginationPresenter_Factory implements Factory<SystemMessageListPaginationPresenter> {
  private final Provider<SystemMessageListUseCase> useCaseProvider;

  private final Provider<ReadSystemMessageUseCase> readSystemMessageUseCaseProvider;

  private final Provider<SynchronizeMessageUseCase> synchronizeMessageUseCaseProvider;

  private final Provider<ISharedPreferences> preferencesProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public SystemMessageListPaginationPresenter_Factory(Provider<SystemMessageListUseCase> useCaseProvider, Provider<ReadSystemMessageUseCase> readSystemMessageUseCaseProvider, Provider<SynchronizeMessageUseCase> synchronizeMessageUseCaseProvider, Provider<ISharedPreferences> preferencesProvider) {  
    this.useCaseProvider = useCaseProvider;
    this.readSystemMessageUseCaseProvider = readSystemMessageUseCaseProvider;
    this.synchronizeMessageUseCaseProvider = synchronizeMessageUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call builds a new presenter and asks each provider again, since this factory keeps no
   * instance of its own.
   */
  @Override
  public SystemMessageListPaginationPresenter get() {  
    return newInstance(useCaseProvider.get(), readSystemMessageUseCaseProvider.get(), synchronizeMessageUseCaseProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SystemMessageListPaginationPresenter_Factory create(Provider<SystemMessageListUseCase> useCaseProvider, Provider<ReadSystemMessageUseCase> readSystemMessageUseCaseProvider, Provider<SynchronizeMessageUseCase> synchronizeMessageUseCaseProvider, Provider<ISharedPreferences> preferencesProvider) {  
    return new SystemMessageListPaginationPresenter_Factory(useCaseProvider, readSystemMessageUseCaseProvider, synchronizeMessageUseCaseProvider, preferencesProvider);
  }

  /** Proxies {@link SystemMessageListPaginationPresenter#SystemMessageListPaginationPresenter(SystemMessageListUseCase, ReadSystemMessageUseCase, SynchronizeMessageUseCase, ISharedPreferences)}. */
  public static SystemMessageListPaginationPresenter newInstance(SystemMessageListUseCase smluc, ReadSystemMessageUseCase rsmuc, SynchronizeMessageUseCase smuc, ISharedPreferences preferences) {  
    // Argument order is list use case, read use case, sync use case, preferences, matching the
    // presenter constructor; the list use case becomes the base presenter's use case.
    return new SystemMessageListPaginationPresenter(smluc, rsmuc, smuc, preferences);
  }

}
