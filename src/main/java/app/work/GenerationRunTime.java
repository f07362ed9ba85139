/*
 * Immutable pair of an int generation and a long millisecond run time.
 */
package app.work;

public final class GenerationRunTime {
	public final int generation;
	public final long runAtMillis;

	public GenerationRunTime(int generation, long runAtMillis) {
		this.generation = generation;
		this.runAtMillis = runAtMillis;
	}
}
