package com.an.learnpiano.online.playmusic.guitar.instrument.di;

import android.content.Context;

import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.PermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionHelperFactory implements Factory<PermissionHelper> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePermissionHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionHelper get() {
    // Reads the Context again on every get() and passes it to the module; this class never caches
    // the helper it returns.
    return providePermissionHelper(contextProvider.get());
  }

  public static AppModule_ProvidePermissionHelperFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePermissionHelperFactory(contextProvider);
  }

  public static PermissionHelper providePermissionHelper(Context context) {
    // Throws instead of returning null if the module method yields null, so callers never get a
    // null helper.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePermissionHelper(context));
  }
}
