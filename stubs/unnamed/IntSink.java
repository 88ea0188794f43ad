// Stand-in for the ads SDK's int-sink callback interface.
package unnamed;

public interface IntSink {
  void appendValue(IntSource source, int n);
}
