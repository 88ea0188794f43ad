// Stand-in for the ads SDK's internal string pair message builder.
package unnamed;

class StringPairBuilder {
  String first;
  String second;
}
