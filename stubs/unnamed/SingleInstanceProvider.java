// Stand-in for the ads SDK's graph internals: a caching wrapper (of, from OnceProvider).
package unnamed;

public class SingleInstanceProvider extends OnceProvider {
  private SingleInstanceProvider(Object provider) {
    super(provider);
  }
}
