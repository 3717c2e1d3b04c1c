/*
 * Caches the first value from a delegate provider and returns that same value on every later get.
 * A volatile instance field, compared against a private sentinel, lets later reads skip locking.
 * The delegate is dropped once a value is stored. of() is the only way to build one.
 */
package injection;

import dagger.Lazy;
import javax.inject.Provider;

public final class DoubleCheckProvider<T> implements Provider<T>, Lazy<T> {
  /**
   * Sentinel distinct from any possible result, so even a null result counts as stored.
   */
  private static final Object UNINITIALIZED = new Object();
  private volatile Object instance = UNINITIALIZED;
  private volatile Provider<T> delegate;

  private DoubleCheckProvider(Provider<T> provider) {
    this.delegate = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = this.instance;
    // Double-checked locking: the delegate is asked at most once.
    if (result == UNINITIALIZED) {
      // The second read inside the lock stops two threads that both saw the sentinel from each
      // calling the delegate.
      synchronized (this) {
        result = this.instance;
        if (result == UNINITIALIZED) {
          result = this.delegate.get();
          // Re-read because the delegate may have re-entered get on this thread (the lock is
          // reentrant) and stored a value already. A different value throws; the same one is
          // accepted.
          Object currentInstance = this.instance;
          if (currentInstance == UNINITIALIZED || currentInstance == result) {
            this.instance = result;
            // Cleared so the delegate is no longer referenced after a value is stored.
            this.delegate = null;
          } else {
            String currentText = String.valueOf(currentInstance);
            String resultText = String.valueOf(result);
            throw new IllegalStateException(
                (new StringBuilder(72 + currentText.length() + resultText.length())).append("Scoped provider was invoked recursively returning different results: ").append(currentText).append(" & ").append(resultText).toString());
          }
        }
      }
    }
    return (T) result;
  }

  /**
   * A null provider throws NullPointerException. A provider that is already a DoubleCheckProvider
   * is returned as is, so wrapping twice adds no second layer.
   */
  public static <T> Provider<T> of(Provider<T> provider) {
    if (provider == null) {
      throw new NullPointerException();
    } else {
      return (provider instanceof DoubleCheckProvider) ? provider : new DoubleCheckProvider<T>(provider);
    }
  }
}
