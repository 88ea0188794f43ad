// Stand-in for the ads SDK's graph internals: a caching wrapper, under the names wrap and of.
package unnamed;

public class OnceProvider extends CachingProvider {
  OnceProvider(Object provider) {
    super(provider);
  }

  public static OnceProvider wrap(Object provider) {
    return new OnceProvider(provider);
  }

  public static OnceProvider of(Object provider) {
    return new OnceProvider(provider);
  }
}
