// Stand-in for the collections library's base type of immutable collections.
package unnamed;

public interface ListType {
}
