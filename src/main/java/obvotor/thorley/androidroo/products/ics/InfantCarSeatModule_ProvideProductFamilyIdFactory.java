/*
 * Supplies the product family id string from InfantCarSeatModule on each get call, and rejects a
 * null result with a precondition failure instead of returning it.
 */
package obvotor.thorley.androidroo.products.ics;

import dagger.internal.Factory;

public final class InfantCarSeatModule_ProvideProductFamilyIdFactory implements Factory<String> {
  private final InfantCarSeatModule module;

  public InfantCarSeatModule_ProvideProductFamilyIdFactory(InfantCarSeatModule module) {
    this.module = module;
  }

  @Override public String get() {
    String provided = module.productFamilyId();
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
