package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.ShowStepHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoKeysPianoViewModel_Factory implements Factory<TwoKeysPianoViewModel> {
  private final Provider<ShowStepHelper> showStepHelperProvider;

  private final Provider<AudioRecorderHelper> audioRecorderHelperProvider;

  private final Provider<AutoPlayPianoHelper> autoPlayPianoHelperProvider;

  private final Provider<MusicPlayerHelper> musicPlayerHelperProvider;

  /**
   * Providers are stored unresolved, so no helper exists before get(); a null provider fails only
   * when get() calls it.
   */
  public TwoKeysPianoViewModel_Factory(Provider<ShowStepHelper> showStepHelperProvider,
      Provider<AudioRecorderHelper> audioRecorderHelperProvider,
      Provider<AutoPlayPianoHelper> autoPlayPianoHelperProvider,
      Provider<MusicPlayerHelper> musicPlayerHelperProvider) {
    this.showStepHelperProvider = showStepHelperProvider;
    this.audioRecorderHelperProvider = audioRecorderHelperProvider;
    this.autoPlayPianoHelperProvider = autoPlayPianoHelperProvider;
    this.musicPlayerHelperProvider = musicPlayerHelperProvider;
  }

  @Override
  public TwoKeysPianoViewModel get() {
    // Order must match the constructor. Each provider is queried on every call, so each get()
    // returns a new TwoKeysPianoViewModel.
    return newInstance(showStepHelperProvider.get(), audioRecorderHelperProvider.get(), autoPlayPianoHelperProvider.get(), musicPlayerHelperProvider.get());
  }

  public static TwoKeysPianoViewModel_Factory create(
      Provider<ShowStepHelper> showStepHelperProvider,
      Provider<AudioRecorderHelper> audioRecorderHelperProvider,
      Provider<AutoPlayPianoHelper> autoPlayPianoHelperProvider,
      Provider<MusicPlayerHelper> musicPlayerHelperProvider) {
    return new TwoKeysPianoViewModel_Factory(showStepHelperProvider, audioRecorderHelperProvider, autoPlayPianoHelperProvider, musicPlayerHelperProvider);
  }

  /**
   * Bypasses the providers; the four parameter types all differ, so a mismatch with the
   * constructor fails to compile.
   */
  public static TwoKeysPianoViewModel newInstance(ShowStepHelper showStepHelper,
      AudioRecorderHelper audioRecorderHelper, AutoPlayPianoHelper autoPlayPianoHelper,
      MusicPlayerHelper musicPlayerHelper) {
    return new TwoKeysPianoViewModel(showStepHelper, audioRecorderHelper, autoPlayPianoHelper, musicPlayerHelper);
  }
}
