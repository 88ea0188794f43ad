// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ValueFactory extends ProviderBase {
  public ValueFactory(Object... inputs) {
    super(inputs);
  }
}
