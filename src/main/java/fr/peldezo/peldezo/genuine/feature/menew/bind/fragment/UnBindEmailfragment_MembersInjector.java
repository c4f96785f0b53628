/*
 * Assigns the fragment's injected members from four providers, calling each provider's get() once
 * per injectMembers call. The three fields declared by BaseFragment are set through
 * BaseFragment_MembersInjector, and then mGetLocalMeUseCase is written directly, which is why that
 * field is not private.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind.fragment;

import android.app.Activity;

import com.peldezo.domain.usecase.user.GetLocalMeUseCase;

import dagger.MembersInjector;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

public final class UnBindEmailfragment_MembersInjector implements MembersInjector<UnBindEmailfragment> {
    private final Provider<Activity> mActivityProvider;
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<EventLogger> mEventLoggerProvider;
    private final Provider<GetLocalMeUseCase> mGetLocalMeUseCaseProvider;
    public UnBindEmailfragment_MembersInjector(Provider<Activity> mActivityProvider, Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider, Provider<GetLocalMeUseCase> mGetLocalMeUseCaseProvider) {
        this.mActivityProvider=mActivityProvider;
        this.mNavigatorProvider=mNavigatorProvider;
        this.mEventLoggerProvider=mEventLoggerProvider;
        this.mGetLocalMeUseCaseProvider=mGetLocalMeUseCaseProvider;
    }
    /**
     * Only forwards to the constructor; the providers are stored, not resolved, until
     * injectMembers runs.
     */
    public static MembersInjector<UnBindEmailfragment> create(Provider<Activity> mActivityProvider, Provider<Navigator> mNavigatorProvider, Provider<EventLogger> mEventLoggerProvider, Provider<GetLocalMeUseCase> mGetLocalMeUseCaseProvider) {
        return new UnBindEmailfragment_MembersInjector(mActivityProvider, mNavigatorProvider, mEventLoggerProvider, mGetLocalMeUseCaseProvider);
    }
    @Override
    public void injectMembers(UnBindEmailfragment instance) {
        BaseFragment_MembersInjector.injectMActivity(instance, mActivityProvider.get());
        BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
        BaseFragment_MembersInjector.injectMEventLogger(instance, mEventLoggerProvider.get());
        injectMGetLocalMeUseCase(instance, mGetLocalMeUseCaseProvider.get());
    }
    /**
     * Static so it can be called without an injector instance; the value is assigned as given,
     * without a null check.
     */
    public static void injectMGetLocalMeUseCase(UnBindEmailfragment instance, GetLocalMeUseCase mGetLocalMeUseCase) {
        instance.mGetLocalMeUseCase=mGetLocalMeUseCase;
    }
}
