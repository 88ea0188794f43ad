// Stand-in for the ads SDK's graph internals: a value a component module holds.
package unnamed;

public class SessionConfig {}
