// Stand-in for the ads SDK's graph internals: resolves its provider once and answers that value.
package unnamed;

public class CachingProvider extends ScopedProvider {
  private boolean resolved;
  private Object value;

  CachingProvider(Object provider) {
    super(provider);
  }

  public static CachingProvider of(Object provider) {
    return new CachingProvider(provider);
  }

  @Override
  public synchronized Object get() {
    if (!resolved) {
      value = resolve(inputs[0]);
      resolved = true;
    }
    return value;
  }
}
