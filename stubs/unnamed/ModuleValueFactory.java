// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ModuleValueFactory extends ProviderBase {
  public ModuleValueFactory(Object... inputs) {
    super(inputs);
  }
}
