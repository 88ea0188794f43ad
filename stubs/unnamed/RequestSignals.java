// Stand-in for the ads SDK's request-signals protobuf message.
package unnamed;

public class RequestSignals {
  public int requestCount;
  public int cellularGeneration;

  public static MessageBuilder newBuilder() {
    return new MessageBuilder(new RequestSignals());
  }

  public void setRequestCount(int value) {
    requestCount = value;
  }

  public void setCellularGeneration(int value) {
    cellularGeneration = value;
  }
}
