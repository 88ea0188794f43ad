// Stand-in for the ads SDK's graph internals: a provider of one binding's value.
package unnamed;

public interface DependencyProvider {
  Object get();

  /** Wraps {@code provider} so that it resolves once and answers that value on every get(). */
  static DependencyProvider cached(Object provider) {
    return CachingProvider.of(provider);
  }
}
