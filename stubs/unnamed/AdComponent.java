// Stand-in for the ads SDK's graph internals: what an ad component graph hands out.
package unnamed;

public interface AdComponent {
  default AdLoader getAdLoader() {
    return null;
  }

  default SessionConfig getSessionConfig() {
    return null;
  }

  default EventBus getEventBus() {
    return null;
  }

  default AdRenderer getPrimaryRenderer() {
    return null;
  }

  default AdConfig getConfig() {
    return null;
  }

  default AdSettings getSettings() {
    return null;
  }
}
