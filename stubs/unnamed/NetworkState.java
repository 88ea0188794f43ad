// Stand-in for the ads SDK's network-state enum.
package unnamed;

public enum NetworkState {
  UNSPECIFIED
}
