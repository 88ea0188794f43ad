// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class StaticProvider extends ProviderBase {
  public StaticProvider(Object... inputs) {
    super(inputs);
  }
}
