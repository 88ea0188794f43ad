// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AssemblyProvider extends ProviderBase {
  public AssemblyProvider(Object... inputs) {
    super(inputs);
  }
}
