/*
 * Builds a new SystemMessageDateRepository on every get() call from a Retrofit and a
 * DatabaseHelper taken from their providers at that moment. Whether one instance is shared is left
 * to whatever wraps this factory.
 */
package com.peldezo.data.repository;

import com.peldezo.data.content.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SystemMessageDateRepository_Factory implements Factory<SystemMessageDateRepository> {
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<DatabaseHelper> databaseHelperProvider;

    public SystemMessageDateRepository_Factory(Provider<Retrofit> retrofitProvider,
            Provider<DatabaseHelper> databaseHelperProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert databaseHelperProvider != null;
        this.databaseHelperProvider = databaseHelperProvider;
    }

    @Override
    public SystemMessageDateRepository get() {
        // Each construction runs the repository constructor again, which creates the Retrofit
        // service and looks up the Dao.
        return new SystemMessageDateRepository(retrofitProvider.get(), databaseHelperProvider.get());
    }

    public static Factory<SystemMessageDateRepository> create(Provider<Retrofit> retrofitProvider,
            Provider<DatabaseHelper> databaseHelperProvider) {
        return new SystemMessageDateRepository_Factory(retrofitProvider, databaseHelperProvider);
    }
}
