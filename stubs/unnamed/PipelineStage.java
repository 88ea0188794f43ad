// Stand-in for the ads SDK's graph internals: the keys of a component's stage map.
package unnamed;

public enum PipelineStage {
  SIGNALS,
  RENDERER
}
