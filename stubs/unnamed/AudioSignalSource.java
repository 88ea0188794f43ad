// Stand-in for the ads SDK's graph internals: the type of a binding a root graph supplies.
package unnamed;

public interface AudioSignalSource extends DependencyProvider {}
