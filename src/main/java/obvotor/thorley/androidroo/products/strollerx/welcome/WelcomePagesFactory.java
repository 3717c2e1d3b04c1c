package obvotor.thorley.androidroo.products.strollerx.welcome;

import java.util.List;

public final class WelcomePagesFactory implements c.c.b_2 {
  private final WelcomeModule module;

  public WelcomePagesFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Calls providePages on every get(), building seven new fragments each time.
    List<WelcomePageFragment> pages = module.providePages();
    android.support.v4.app.b_2.a(pages, "Cannot return null from a non-@Nullable @Provides method");
    return pages;
  }
}
