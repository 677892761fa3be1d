package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons;

import com.an.learnpiano.online.playmusic.guitar.instrument.splash.SplashViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SplashFragment}.
 */
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashViewModelFactory> viewModelFactoryProvider;

  public SplashFragment_MembersInjector(
      Provider<SplashViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashViewModelFactory> viewModelFactoryProvider) {
    return new SplashFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Takes a value from the provider on each call, so injecting the same fragment again replaces
    // the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SplashFragment instance,
      SplashViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private and non-final for this
    // to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
