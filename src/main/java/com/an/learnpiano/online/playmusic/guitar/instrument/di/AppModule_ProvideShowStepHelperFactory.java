package com.an.learnpiano.online.playmusic.guitar.instrument.di;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.ShowStepHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideShowStepHelperFactory implements Factory<ShowStepHelper> {
  @Override
  public ShowStepHelper get() {
    // Calls the module again on every get(); any reuse of one helper comes from the module.
    return provideShowStepHelper();
  }

  public static AppModule_ProvideShowStepHelperFactory create() {
    // Holds no state, so one shared instance serves every caller, created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ShowStepHelper provideShowStepHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideShowStepHelper());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideShowStepHelperFactory INSTANCE = new AppModule_ProvideShowStepHelperFactory();
  }
}
