// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class LinkedProvider extends ProviderBase {
  public LinkedProvider(Object... inputs) {
    super(inputs);
  }
}
