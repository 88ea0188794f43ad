// Stand-in for the concurrency library's settable future.
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * The stub is completed through CompletableFuture's complete and completeExceptionally, where the
 * concurrency library's settable future offers set and setException.
 */
public class SettableFuture extends CompletableFuture<Object> {
}
