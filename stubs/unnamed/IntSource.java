// Stand-in for the ads SDK's int-source interface (a parameter type only).
package unnamed;

public interface IntSource {
}
