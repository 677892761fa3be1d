package com.an.learnpiano.online.playmusic.guitar.instrument.di;

import android.content.Context;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAudioRecorderHelperFactory implements Factory<AudioRecorderHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAudioRecorderHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioRecorderHelper get() {
    // Reads the Context again on every get() and passes it to the module; this class never caches
    // the helper it returns.
    return provideAudioRecorderHelper(contextProvider.get());
  }

  public static AppModule_ProvideAudioRecorderHelperFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioRecorderHelperFactory(contextProvider);
  }

  public static AudioRecorderHelper provideAudioRecorderHelper(Context context) {
    // Throws instead of returning null if the module method yields null, so callers never get a
    // null helper.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioRecorderHelper(context));
  }
}
