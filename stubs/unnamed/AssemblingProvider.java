// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AssemblingProvider extends ProviderBase {
  public AssemblingProvider(Object... inputs) {
    super(inputs);
  }
}
