// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class QueueDefaults extends ProviderBase {
  QueueDefaults(Object... inputs) {
    super(inputs);
  }

  public static final QueueDefaults eventQueue = new QueueDefaults("eventQueue");
  public static final QueueDefaults observerQueue = new QueueDefaults("observerQueue");
}
