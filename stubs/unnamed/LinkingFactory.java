// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class LinkingFactory extends ProviderBase {
  public LinkingFactory(Object... inputs) {
    super(inputs);
  }
}
