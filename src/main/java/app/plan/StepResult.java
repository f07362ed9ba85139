/*
 * One step's outcome from the plan engine: accept, next or stop.
 */
package app.plan;

public interface StepResult {
}
