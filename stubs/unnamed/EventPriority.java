// Stand-in for the billing library's transport priority enum.
package unnamed;

public enum EventPriority {
  DEFAULT
}
