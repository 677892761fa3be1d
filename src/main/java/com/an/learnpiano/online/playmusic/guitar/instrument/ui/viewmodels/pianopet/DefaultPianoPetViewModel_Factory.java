package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.pianopet;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.KeyboardEventHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.ShowStepHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DefaultPianoPetViewModel from five helper providers. It holds the providers rather than
 * their values, so nothing is resolved until get() runs.
 */
public final class DefaultPianoPetViewModel_Factory implements Factory<DefaultPianoPetViewModel> {
  private final Provider<ShowStepHelper> showStepHelperProvider;

  private final Provider<AudioRecorderHelper> audioRecorderHelperProvider;

  private final Provider<AutoPlayPianoHelper> autoPlayPianoHelperProvider;

  private final Provider<KeyboardEventHelper> keyboardEventHelperProvider;

  private final Provider<MusicPlayerHelper> musicPlayerHelperProvider;

  public DefaultPianoPetViewModel_Factory(Provider<ShowStepHelper> showStepHelperProvider,
      Provider<AudioRecorderHelper> audioRecorderHelperProvider,
      Provider<AutoPlayPianoHelper> autoPlayPianoHelperProvider,
      Provider<KeyboardEventHelper> keyboardEventHelperProvider,
      Provider<MusicPlayerHelper> musicPlayerHelperProvider) {
    this.showStepHelperProvider = showStepHelperProvider;
    this.audioRecorderHelperProvider = audioRecorderHelperProvider;
    this.autoPlayPianoHelperProvider = autoPlayPianoHelperProvider;
    this.keyboardEventHelperProvider = keyboardEventHelperProvider;
    this.musicPlayerHelperProvider = musicPlayerHelperProvider;
  }

  @Override
  public DefaultPianoPetViewModel get() {
    // Each call asks every provider again, so how each helper binding is scoped decides whether
    // view models share helpers. The argument order must match the constructor.
    return newInstance(showStepHelperProvider.get(), audioRecorderHelperProvider.get(), autoPlayPianoHelperProvider.get(), keyboardEventHelperProvider.get(), musicPlayerHelperProvider.get());
  }

  /**
   * Static entry point for wiring. It only wraps the providers.
   */
  public static DefaultPianoPetViewModel_Factory create(
      Provider<ShowStepHelper> showStepHelperProvider,
      Provider<AudioRecorderHelper> audioRecorderHelperProvider,
      Provider<AutoPlayPianoHelper> autoPlayPianoHelperProvider,
      Provider<KeyboardEventHelper> keyboardEventHelperProvider,
      Provider<MusicPlayerHelper> musicPlayerHelperProvider) {
    return new DefaultPianoPetViewModel_Factory(showStepHelperProvider, audioRecorderHelperProvider, autoPlayPianoHelperProvider, keyboardEventHelperProvider, musicPlayerHelperProvider);
  }

  /**
   * Builds the view model from already resolved helpers; get() also goes through here.
   */
  public static DefaultPianoPetViewModel newInstance(ShowStepHelper showStepHelper,
      AudioRecorderHelper audioRecorderHelper, AutoPlayPianoHelper autoPlayPianoHelper,
      KeyboardEventHelper keyboardEventHelper, MusicPlayerHelper musicPlayerHelper) {
    return new DefaultPianoPetViewModel(showStepHelper, audioRecorderHelper, autoPlayPianoHelper, keyboardEventHelper, musicPlayerHelper);
  }
}
