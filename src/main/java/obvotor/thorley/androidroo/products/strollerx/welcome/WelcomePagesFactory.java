/*
 * Factory that asks the WelcomeModule for the page list on each get().
 */
package obvotor.thorley.androidroo.products.strollerx.welcome;

import java.util.List;

public final class WelcomePagesFactory implements dagger.internal.Factory {
  private final WelcomeModule module;

  public WelcomePagesFactory(WelcomeModule module) {
    this.module = module;
  }

  /**
   * Every call yields a new list of new fragments. A null list fails with a NullPointerException.
   */
  @Override
  public Object get() {
    List<WelcomePageFragment> pages = module.providePages();
    dagger.internal.Preconditions.checkNotNull(pages, "Cannot return null from a non-@Nullable @Provides method");
    return pages;
  }
}
