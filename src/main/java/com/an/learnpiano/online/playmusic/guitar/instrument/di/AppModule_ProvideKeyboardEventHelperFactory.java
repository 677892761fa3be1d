package com.an.learnpiano.online.playmusic.guitar.instrument.di;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.KeyboardEventHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideKeyboardEventHelperFactory implements Factory<KeyboardEventHelper> {
  @Override
  public KeyboardEventHelper get() {
    // Calls the module again on every get(); any reuse of one helper comes from the module, not
    // here.
    return provideKeyboardEventHelper();
  }

  public static AppModule_ProvideKeyboardEventHelperFactory create() {
    // Holds no state, so one shared instance serves every caller, created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static KeyboardEventHelper provideKeyboardEventHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKeyboardEventHelper());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideKeyboardEventHelperFactory INSTANCE = new AppModule_ProvideKeyboardEventHelperFactory();
  }
}
