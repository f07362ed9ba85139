package app.plan;

/** One step of the engine's decision loop: AcceptState, NextState or StopState. */
public interface StepResult {
}
