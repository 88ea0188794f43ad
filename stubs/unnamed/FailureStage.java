// Stand-in for the ads SDK's interpreter failure stages.
package unnamed;

public enum FailureStage {
  TABLE, DECODER, EXECUTION, RESULT, RESULT_TYPE, SETUP, STATE
}
