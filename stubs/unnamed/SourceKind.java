// Stand-in for the ads SDK's program-source kind.
package unnamed;

public enum SourceKind {
  DEFAULT
}
