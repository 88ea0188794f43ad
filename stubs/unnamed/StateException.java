// Stand-in for the ads SDK's interpreter state failure (only caught; nothing here throws it).
package unnamed;

public class StateException extends RuntimeException {
}
