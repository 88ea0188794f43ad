// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class QueueBindingFactory extends ProviderBase {
  public QueueBindingFactory(Object... inputs) {
    super(inputs);
  }
}
