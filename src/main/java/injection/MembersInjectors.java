/*
 * Supplies a shared MembersInjector that injects nothing.
 */
package injection;

import dagger.MembersInjector;

public final class MembersInjectors {
  @SuppressWarnings("unchecked")
  public static <T> MembersInjector<T> noOp() {
    // The same enum constant serves every T; the unchecked cast holds because injectMembers never
    // uses the type.
    return (MembersInjector<T>) NoOpInjector.INSTANCE;
  }
  private enum NoOpInjector implements MembersInjector<Object> {
    INSTANCE;
    @Override
    public void injectMembers(Object instance) {
      // Null is rejected even though nothing is injected, so callers still get a
      // NullPointerException for a missing instance.
      if (instance == null) {
        throw new NullPointerException();
      }
    }
  }
}
