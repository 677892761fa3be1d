package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.AudioRecorderHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RecordListViewModel from one AudioRecorderHelper provider, resolved only when get() runs.
 */
public final class RecordListViewModel_Factory implements Factory<RecordListViewModel> {
  private final Provider<AudioRecorderHelper> audioRecorderHelperProvider;

  public RecordListViewModel_Factory(Provider<AudioRecorderHelper> audioRecorderHelperProvider) {
    this.audioRecorderHelperProvider = audioRecorderHelperProvider;
  }

  @Override
  public RecordListViewModel get() {
    // The provider is asked on each call, so the helper's binding scope decides whether view
    // models share one recorder helper.
    return newInstance(audioRecorderHelperProvider.get());
  }

  public static RecordListViewModel_Factory create(
      Provider<AudioRecorderHelper> audioRecorderHelperProvider) {
    return new RecordListViewModel_Factory(audioRecorderHelperProvider);
  }

  public static RecordListViewModel newInstance(AudioRecorderHelper audioRecorderHelper) {
    return new RecordListViewModel(audioRecorderHelper);
  }
}
