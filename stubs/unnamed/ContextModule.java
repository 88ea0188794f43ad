// Stand-in for the ads SDK's graph internals: the context module, itself a provider of the context.
package unnamed;

public class ContextModule extends ProviderBase implements ContextProvider {}
