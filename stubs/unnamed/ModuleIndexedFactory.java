// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ModuleIndexedFactory extends ProviderBase {
  public ModuleIndexedFactory(Object... inputs) {
    super(inputs);
  }
}
