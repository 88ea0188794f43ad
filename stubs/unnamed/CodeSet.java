// Stand-in for the ads SDK's set of interpreter error codes.
package unnamed;

import java.util.HashSet;

public class CodeSet extends HashSet<ErrorCode> {
}
