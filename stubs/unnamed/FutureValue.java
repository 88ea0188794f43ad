// Stand-in for the ads SDK's listenable future.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class FutureValue extends CompletableFuture<Object> {
}
