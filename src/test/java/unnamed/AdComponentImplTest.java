/*
 * Checks that AdComponentImpl builds on an AppComponentImpl, that every public provider resolves,
 * and that its getters hand back the objects held by the modules it was given.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AdComponentImplTest {
  final EventModule events = new EventModule();
  final AdContextModule context = new AdContextModule();
  final AdComponentImpl component = new AdComponentImpl(
      new AppComponentImpl(), new RequestModule(), events, context, new LoaderModule(), null, null);

  @Test
  public void buildsFromRootAndResolvesItsProviders() throws Exception {
    AppComponentTest.assertProvidersResolve(component);
  }

  @Test
  public void adLoaderIsThePipelinesValue() {
    AdLoader loader = component.getAdLoader();

    // The pipeline's value has 11 entries, and the one at index 6 is null.
    assertNull(AppComponentTest.value(loader, "PipelineFactory", 11).get(6));
    // The provider caches: the getter and the provider answer the same loader every time.
    assertSame(loader, component.adLoaderProvider.get());
    assertSame(loader, component.getAdLoader());
  }

  @Test
  public void sessionConfigIsTheContextModulesAndMustBeThere() {
    // Until the context module holds a session config, the getter throws NullPointerException.
    assertThrows(NullPointerException.class, component::getSessionConfig);
    context.sessionConfig = new SessionConfig();
    assertSame(context.sessionConfig, component.getSessionConfig());
  }

  @Test
  public void eventBusIsTheEventModules() {
    events.eventBus = new EventBus();
    assertSame(events.eventBus, component.getEventBus());
  }
}
