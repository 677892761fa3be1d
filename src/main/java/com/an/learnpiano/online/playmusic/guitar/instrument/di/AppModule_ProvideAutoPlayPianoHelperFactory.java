package com.an.learnpiano.online.playmusic.guitar.instrument.di;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAutoPlayPianoHelperFactory implements Factory<AutoPlayPianoHelper> {
  @Override
  public AutoPlayPianoHelper get() {
    // Calls the module again on every get(); any reuse of one helper comes from the module, not
    // here.
    return provideAutoPlayPianoHelper();
  }

  public static AppModule_ProvideAutoPlayPianoHelperFactory create() {
    // Holds no state, so one shared instance serves every caller, created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AutoPlayPianoHelper provideAutoPlayPianoHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAutoPlayPianoHelper());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAutoPlayPianoHelperFactory INSTANCE = new AppModule_ProvideAutoPlayPianoHelperFactory();
  }
}
