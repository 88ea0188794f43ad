// Stand-in for the ads SDK's event-settings protobuf builder.
package unnamed;

public class EventSettingsBuilder extends MessageBuilder {
  public EventSettingsBuilder(EventSettings message) {
    super(message);
  }
}
