/*
 * Builds the children repository for Dagger: each get pulls an FmRealmAdapter from its provider,
 * passes it to the module's provideChildrenRepository, and refuses a null result through
 * Preconditions.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;

import javax.inject.Provider;

public final class ICSChildSizingModule_ProvideChildrenRepositoryFactory implements Factory<ICSChildrenRepository> {
  private final ICSChildSizingModule module;
  private final Provider<FmRealmAdapter> realmAdapterProvider;

  public ICSChildSizingModule_ProvideChildrenRepositoryFactory(
      ICSChildSizingModule module, Provider<FmRealmAdapter> realmAdapterProvider) {
    this.module = module;
    this.realmAdapterProvider = realmAdapterProvider;
  }

  @Override
  public ICSChildrenRepository get() {
    // The adapter is fetched inside get rather than in the constructor, so the provider's scope
    // decides whether repositories share one adapter.
    return Preconditions.checkNotNull(
        module.provideChildrenRepository(realmAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
