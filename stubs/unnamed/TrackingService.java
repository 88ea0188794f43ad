// Stand-in for the ads SDK's internal tracking service interface.
package unnamed;

interface TrackingService {
  void sendEvent(AdEvent event);

  void start();
}
