// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SharedFactory extends ProviderBase {
  public SharedFactory(Object... inputs) {
    super(inputs);
  }
}
