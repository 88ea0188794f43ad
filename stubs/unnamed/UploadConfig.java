// Stand-in for the ads SDK's upload-config protobuf message.
package unnamed;

public class UploadConfig {
  public int limit;
  public int threshold;
  public int mode;

  public static MessageBuilder newBuilder() {
    return new MessageBuilder(new UploadConfig());
  }

  public void setLimit(int value) {
    limit = value;
  }

  public void setThreshold(int value) {
    threshold = value;
  }

  public void setMode(int value) {
    mode = value;
  }
}
