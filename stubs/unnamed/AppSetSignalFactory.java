// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AppSetSignalFactory extends ProviderBase {
  public AppSetSignalFactory(Object... inputs) {
    super(inputs);
  }
}
