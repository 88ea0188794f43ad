// Stand-in for the ads SDK's graph internals: a scoped binding node; of/memoize cache a provider.
package unnamed;

public class ScopedProvider extends ProviderBase {
  public ScopedProvider(Object... inputs) {
    super(inputs);
  }

  public static ScopedProvider of(Object provider) {
    return CachingProvider.of(provider);
  }

  public static ScopedProvider memoize(Object provider) {
    return CachingProvider.of(provider);
  }
}
