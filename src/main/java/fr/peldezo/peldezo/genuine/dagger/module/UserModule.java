/*
 * Binds each user-account use case type to a plain constructor call; Dagger fills the method
 * parameters from the graph. Every method is @PerActivity, so an activity component that installs
 * this module builds each use case at most once for its lifetime. The generated
 * UserModule_Provide…Factory classes reach these methods through static helpers that throw if one
 * returns null. The methods share no state, so the order Dagger calls them in does not matter.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.peldezo.data.content.DatabaseHelper;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.user.EditBirthdayUseCase;
import com.peldezo.domain.usecase.user.EditCityUseCase;
import com.peldezo.domain.usecase.user.EditGenderUseCase;
import com.peldezo.domain.usecase.user.EditNameUseCase;
import com.peldezo.domain.usecase.user.EditPictureUseCase;
import com.peldezo.domain.usecase.user.EditSynopsisUseCase;
import com.peldezo.domain.usecase.user.GetAccountMsgNotifUseCase;
import com.peldezo.domain.usecase.user.GetArticleNotifUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseCase;
import com.peldezo.domain.usecase.user.GetLocalMeUseInfoCase;
import com.peldezo.domain.usecase.user.GetMeUseCase;
import com.peldezo.domain.usecase.user.GetMsgWithAccountUseCase;
import com.peldezo.domain.usecase.user.GetProfileUseCase;
import com.peldezo.domain.usecase.user.LoginFacebookUseCase;
import com.peldezo.domain.usecase.user.LoginWechatUseCase;
import com.peldezo.domain.usecase.user.LogoutUseCase;
import com.peldezo.domain.usecase.user.UpdateCountryCodeCase;
import com.peldezo.domain.usecase.user.UpdateGeTuiTagUseCase;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.SynopsisModelMapper;
import fr.peldezo.peldezo.genuine.model.UserModelMapper;

import rx.Scheduler;

/**
 * Dagger module for the account use cases: login and logout, the signed-in user, profile edits
 * and notification state. It holds no state, so components create it on demand.
 */
@dagger.Module
public class UserModule {

    /**
     * Dagger keys each binding by return type, so only one method may return LoginWechatUseCase.
     * Context is the unqualified binding that ApplicationModule supplies through
     * provideApplicationContext, and Scheduler the one from provideScheduler.
     */
    @Provides @PerActivity
    LoginWechatUseCase provideLoginWechatUseCase(Scheduler postExecutionThread, UserRepository userRepository,
                                                 ISharedPreferences preferences, Gson gson, Context applicationContext) {
        return new LoginWechatUseCase(postExecutionThread, userRepository, preferences, gson, applicationContext);
    }

    /**
     * Same five dependencies as the WeChat login, but a separate key, so within one activity each
     * login use case is its own instance.
     */
    @Provides @PerActivity
    LoginFacebookUseCase provideLoginFacebookUseCase(Scheduler postExecutionThread, UserRepository userRepository,
                                                     ISharedPreferences preferences, Gson gson, Context applicationContext) {
        return new LoginFacebookUseCase(postExecutionThread, userRepository, preferences, gson, applicationContext);
    }

    /**
     * The database helper goes in as the domain's IDBHelper, so logout can clear the local tables.
     */
    @Provides @PerActivity
    LogoutUseCase provideLogoutUseCase(Scheduler postExecutionThread, UserRepository repository, ISharedPreferences prefs,
                                       DatabaseHelper databaseHelper, Context applicationContext) {
        // The parameter asks for the concrete DatabaseHelper class, so the graph needs a binding
        // or injectable constructor for that class itself; a binding only for the domain interface
        // would not satisfy it.
        return new LogoutUseCase(postExecutionThread, repository, prefs, databaseHelper, applicationContext);
    }

    /**
     * GetMeUseCase and GetLocalMeUseCase take the same four dependencies in the same order. Gson
     * comes from the graph, not from here, so every use case in this module shares the component's
     * one Gson binding.
     */
    @Provides @PerActivity
    GetMeUseCase provideGetMeUseCase(Scheduler postExecutionThread, UserRepository repository,
                                     ISharedPreferences prefs, Gson gson) {
        return new GetMeUseCase(postExecutionThread, repository, prefs, gson);
    }

    @Provides @PerActivity
    GetLocalMeUseCase provideGetLocalMeUseCase(Scheduler postExecutionThread, UserRepository repository,
                                               ISharedPreferences prefs, Gson gson) {
        return new GetLocalMeUseCase(postExecutionThread, repository, prefs, gson);
    }

    /**
     * Unlike GetLocalMeUseCase, this one gets neither preferences nor Gson, only the scheduler and
     * the repository.
     */
    @Provides @PerActivity
    GetLocalMeUseInfoCase provideGetLocalMeUseInfoCase(Scheduler postExecutionThread, UserRepository repository) {
        return new GetLocalMeUseInfoCase(postExecutionThread, repository);
    }

    /**
     * Reading the profile needs the UserModelMapper but no preferences; the four field edits below
     * add preferences and Gson to the same mapper.
     */
    @Provides @PerActivity
    GetProfileUseCase provideGetProfileUseCase(Scheduler postExecutionThread, UserRepository repository,
                                               UserModelMapper mapper) {
        return new GetProfileUseCase(postExecutionThread, repository, mapper);
    }

    /**
     * The name, birthday, city, gender and picture edits all take the same five arguments in the
     * same order, each passed straight into its own constructor.
     */
    @Provides @PerActivity
    EditNameUseCase provideEditNameUseCase(Scheduler postExecutionThread, UserRepository repository,
                                           ISharedPreferences prefs, Gson gson, UserModelMapper mapper) {
        return new EditNameUseCase(postExecutionThread, repository, prefs, gson, mapper);
    }

    @Provides @PerActivity
    EditBirthdayUseCase provideEditBirthdayUseCase(Scheduler postExecutionThread, UserRepository repository,
                                                   ISharedPreferences prefs, Gson gson, UserModelMapper mapper) {
        return new EditBirthdayUseCase(postExecutionThread, repository, prefs, gson, mapper);
    }

    @Provides @PerActivity
    EditCityUseCase provideEditCityUseCase(Scheduler postExecutionThread, UserRepository repository,
                                           ISharedPreferences prefs, Gson gson, UserModelMapper mapper) {
        return new EditCityUseCase(postExecutionThread, repository, prefs, gson, mapper);
    }

    @Provides @PerActivity
    EditGenderUseCase provideEditGenderUseCase(Scheduler postExecutionThread, UserRepository repository,
                                               ISharedPreferences prefs, Gson gson, UserModelMapper mapper) {
        return new EditGenderUseCase(postExecutionThread, repository, prefs, gson, mapper);
    }

    @Provides @PerActivity
    EditPictureUseCase provideEditPictureUseCase(Scheduler postExecutionThread, UserRepository repository,
                                                 ISharedPreferences prefs, Gson gson, UserModelMapper mapper) {
        return new EditPictureUseCase(postExecutionThread, repository, prefs, gson, mapper);
    }

    /**
     * The synopsis edit differs from the other edits: it takes SynopsisModelMapper, not
     * UserModelMapper, and no preferences or Gson.
     */
    @Provides @PerActivity
    EditSynopsisUseCase provideEditSynopsisUseCase(Scheduler postExecutionThread, UserRepository repository,
                                                   SynopsisModelMapper mapper) {
        return new EditSynopsisUseCase(postExecutionThread, repository, mapper);
    }

    /**
     * The returned class is UpdateCountryCodeCase, without "Use", so injection sites must name
     * that exact type.
     */
    @Provides @PerActivity
    UpdateCountryCodeCase provideUpdateCountryCodeCase(Scheduler postExecutionThread, UserRepository repository,
                                                       ISharedPreferences preferences, Gson gson) {
        return new UpdateCountryCodeCase(postExecutionThread, repository, preferences, gson);
    }

    /**
     * Needs only the scheduler and the user repository.
     */
    @Provides @PerActivity
    UpdateGeTuiTagUseCase provideUpdateGeTuiTagUseCase(Scheduler postExecutionThread, UserRepository userRepository) {
        return new UpdateGeTuiTagUseCase(postExecutionThread, userRepository);
    }

    /**
     * Takes preferences but no Gson, unlike the edit use cases.
     */
    @Provides @PerActivity
    GetArticleNotifUseCase provideGetArticleNotifUseCase(Scheduler postExecutionThread, UserRepository userRepository,
                                                         ISharedPreferences prefs) {
        return new GetArticleNotifUseCase(postExecutionThread, userRepository, prefs);
    }

    /**
     * The method name does not match the returned type. Injection resolves by return type, so
     * callers ask for GetAccountMsgNotifUseCase, while the generated factory class takes the
     * method's name, UserModule_ProvideSynchronizeWithAccountUseCaseFactory.
     */
    @Provides @PerActivity
    GetAccountMsgNotifUseCase provideSynchronizeWithAccountUseCase(Scheduler postExecutionThread, UserRepository userRepository,
                                                                   SystemMessageRepository systemMessageRepository,
                                                                   ISharedPreferences preferences) {
        return new GetAccountMsgNotifUseCase(postExecutionThread, userRepository, systemMessageRepository, preferences);
    }

    /**
     * Same four dependency types as the provider above, but the system message repository comes
     * before the user repository, following this constructor's order. The two repository types
     * differ, so a swap would not compile.
     */
    @Provides @PerActivity
    GetMsgWithAccountUseCase provideGetMsgWithAccountUseCase(Scheduler postExecutionThread,
                                                             SystemMessageRepository systemMessageRepository,
                                                             UserRepository userRepository, ISharedPreferences prefs) {
        return new GetMsgWithAccountUseCase(postExecutionThread, systemMessageRepository, userRepository, prefs);
    }
}
