package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.commons;

public interface PermissionFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields, so it must run before they are read.
   */
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
