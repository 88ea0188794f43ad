// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ParameterFactory extends ProviderBase {
  public ParameterFactory(Object... inputs) {
    super(inputs);
  }
}
