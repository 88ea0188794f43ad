// Stand-in for the ads SDK's internal marker interface of iterators.
package unnamed;

interface CloseableMarker {}
