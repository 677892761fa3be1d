package com.an.learnpiano.online.playmusic.guitar.instrument.ui.viewmodels.recordlist;

import android.app.Application;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.piano.MusicPlayerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RecordListDetailViewModel from the Application and a MusicPlayerHelper, both taken from
 * providers only when get() runs.
 */
public final class RecordListDetailViewModel_Factory implements Factory<RecordListDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MusicPlayerHelper> musicPlayerHelperProvider;

  public RecordListDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MusicPlayerHelper> musicPlayerHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.musicPlayerHelperProvider = musicPlayerHelperProvider;
  }

  @Override
  public RecordListDetailViewModel get() {
    // Both providers are asked on every call, so the helper's binding scope decides sharing. The
    // argument order must match the view model constructor.
    return newInstance(applicationProvider.get(), musicPlayerHelperProvider.get());
  }

  public static RecordListDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<MusicPlayerHelper> musicPlayerHelperProvider) {
    return new RecordListDetailViewModel_Factory(applicationProvider, musicPlayerHelperProvider);
  }

  public static RecordListDetailViewModel newInstance(Application application,
      MusicPlayerHelper musicPlayerHelper) {
    return new RecordListDetailViewModel(application, musicPlayerHelper);
  }
}
