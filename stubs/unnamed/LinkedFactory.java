// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class LinkedFactory extends ProviderBase {
  public LinkedFactory(Object... inputs) {
    super(inputs);
  }
}
