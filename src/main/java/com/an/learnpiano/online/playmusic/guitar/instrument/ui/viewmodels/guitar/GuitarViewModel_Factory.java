package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.guitar;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuitarViewModel_Factory implements Factory<GuitarViewModel> {
  private final Provider<AudioRecorderHelper> audioRecorderHelperProvider;

  public GuitarViewModel_Factory(Provider<AudioRecorderHelper> audioRecorderHelperProvider) {
    this.audioRecorderHelperProvider = audioRecorderHelperProvider;
  }

  @Override
  public GuitarViewModel get() {
    // Each call asks the provider again, so every get() builds a new GuitarViewModel; whether the
    // helper is shared depends on how the provider is scoped.
    return newInstance(audioRecorderHelperProvider.get());
  }

  public static GuitarViewModel_Factory create(
      Provider<AudioRecorderHelper> audioRecorderHelperProvider) {
    return new GuitarViewModel_Factory(audioRecorderHelperProvider);
  }

  public static GuitarViewModel newInstance(AudioRecorderHelper audioRecorderHelper) {
    return new GuitarViewModel(audioRecorderHelper);
  }
}
