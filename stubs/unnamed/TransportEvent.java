// Stand-in for the billing library's transport event: an event and its priority.
package unnamed;

public class TransportEvent {
  public final BillingEvent event;
  public final EventPriority priority;

  public TransportEvent(BillingEvent event, EventPriority priority) {
    this.event = event;
    this.priority = priority;
  }
}
