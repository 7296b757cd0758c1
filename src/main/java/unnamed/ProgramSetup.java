/*
 * Builds a step sequence with ordering 1: mode step 2, a basic step, then mode step 1.
 */
package unnamed;

public final class ProgramSetup extends StepSequence {
    public ProgramSetup() {
        setOrdering(1);
        addStep(new ModeStep(2));
        addStep(new BasicStep());
        addStep(new ModeStep(1));
    }
}
