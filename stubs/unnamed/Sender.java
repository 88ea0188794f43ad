// Stand-in for the ads SDK's sender of request bytes.
package unnamed;

public class Sender {
  /** Stand-in for the SDK's transport client. */
  public interface Client {
    void send(Request request, Object unused, byte[] bytes);
  }

  public Client client;
}
