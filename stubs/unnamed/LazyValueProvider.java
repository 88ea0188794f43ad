// Stand-in for the ads SDK's graph internals: a caching wrapper (of, from OnceProvider).
package unnamed;

public class LazyValueProvider extends OnceProvider {
  private LazyValueProvider(Object provider) {
    super(provider);
  }
}
