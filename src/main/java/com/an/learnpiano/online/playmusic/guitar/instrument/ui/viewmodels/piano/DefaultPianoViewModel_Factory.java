package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.piano;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.AutoPlayPianoHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.KeyboardEventHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.SeekBarHelper;
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.ShowStepHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPianoViewModel_Factory implements Factory<DefaultPianoViewModel> {
  private final Provider<ShowStepHelper> showStepHelperProvider;

  private final Provider<AudioRecorderHelper> audioRecorderHelperProvider;

  private final Provider<AutoPlayPianoHelper> autoPlayPianoHelperProvider;

  private final Provider<KeyboardEventHelper> keyboardEventHelperProvider;

  private final Provider<SeekBarHelper> seekBarHelperProvider;

  private final Provider<MusicPlayerHelper> musicPlayerHelperProvider;

  /**
   * Only providers are kept, so no helper is built until get() runs; a null provider surfaces
   * there as a NullPointerException, not here.
   */
  public DefaultPianoViewModel_Factory(Provider<ShowStepHelper> showStepHelperProvider,
      Provider<AudioRecorderHelper> audioRecorderHelperProvider,
      Provider<AutoPlayPianoHelper> autoPlayPianoHelperProvider,
      Provider<KeyboardEventHelper> keyboardEventHelperProvider,
      Provider<SeekBarHelper> seekBarHelperProvider,
      Provider<MusicPlayerHelper> musicPlayerHelperProvider) {
    this.showStepHelperProvider = showStepHelperProvider;
    this.audioRecorderHelperProvider = audioRecorderHelperProvider;
    this.autoPlayPianoHelperProvider = autoPlayPianoHelperProvider;
    this.keyboardEventHelperProvider = keyboardEventHelperProvider;
    this.seekBarHelperProvider = seekBarHelperProvider;
    this.musicPlayerHelperProvider = musicPlayerHelperProvider;
  }

  @Override
  public DefaultPianoViewModel get() {
    // Arguments follow the constructor's parameter order, and every provider is queried on each
    // call, so each get() returns a new DefaultPianoViewModel and may get new helpers.
    return newInstance(showStepHelperProvider.get(), audioRecorderHelperProvider.get(), autoPlayPianoHelperProvider.get(), keyboardEventHelperProvider.get(), seekBarHelperProvider.get(), musicPlayerHelperProvider.get());
  }

  public static DefaultPianoViewModel_Factory create(
      Provider<ShowStepHelper> showStepHelperProvider,
      Provider<AudioRecorderHelper> audioRecorderHelperProvider,
      Provider<AutoPlayPianoHelper> autoPlayPianoHelperProvider,
      Provider<KeyboardEventHelper> keyboardEventHelperProvider,
      Provider<SeekBarHelper> seekBarHelperProvider,
      Provider<MusicPlayerHelper> musicPlayerHelperProvider) {
    return new DefaultPianoViewModel_Factory(showStepHelperProvider, audioRecorderHelperProvider, autoPlayPianoHelperProvider, keyboardEventHelperProvider, seekBarHelperProvider, musicPlayerHelperProvider);
  }

  /**
   * This lets callers pass helpers directly, bypassing the providers. All six parameter types
   * differ, so reordering parameters without matching the constructor fails to compile.
   */
  public static DefaultPianoViewModel newInstance(ShowStepHelper showStepHelper,
      AudioRecorderHelper audioRecorderHelper, AutoPlayPianoHelper autoPlayPianoHelper,
      KeyboardEventHelper keyboardEventHelper, SeekBarHelper seekBarHelper,
      MusicPlayerHelper musicPlayerHelper) {
    return new DefaultPianoViewModel(showStepHelper, audioRecorderHelper, autoPlayPianoHelper, keyboardEventHelper, seekBarHelper, musicPlayerHelper);
  }
}
