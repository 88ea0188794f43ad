// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ModuleBindingFactory extends ProviderBase {
  public ModuleBindingFactory(Object... inputs) {
    super(inputs);
  }
}
