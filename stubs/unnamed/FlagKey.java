// Stand-in for the ads SDK's feature flag key.
package unnamed;

public final class FlagKey {
}
