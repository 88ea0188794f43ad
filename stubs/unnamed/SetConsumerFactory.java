// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SetConsumerFactory extends ProviderBase {
  public SetConsumerFactory(Object... inputs) {
    super(inputs);
  }
}
