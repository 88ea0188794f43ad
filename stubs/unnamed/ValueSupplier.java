// Stand-in for a Play library's value-supplier interface.
package unnamed;

public interface ValueSupplier {
  Object createBundle();
}
