/*
 * Tests that RendererGraph, built from an AppGraph, several modules and two null arguments,
 * resolves its providers. It also checks that the graph hands out the primary renderer, config and
 * settings taken from its modules.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class RendererGraphTest {
  /**
   * Settings and host are kept as fields so tests can fill them after the graph is built; the
   * getters read them at call time.
   */
  final SettingsModule settings = new SettingsModule();
  final HostModule host = new HostModule();
  final RendererGraph graph =
      new RendererGraph(new AppGraph(), new EventModule(), settings, host, new QueryModule(), null, null);

  @Test
  public void buildsFromAppGraphAndResolvesItsProviders() throws Exception {
    AppComponentTest.assertProvidersResolve(graph);
  }

  @Test
  public void primaryRendererIsTheMainRenderersValue() {
    AdRenderer renderer = graph.getPrimaryRenderer();

    assertNull(AppComponentTest.value(renderer, "PipelineFactory", 11).get(6));
    assertSame(renderer, graph.mainRenderer.get());
    // A second call gives the same renderer, so the graph does not build a new one each time.
    assertSame(renderer, graph.getPrimaryRenderer());
  }

  @Test
  public void configIsTheHostModulesAndMustBeProvided() {
    // Config stays null until a test sets it, and getConfig then throws rather than returning
    // null.
    assertThrows(NullPointerException.class, graph::getConfig);
    host.config = new AdConfig();
    assertSame(host.config, graph.getConfig());
  }

  @Test
  public void settingsAreTheSettingsModules() {
    settings.adSettings = new AdSettings();
    assertSame(settings.adSettings, graph.getSettings());
  }
}
