/*
 * Supplies the ArticleRepository binding by taking an ArticleDataRepository from its provider each
 * time get() runs and passing it to RepositoryModule.provideJobOfferDataRepository. The module and
 * the provider are fixed at construction, either directly or through the static create().
 */
package com.peldezo.data.dagger;

import com.peldezo.data.repository.ArticleDataRepository;
import com.peldezo.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideJobOfferDataRepositoryFactory implements Factory<ArticleRepository> {
    private final RepositoryModule module;
    private final Provider<ArticleDataRepository> jobOfferDataRepositoryProvider;

    public RepositoryModule_ProvideJobOfferDataRepositoryFactory(RepositoryModule module,
            Provider<ArticleDataRepository> jobOfferDataRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert jobOfferDataRepositoryProvider != null;
        this.jobOfferDataRepositoryProvider = jobOfferDataRepositoryProvider;
    }

    @Override
    public ArticleRepository get() {
        // The provider is asked again on every call, so whether callers share one repository
        // depends on that provider. A null from the module method throws NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(
                module.provideJobOfferDataRepository(jobOfferDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArticleRepository> create(RepositoryModule module,
            Provider<ArticleDataRepository> jobOfferDataRepositoryProvider) {
        return new RepositoryModule_ProvideJobOfferDataRepositoryFactory(module, jobOfferDataRepositoryProvider);
    }
}
