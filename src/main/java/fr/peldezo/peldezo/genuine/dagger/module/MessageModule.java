/*
 * Builds the message use cases for dependency injection. Each provider method takes its
 * collaborators as parameters, which the framework fills from other bindings, and returns a new
 * use case that wraps them. There are two families: plain messages built on MessageRepository and
 * system messages built on SystemMessageRepository. Every method also takes the rx Scheduler named
 * postExecutionThread, and some take ISharedPreferences or a model mapper. The methods share no
 * state and need no call order. The factory classes below delegate to them, so the argument list
 * of a method here must match the providers its factory holds.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.usecase.message.MessageListUseCase;
import com.peldezo.domain.usecase.message.PostBatchReadMessageUseCase;
import com.peldezo.domain.usecase.message.PostReadMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.ClearSystemMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.DeleteSystemMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.GetSystemMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.ReadSystemMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.SynchronizeMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.SystemMessageListUseCase;

import dagger.Provides;

import fr.peldezo.peldezo.genuine.dagger.scope.PerActivity;
import fr.peldezo.peldezo.genuine.model.MessageModelMapper;
import fr.peldezo.peldezo.genuine.model.SystemMessageModelMapper;

import rx.Scheduler;

/**
 * Dagger treats this class as a module, and each Provides method becomes the binding for its
 * return type. Adding a second method that returns one of these types would give a duplicate
 * binding in any component that includes this module.
 */
@dagger.Module
public class MessageModule {

    /**
     * This list use case and the system-message list use case are the only bindings here that need
     * a model mapper. If a parameter is added or removed, the matching factory's providers and
     * create signature must change with it.
     */
    @Provides
    @PerActivity
    MessageListUseCase provideMessageListUseCase(Scheduler postExecutionThread,
                                                 MessageRepository repository,
                                                 ISharedPreferences preferences,
                                                 MessageModelMapper mapper) {
        return new MessageListUseCase(postExecutionThread, repository, preferences, mapper);
    }

    /**
     * Mirrors the plain-message list binding but uses SystemMessageRepository and
     * SystemMessageModelMapper instead, so the two list use cases never share a repository.
     */
    @Provides
    @PerActivity
    SystemMessageListUseCase provideSystemMessageListUseCase(Scheduler postExecutionThread,
                                                             SystemMessageRepository repository,
                                                             ISharedPreferences preferences,
                                                             SystemMessageModelMapper mapper) {
        return new SystemMessageListUseCase(postExecutionThread, repository, preferences, mapper);
    }


    /**
     * Read, delete and get for system messages take ISharedPreferences as well as the repository.
     * Clear and synchronize take only the scheduler and repository.
     */
    @Provides
    @PerActivity
    ReadSystemMessageUseCase provideReadSystemMessageUseCase(Scheduler postExecutionThread,
                                                             SystemMessageRepository repository,
                                                             ISharedPreferences preferences) {
        return new ReadSystemMessageUseCase(postExecutionThread, repository, preferences);
    }

    /**
     * Needs only a scheduler and the system-message repository, so its factory holds two providers
     * besides the module.
     */
    @Provides
    @PerActivity
    ClearSystemMessageUseCase provideClearSystemMessageUseCase(Scheduler postExecutionThread,
                                                               SystemMessageRepository repository) {
        return new ClearSystemMessageUseCase(postExecutionThread, repository);
    }

    /**
     * Takes the same three arguments as the read and get bindings, in the same order: scheduler,
     * repository, preferences.
     */
    @Provides
    @PerActivity
    DeleteSystemMessageUseCase provideDeleteSystemMessageUseCase(Scheduler postExecutionThread,
                                                                 SystemMessageRepository repository,
                                                                 ISharedPreferences preferences) {
        return new DeleteSystemMessageUseCase(postExecutionThread, repository, preferences);
    }

    /**
     * The single-read and batch-read bindings for plain messages have identical parameters. They
     * differ only in the use case class they construct.
     */
    @Provides
    @PerActivity
    PostReadMessageUseCase providePostReadMessageUseCase(Scheduler postExecutionThread,
                                                         MessageRepository repository) {
        return new PostReadMessageUseCase(postExecutionThread, repository);
    }

    @Provides
    @PerActivity
    PostBatchReadMessageUseCase providePostBatchReadMessageUseCase(Scheduler postExecutionThread,
                                                                   MessageRepository repository) {
        return new PostBatchReadMessageUseCase(postExecutionThread, repository);
    }

    /**
     * Takes SystemMessageRepository, so it sits with the system-message bindings even though its
     * name does not say so.
     */
    @Provides
    @PerActivity
    SynchronizeMessageUseCase provideSynchronizeMessageUseCase(Scheduler postExecutionThread,
                                                               SystemMessageRepository repository) {
        return new SynchronizeMessageUseCase(postExecutionThread, repository);
    }

    /**
     * Each call constructs a fresh use case. Reusing one instance depends on how the component
     * applies PerActivity, not on this method.
     */
    @Provides
    @PerActivity
    GetSystemMessageUseCase provideGetSystemMessageUseCase(Scheduler postExecutionThread,
                                                           SystemMessageRepository repository,
                                                           ISharedPreferences preferences) {
        return new GetSystemMessageUseCase(postExecutionThread, repository, preferences);
    }

}
