package fr.peldezo.peldezo.genuine.dagger.module;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Scheduler binding; every get() asks the module again, and the component
 * keeps the single instance.
 */
public final class ApplicationModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }

  public static ApplicationModule_ProvideSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
  }
}
