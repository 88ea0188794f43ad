// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ComposedFactory extends ProviderBase {
  public ComposedFactory(Object... inputs) {
    super(inputs);
  }
}
