// Stand-in for the billing library's event transport.
package unnamed;

public interface EventTransport {
  void send(TransportEvent event, TransportCallback callback);
}
