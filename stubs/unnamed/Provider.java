// Stand-in for the dependency-injection provider type.
package unnamed;

public interface Provider {
}
