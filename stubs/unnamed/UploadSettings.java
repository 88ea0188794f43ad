// Stand-in for the ads SDK's offline-upload settings.
package unnamed;

public class UploadSettings {
  public int limit;
  public int threshold;
  public boolean enabled;
}
