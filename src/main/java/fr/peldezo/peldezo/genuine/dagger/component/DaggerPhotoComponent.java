/*
 * Builds the photo upload component. Builder requires an ActivityModule and an
 * ApplicationComponent, and build() creates PhotoComponentImpl, whose single inject method fills a
 * PhotoUploadFragment. Only the Activity is cached per component, while navigator, event logger
 * and preferences are fetched from the ApplicationComponent at each injection.
 */
package fr.peldezo.peldezo.genuine.dagger.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Activity;

import dagger.internal.DoubleCheck;

import fr.peldezo.peldezo.genuine.core.BaseFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule_ActivityFactory;
import fr.peldezo.peldezo.genuine.dagger.module.PhotoModule;
import fr.peldezo.peldezo.genuine.feature.photo.PhotoUploadFragment;
import fr.peldezo.peldezo.genuine.feature.photo.PhotoUploadFragment_MembersInjector;
import fr.peldezo.peldezo.genuine.feature.photo.PhotoUploadPresenter;

import javax.inject.Provider;

public final class DaggerPhotoComponent {
  private DaggerPhotoComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class PhotoComponentImpl implements PhotoComponent {
    private Provider<Activity> activityProvider;

    /**
     * Holds no state beyond the cached Activity provider and the application component.
     */
    private final PhotoComponentImpl photoComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private PhotoComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
      initialize(activityModuleParam, applicationComponentParam);

    }

    private void initialize(final ActivityModule activityModuleParam,
        final ApplicationComponent applicationComponentParam) {

      // DoubleCheck caches the first Activity, so every fragment injected by this component and
      // activity() share it.
      this.activityProvider =
          DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    }

    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    @Override
    public void inject(PhotoUploadFragment photoUploadFragment) {
      injectPhotoUploadFragment(photoUploadFragment);
    }

    /**
     * A new PhotoUploadPresenter is created on every call, so each fragment gets its own
     * presenter, unlike the shared Activity. A null from the application component throws
     * NullPointerException here.
     */
    private PhotoUploadFragment injectPhotoUploadFragment(PhotoUploadFragment instance) {
      BaseFragment_MembersInjector.injectMActivity(instance, activityProvider.get());
      BaseFragment_MembersInjector.injectMNavigator(instance, checkNotNullFromComponent(applicationComponent.navigator()));
      BaseFragment_MembersInjector.injectMEventLogger(instance, checkNotNullFromComponent(applicationComponent.eventLogger()));
      PhotoUploadFragment_MembersInjector.injectMPresenter(instance, new PhotoUploadPresenter());
      PhotoUploadFragment_MembersInjector.injectMPreferences(instance, checkNotNullFromComponent(applicationComponent.sharedPreferences()));
      return instance;
    }
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }
    
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }
    
    // The module contributes no bindings, so it is only null-checked.
    @Deprecated
    public Builder photoModule(PhotoModule photoModule) {
      checkNotNull(photoModule);
      return this;
    }
    
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }
    
    /**
     * Both values are required and throw IllegalStateException when missing. No PhotoModule is
     * needed to build.
     */
    public PhotoComponent build() {
      checkBuilderRequirement(activityModule, ActivityModule.class);
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PhotoComponentImpl(activityModule, applicationComponent);
    }
  }
}
