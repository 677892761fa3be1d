package com.an.learnpiano.online.playmusic.guitar.instrument.splash;

import dagger.internal.Factory;

public final class SplashViewModelFactory_Factory implements Factory<SplashViewModelFactory> {
  @Override
  public SplashViewModelFactory get() {
    // Each get() constructs a new SplashViewModelFactory, and nothing is cached here.
    return newInstance();
  }

  public static SplashViewModelFactory_Factory create() {
    // Holds no state, so one lazily created instance is shared.
    return InstanceHolder.INSTANCE;
  }

  public static SplashViewModelFactory newInstance() {
    return new SplashViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final SplashViewModelFactory_Factory INSTANCE = new SplashViewModelFactory_Factory();
  }
}
