// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class FirstPartyRendererFactory extends ProviderBase {
  public FirstPartyRendererFactory(Object... inputs) {
    super(inputs);
  }
}
