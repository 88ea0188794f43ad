// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ModuleContextFactory extends ProviderBase {
  public ModuleContextFactory(Object... inputs) {
    super(inputs);
  }
}
