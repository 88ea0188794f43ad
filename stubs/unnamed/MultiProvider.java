// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class MultiProvider extends ProviderBase {
  public MultiProvider(Object... inputs) {
    super(inputs);
  }
}
