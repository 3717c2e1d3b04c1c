/*
 * Lets Dagger obtain ICSEventCodesMap through one shared enum constant, and every get call
 * constructs a new map.
 */
package obvotor.thorley.androidroo.products.ics.util;

import dagger.internal.Factory;

public enum ICSEventCodesMap_Factory implements Factory<ICSEventCodesMap> {
  INSTANCE;

  public static Factory<ICSEventCodesMap> create() {
    return INSTANCE;
  }

  @Override
  public ICSEventCodesMap get() {
    return new ICSEventCodesMap();
  }
}
