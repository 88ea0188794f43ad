// Stand-in for the ads SDK's logged-event protobuf message.
package unnamed;

public class ClearcutEvent {
  public OfflineSignalBatch offlineBatch;
  private EventSettings settings = new EventSettings();

  public void setOfflineBatch(OfflineSignalBatch value) {
    offlineBatch = value;
  }

  public EventSettings getSettings() {
    return settings;
  }

  public void setSettings(EventSettings value) {
    settings = value;
  }
}
