// Stand-in for the ads SDK's offline-signal protobuf message; its serialized form here is
// an int status and a long timestamp (12 bytes, big-endian).
package unnamed;

import java.nio.ByteBuffer;

public class OfflineSignal {
  private final int status;
  private final long timestamp;

  private OfflineSignal(int status, long timestamp) {
    this.status = status;
    this.timestamp = timestamp;
  }

  public static OfflineSignal parseFrom(byte[] data) {
    if (data == null || data.length != 12) {
      throw new ProtoParseException("bad offline signal");
    }
    ByteBuffer buffer = ByteBuffer.wrap(data);
    return new OfflineSignal(buffer.getInt(), buffer.getLong());
  }

  public int getStatus() {
    return status;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
