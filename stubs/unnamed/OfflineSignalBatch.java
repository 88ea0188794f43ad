// Stand-in for the ads SDK's offline-signal batch protobuf message.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OfflineSignalBatch {
  public String packageName;
  public int failedRequests;
  public int totalRequests;
  public int completedRequests;
  public long uploadTime;
  public long lastSuccessfulRequestTime;
  public final List<OfflineSignal> signals = new ArrayList<>();

  public static MessageBuilder newBuilder() {
    return new MessageBuilder(new OfflineSignalBatch());
  }

  public void setPackageName(String value) {
    packageName = value;
  }

  // The caller passes no model, so there is nothing to store.
  public void setDeviceModel() {
  }

  public void setFailedRequests(int value) {
    failedRequests = value;
  }

  public void addAllSignals(ArrayList<OfflineSignal> values) {
    signals.addAll(values);
  }

  public void setTotalRequests(int value) {
    totalRequests = value;
  }

  public void setCompletedRequests(int value) {
    completedRequests = value;
  }

  public void setUploadTime(long value) {
    uploadTime = value;
  }

  public void setLastSuccessfulRequestTime(long value) {
    lastSuccessfulRequestTime = value;
  }
}
