// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ComponentAssemblyProvider extends ProviderBase {
  public ComponentAssemblyProvider(Object... inputs) {
    super(inputs);
  }
}
