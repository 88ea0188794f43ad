// Stand-in for the ads SDK's graph internals: a module a component graph is built from.
package unnamed;

public class EventModule {
  public EventBus eventBus;
}
