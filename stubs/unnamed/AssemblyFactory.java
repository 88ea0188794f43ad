// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AssemblyFactory extends ProviderBase {
  public AssemblyFactory(Object... inputs) {
    super(inputs);
  }
}
