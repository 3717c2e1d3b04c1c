/*
 * Injection factory that creates a new FmTransitions on each get call, passing the FragmentManager
 * its provider returns at that moment.
 */
package obvotor.thorley.androidroo.core.transitions;

import android.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FmTransitions_Factory implements Factory<FmTransitions> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public FmTransitions_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override public FmTransitions get() {
    return new FmTransitions(fragmentManagerProvider.get());
  }
}
