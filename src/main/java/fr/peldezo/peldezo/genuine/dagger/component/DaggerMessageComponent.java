/*
 * Builds the object graph for the message screens. Builder takes a required ActivityModule and
 * ApplicationComponent plus optional MessageModule and UserModule, and build() hands them to
 * MessageComponentImpl. Its constructor runs initialize once to wire every Provider, so the
 * component can inject as soon as it exists. Repositories, the scheduler, preferences and the
 * navigator come from the ApplicationComponent through small adapter providers. Use cases and
 * presenters come from module and presenter factories and are cached per component with
 * DoubleCheck. Each inject overload then writes dependencies into one fragment or activity type,
 * mixing cached providers with direct calls on the ApplicationComponent.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Activity;

import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.repository.MessageRepository;
import com.peldezo.domain.repository.SystemMessageRepository;
import com.peldezo.domain.repository.UserRepository;
import com.peldezo.domain.usecase.message.MessageListUseCase;
import com.peldezo.domain.usecase.message.PostBatchReadMessageUseCase;
import com.peldezo.domain.usecase.message.PostReadMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.DeleteSystemMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.ReadSystemMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.SynchronizeMessageUseCase;
import com.peldezo.domain.usecase.systemmessage.SystemMessageListUseCase;
import com.peldezo.domain.usecase.user.GetMsgWithAccountUseCase;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import fr.peldezo.peldezo.genuine.core.BaseActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule_ProvideDeleteSystemMessageUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule_ProvideMessageListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule_ProvidePostBatchReadMessageUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule_ProvidePostReadMessageUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule_ProvideReadSystemMessageUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule_ProvideSynchronizeMessageUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.MessageModule_ProvideSystemMessageListUseCaseFactory;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule;
import fr.peldezo.peldezo.genuine.dagger.module.UserModule_ProvideGetMsgWithAccountUseCaseFactory;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabFragment;
import fr.peldezo.peldezo.genuine.feature.message.MessageTabFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.message.comment.MessageListFragment;
import fr.peldezo.peldezo.genuine.feature.message.comment.MessageListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.message.comment.MessageListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.message.comment.MessageListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageDetailsActivity;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageDetailsActivity_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageListFragment;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageListFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageListPaginationPresenter;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageListPaginationPresenter_Factory;
import fr.peldezo.peldezo.genuine.model.MessageModelMapper;
import fr.peldezo.peldezo.genuine.model.MessageModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.SystemMessageModelMapper_Factory;
import fr.peldezo.peldezo.genuine.model.UserModelMapper_Factory;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Instances are made only through builder(), because the constructor is private.
 */
public final class DaggerMessageComponent {
  private DaggerMessageComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds every provider for one component instance. Objects cached here are shared by all
   * fragments and activities injected through the same instance, but not across separate build()
   * calls.
   */
  private static final class MessageComponentImpl implements MessageComponent {
    /**
     * These provider fields stay null until initialize runs from the constructor, and nothing
     * reads them before that.
     */
    private Provider<ISharedPreferences> sharedPreferencesProvider;

    private Provider<Activity> activityProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<Scheduler> schedulerProvider;

    private Provider<SystemMessageRepository> systemMessageRepositoryProvider;

    private Provider<GetMsgWithAccountUseCase> provideGetMsgWithAccountUseCaseProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<MessageModelMapper> messageModelMapperProvider;

    private Provider<MessageListUseCase> provideMessageListUseCaseProvider;

    private Provider<PostBatchReadMessageUseCase> providePostBatchReadMessageUseCaseProvider;

    private Provider<MessageListPaginationPresenter> messageListPaginationPresenterProvider;

    private Provider<SystemMessageListUseCase> provideSystemMessageListUseCaseProvider;

    private Provider<ReadSystemMessageUseCase> provideReadSystemMessageUseCaseProvider;

    private Provider<SynchronizeMessageUseCase> provideSynchronizeMessageUseCaseProvider;

    private Provider<SystemMessageListPaginationPresenter> systemMessageListPaginationPresenterProvider;

    private Provider<DeleteSystemMessageUseCase> provideDeleteSystemMessageUseCaseProvider;

    private Provider<PostReadMessageUseCase> providePostReadMessageUseCaseProvider;

    /**
     * Provider for the presenter of the same simple name in the feature.message package. It is
     * kept apart from messageListPaginationPresenterProvider, which serves the comment package
     * type.
     */
    private Provider<fr.peldezo.peldezo.genuine.feature.message.MessageListPaginationPresenter> messageListPaginationPresenterProvider2;

    private Provider<Navigator> navigatorProvider;

    /**
     * The feature.message MessageListFragment is injected through this stored MembersInjector, not
     * through a private inject method as the other targets are.
     */
    private MembersInjector<fr.peldezo.peldezo.genuine.feature.message.MessageListFragment> messageListFragmentMembersInjector;

    private final MessageComponentImpl messageComponentImpl = this;

    /**
     * Kept so the inject methods can ask for the navigator, event logger and shared preferences at
     * injection time.
     */
    private final ApplicationComponent applicationComponent;

    private MessageComponentImpl(ActivityModule activityModuleParam,
        MessageModule messageModuleParam,
        UserModule userModuleParam,
        ApplicationComponent applicationComponentParam) {

      // Assigned before initialize, although initialize takes the component as a parameter and
      // does not read this field.
      this.applicationComponent = applicationComponentParam;
      initialize(activityModuleParam, messageModuleParam, userModuleParam, applicationComponentParam);

    }

    private void initialize(final ActivityModule activityModuleParam,
        final MessageModule messageModuleParam,
        final UserModule userModuleParam, final ApplicationComponent applicationComponentParam) {

      // DoubleCheck caches the first get() result, so activity() and every inject method return
      // the same Activity for this component.
      this.activityProvider =
          DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));

      // The adapter providers do not cache. Each get() calls the application component again, and
      // whether that returns a shared object is decided there.
      this.schedulerProvider = new SchedulerProvider(applicationComponentParam);

      this.systemMessageRepositoryProvider = new SystemMessageRepositoryProvider(applicationComponentParam);

      this.userRepositoryProvider = new UserRepositoryProvider(applicationComponentParam);

      this.sharedPreferencesProvider = new SharedPreferencesProvider(applicationComponentParam);

      // The scheduler, repository and preferences providers must be assigned above this line. The
      // factory captures the provider references it is given, and a field assigned later would be
      // captured as null.
      this.provideGetMsgWithAccountUseCaseProvider =
          DoubleCheck.provider(UserModule_ProvideGetMsgWithAccountUseCaseFactory.create(userModuleParam, schedulerProvider, systemMessageRepositoryProvider, userRepositoryProvider, sharedPreferencesProvider));

      this.messageRepositoryProvider = new MessageRepositoryProvider(applicationComponentParam);

      // Not wrapped in DoubleCheck, so this component does not cache the mapper. A user mapper
      // factory is passed in as its dependency.
      this.messageModelMapperProvider = MessageModelMapper_Factory.create(UserModelMapper_Factory.create());

      // Cached once per component. Both list presenters are given this same provider, so they
      // share one MessageListUseCase instance.
      this.provideMessageListUseCaseProvider =
          DoubleCheck.provider(MessageModule_ProvideMessageListUseCaseFactory.create(messageModuleParam, schedulerProvider, messageRepositoryProvider, sharedPreferencesProvider, messageModelMapperProvider));

      this.providePostBatchReadMessageUseCaseProvider =
          DoubleCheck.provider(MessageModule_ProvidePostBatchReadMessageUseCaseFactory.create(messageModuleParam, schedulerProvider, messageRepositoryProvider));

      // Cached, so every comment package MessageListFragment injected by this component receives
      // the same presenter object. It is built from the list and batch-read use cases above.
      this.messageListPaginationPresenterProvider =
          DoubleCheck.provider(MessageListPaginationPresenter_Factory.create(provideMessageListUseCaseProvider, providePostBatchReadMessageUseCaseProvider));

      // The SystemMessageModelMapper factory is created inline rather than stored, since only this
      // use case consumes it.
      this.provideSystemMessageListUseCaseProvider =
          DoubleCheck.provider(MessageModule_ProvideSystemMessageListUseCaseFactory.create(messageModuleParam, schedulerProvider, systemMessageRepositoryProvider, sharedPreferencesProvider, SystemMessageModelMapper_Factory.create()));

      this.provideReadSystemMessageUseCaseProvider =
          DoubleCheck.provider(MessageModule_ProvideReadSystemMessageUseCaseFactory.create(messageModuleParam, schedulerProvider, systemMessageRepositoryProvider, sharedPreferencesProvider));

      this.provideSynchronizeMessageUseCaseProvider =
          DoubleCheck.provider(MessageModule_ProvideSynchronizeMessageUseCaseFactory.create(messageModuleParam, schedulerProvider, systemMessageRepositoryProvider));

      // Needs the system list, read and synchronize use case providers to be assigned first, plus
      // the shared preferences adapter.
      this.systemMessageListPaginationPresenterProvider =
          DoubleCheck.provider(SystemMessageListPaginationPresenter_Factory.create(provideSystemMessageListUseCaseProvider, provideReadSystemMessageUseCaseProvider, provideSynchronizeMessageUseCaseProvider, sharedPreferencesProvider));

      // Consumed only by SystemMessageDetailsActivity injection, and cached like the other use
      // cases.
      this.provideDeleteSystemMessageUseCaseProvider =
          DoubleCheck.provider(MessageModule_ProvideDeleteSystemMessageUseCaseFactory.create(messageModuleParam, schedulerProvider, systemMessageRepositoryProvider, sharedPreferencesProvider));

      this.providePostReadMessageUseCaseProvider =
          DoubleCheck.provider(MessageModule_ProvidePostReadMessageUseCaseFactory.create(messageModuleParam, schedulerProvider, messageRepositoryProvider));

      // The no-op members injector means the presenter receives only its constructor arguments. It
      // shares the cached MessageListUseCase with the comment package presenter, but marks
      // messages read with the single-read use case instead of the batch one.
      this.messageListPaginationPresenterProvider2 =
          DoubleCheck.provider(fr.peldezo.peldezo.genuine.feature.message.MessageListPaginationPresenter_Factory.create(MembersInjectors.<fr.peldezo.peldezo.genuine.feature.message.MessageListPaginationPresenter>noOp(), provideMessageListUseCaseProvider, providePostReadMessageUseCaseProvider));

      // Used only by messageListFragmentMembersInjector. The private inject methods call
      // applicationComponent.navigator() directly instead.
      this.navigatorProvider = new NavigatorProvider(applicationComponentParam);

      this.messageListFragmentMembersInjector =
          fr.peldezo.peldezo.genuine.feature.message.MessageListFragment_MembersInjector.create(messageListPaginationPresenterProvider2, navigatorProvider);
    }

    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    @Override
    public void inject(MessageTabFragment messageTabFragment) {
      injectMessageTabFragment(messageTabFragment);
    }

    @Override
    public void inject(MessageListFragment messageListFragment) {
      injectMessageListFragment(messageListFragment);
    }

    @Override
    public void inject(fr.peldezo.peldezo.genuine.feature.message.MessageListFragment messageListFragment) {
      // The stored injector fills in the presenter from messageListPaginationPresenterProvider2
      // and the navigator from navigatorProvider.
      messageListFragmentMembersInjector.injectMembers(messageListFragment);
    }

    @Override
    public void inject(SystemMessageListFragment systemMessageListFragment) {
      injectSystemMessageListFragment(systemMessageListFragment);
    }

    @Override
    public void inject(SystemMessageDetailsActivity systemMessageDetailsActivity) {
      injectSystemMessageDetailsActivity(systemMessageDetailsActivity);
    }

    /**
     * Base fragment fields are set first, then the fragment's own fields. Application component
     * values are fetched again on every call. checkNotNullFromComponent throws
     * NullPointerException if the component returns null, so a missing binding fails here rather
     * than later. The returned instance is ignored by inject.
     */
    private MessageTabFragment injectMessageTabFragment(MessageTabFragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, checkNotNullFromComponent(applicationComponent.eventLogger()));
      MessageTabFragment_MembersInjector.injectMPreferences(instance, checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      MessageTabFragment_MembersInjector.injectMGetMsgWithAccountUseCase(instance, provideGetMsgWithAccountUseCaseProvider.get());
      return instance;
    }

    /**
     * Unlike MessageTabFragment, no Activity is injected here. The presenter comes from the cached
     * comment package provider.
     */
    private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      MessageListFragment_MembersInjector.injectMMessageListPaginationPresenter(instance, messageListPaginationPresenterProvider.get());
      MessageListFragment_MembersInjector.injectMNavigator(instance, checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * Gets the cached system presenter, which wraps the system list, read and synchronize use
     * cases.
     */
    private SystemMessageListFragment injectSystemMessageListFragment(
        SystemMessageListFragment instance) {
      BaseRecyclerViewFragment_MembersInjector.injectMEventLogger(instance, checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseRecyclerViewFragment_MembersInjector.injectMSharedPreferences(instance, checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SystemMessageListFragment_MembersInjector.injectMMessageListPaginationPresenter(instance, systemMessageListPaginationPresenterProvider.get());
      SystemMessageListFragment_MembersInjector.injectMNavigator(instance, checkNotNullFromComponent(applicationComponent.navigator()));
      return instance;
    }

    /**
     * The activity's only own field is the cached delete use case. Navigator, event logger and
     * preferences go into the base activity fields straight from the application component.
     */
    private SystemMessageDetailsActivity injectSystemMessageDetailsActivity(
        SystemMessageDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMNavigator(instance, checkNotNullFromComponent(applicationComponent.navigator()));
      BaseActivity_MembersInjector.injectMEventLogger(instance, checkNotNullFromComponent(applicationComponent.eventLogger()));
      BaseActivity_MembersInjector.injectMPreferences(instance, checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      SystemMessageDetailsActivity_MembersInjector.injectMUseCase(instance, provideDeleteSystemMessageUseCaseProvider.get());
      return instance;
    }

    /**
     * Each adapter holds only the application component and forwards get() to it with a null
     * check. Sharing is controlled by whichever DoubleCheck wraps the consumer.
     */
    private static final class SchedulerProvider implements Provider<Scheduler> {
      private final ApplicationComponent applicationComponent;

      SchedulerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Scheduler get() {
        return checkNotNullFromComponent(applicationComponent.scheduler());
      }
    }

    private static final class NavigatorProvider implements Provider<Navigator> {
      private final ApplicationComponent applicationComponent;

      NavigatorProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Navigator get() {
        return checkNotNullFromComponent(applicationComponent.navigator());
      }
    }

    /**
     * Feeds the message list, batch-read and single-read use case factories.
     */
    private static final class MessageRepositoryProvider implements Provider<MessageRepository> {
      private final ApplicationComponent applicationComponent;

      MessageRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MessageRepository get() {
        return checkNotNullFromComponent(applicationComponent.messageRepository());
      }
    }

    /**
     * Feeds every system message use case and the message-with-account use case.
     */
    private static final class SystemMessageRepositoryProvider implements Provider<SystemMessageRepository> {
      private final ApplicationComponent applicationComponent;

      SystemMessageRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SystemMessageRepository get() {
        return checkNotNullFromComponent(applicationComponent.systemMessageRepository());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final ApplicationComponent applicationComponent;

      UserRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UserRepository get() {
        return checkNotNullFromComponent(applicationComponent.userRepository());
      }
    }

    /**
     * Feeds the use case and presenter factories. The inject methods read preferences from the
     * application component directly rather than through this adapter.
     */
    private static final class SharedPreferencesProvider implements Provider<ISharedPreferences> {
      private final ApplicationComponent applicationComponent;

      SharedPreferencesProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public ISharedPreferences get() {
        return checkNotNullFromComponent(applicationComponent.sharedPreferences());
      }
    }
  }

  /**
   * Each setter rejects null with NullPointerException and returns the builder for chaining.
   * Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MessageModule messageModule;

    private UserModule userModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }
    
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }
    

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = checkNotNull(messageModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = checkNotNull(userModule);
      return this;
    }
    
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }
    
    /**
     * For example, builder().activityModule(a).applicationComponent(c).build() succeeds with
     * default MessageModule and UserModule. Omitting activityModule makes checkBuilderRequirement
     * throw IllegalStateException before anything is built. Each build() creates a fresh component
     * with its own cached objects.
     */
    public MessageComponent build() {
      checkBuilderRequirement(activityModule, ActivityModule.class);
      if (messageModule == null) {
      this.messageModule = new MessageModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new MessageComponentImpl(activityModule, messageModule, userModule, applicationComponent);
    }
  }
}
