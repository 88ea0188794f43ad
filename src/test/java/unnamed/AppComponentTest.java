/*
 * Builds AppComponent, and a ServiceGraph on it, from fresh modules. It checks that every public
 * field is set, every provider resolves, caching providers answer one instance, and the assembled
 * values carry the expected bindings. Its static helpers are shared with the other graph tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.Set;
import org.junit.Test;

public class AppComponentTest {
  final StoreModule store = new StoreModule();
  final AdConfigModule adConfigModule = new AdConfigModule();

  /**
   * The last two constructor arguments are null; store is kept in a field so tests can find it
   * inside resolved values.
   */
  AppComponent component(AppModule appModule) {
    return new AppComponent(appModule, new VisibilityModule(), new ConfigModule(), new ProviderModule(),
        new ContextModule(), store, new GatewayRegistryModule(), new GatewayModule(), ProviderSet.builder(0, 0),
        null, null);
  }

  /** Every public field is set; each provider resolves, a caching one to the same value twice. */
  static void assertProvidersResolve(Object graph) throws IllegalAccessException {
    // getFields lists only public fields, inherited ones included, so non-public state is not
    // checked.
    for (Field field : graph.getClass().getFields()) {
      Object value = field.get(graph);
      assertNotNull(field.getName(), value);
      if (value instanceof DependencyProvider) {
        Object resolved = ((DependencyProvider) value).get();
        assertNotNull(field.getName(), resolved);
        if (value instanceof CachingProvider) {
          assertSame(field.getName(), resolved, ((DependencyProvider) value).get());
        }
      }
    }
  }

  /**
   * Casts a resolved object to ProviderBase.Value and checks its binding name and entry count,
   * e.g. ("AdapterFactory", 1).
   */
  static ProviderBase.Value value(Object resolved, String binding, int size) {
    ProviderBase.Value value = (ProviderBase.Value) resolved;
    assertEquals(binding, value.binding);
    assertEquals(size, value.size());
    return value;
  }

  @Test
  public void buildsFromAppModuleAndResolvesItsProviders() throws Exception {
    AppComponent component = component(new AppModule());

    assertProvidersResolve(component);
    Set<?> signalFactories = (Set<?>) component.signalFactorySet.get();
    assertEquals("ContextualFactory", ((ProviderBase.Value) signalFactories.iterator().next()).binding);
    assertEquals(1, signalFactories.size());
    ProviderBase.Value assembly = value(component.adLoaderProvider.get(), "ComponentAssemblyProvider", 11);
    // The assembly's entry at index 1 is an AdapterFactory value whose only entry is the very
    // store module passed in.
    assertSame(store, value(assembly.get(1), "AdapterFactory", 1).get(0));
    assertNull(assembly.get(6));
  }

  @Test
  public void nullAppModuleFailsAtOnce() {
    // Construction fails on a null AppModule at once, not later on a get.
    assertThrows(NullPointerException.class, () -> component(null));
  }

  @Test
  public void buildsServiceGraphOnAppComponentAndResolvesItsProviders() throws Exception {
    ServiceGraph graph = new ServiceGraph(component(new AppModule()), new SignalSettings(), new RequestModule(),
        adConfigModule, new QueryInfoModule(), new CustomRendererModule(), null, null);

    assertProvidersResolve(graph);
    ProviderBase.Value assembly = value(graph.handlerProvider.get(), "AssemblyFactory", 11);
    // The same holds for the service graph: the given adConfigModule is the only entry of the
    // AdConfigFactory value.
    assertSame(adConfigModule, value(assembly.get(1), "AdConfigFactory", 1).get(0));
    Set<?> plugins = (Set<?>) graph.pluginList.get();
    assertEquals("SharedFactory", ((ProviderBase.Value) plugins.iterator().next()).binding);
    assertEquals(1, plugins.size());
  }
}
