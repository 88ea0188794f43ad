// Stand-in for the ads SDK's event-settings protobuf message.
package unnamed;

public class EventSettings {
  public UploadConfig uploadConfig;

  public EventSettingsBuilder toBuilder() {
    return new EventSettingsBuilder(this);
  }

  public void setUploadConfig(UploadConfig value) {
    uploadConfig = value;
  }
}
