package com.an.learnpiano.online.playmusic.guitar.instrument.di;

import android.content.Context;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.SeekBarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSeekBarHelperFactory implements Factory<SeekBarHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSeekBarHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SeekBarHelper get() {
    // Reads the Context again on every get(); this class never caches the helper, so any reuse
    // comes from the module.
    return provideSeekBarHelper(contextProvider.get());
  }

  public static AppModule_ProvideSeekBarHelperFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSeekBarHelperFactory(contextProvider);
  }

  public static SeekBarHelper provideSeekBarHelper(Context context) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSeekBarHelper(context));
  }
}
