// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class EventHandlerFactory extends ProviderBase {
  public EventHandlerFactory(Object... inputs) {
    super(inputs);
  }
}
