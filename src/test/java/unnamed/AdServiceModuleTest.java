/*
 * Builds AdServiceModule on an AppComponent made by AppComponentTest and checks that each public
 * provider resolves. It also checks that adLoadManager answers the same ManagerFactory value of 11
 * entries on every get.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AdServiceModuleTest {
  @Test
  public void buildsOnAppComponentAndResolvesItsProviders() throws Exception {
    AppComponent appComponent = new AppComponentTest().component(new AppModule());
    AdServiceModule module = new AdServiceModule(appComponent, new AdUnitModule(), new AdRequestModule(),
        new PresentationModule(), new ListenerModule(), new AdLoaderModule(), new RendererModule(), null, null);

    AppComponentTest.assertProvidersResolve(module);
    Object manager = module.adLoadManager.get();
    AppComponentTest.value(manager, "ManagerFactory", 11);
    assertSame(manager, module.adLoadManager.get());
  }
}
