// Stand-in for the ads SDK's core timing record.
package unnamed;

public class SdkCoreTiming {
  public long startMillis;
  public long endMillis;
}
