package com.an.learnpiano.online.playmusic.guitar.instrument.di;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMusicPlayerHelperFactory implements Factory<MusicPlayerHelper> {
  @Override
  public MusicPlayerHelper get() {
    // Calls the module again on every get(); any reuse of one helper comes from the module, not
    // here.
    return provideMusicPlayerHelper();
  }

  public static AppModule_ProvideMusicPlayerHelperFactory create() {
    // Holds no state, so one shared instance serves every caller, created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static MusicPlayerHelper provideMusicPlayerHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMusicPlayerHelper());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideMusicPlayerHelperFactory INSTANCE = new AppModule_ProvideMusicPlayerHelperFactory();
  }
}
