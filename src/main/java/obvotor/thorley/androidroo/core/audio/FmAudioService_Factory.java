/*
 * Single-instance factory that builds a new FmAudioService on each get call and needs no
 * dependencies.
 */
package obvotor.thorley.androidroo.core.audio;

import dagger.internal.Factory;

public enum FmAudioService_Factory implements Factory<FmAudioService> {
  INSTANCE;

  @Override public FmAudioService get() {
    return new FmAudioService();
  }
}
