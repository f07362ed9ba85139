// Stands in for zxing-android-embedded's Size (a camera preview size) under the name candidates.Candidate.
package candidates;

public final class Candidate {
}
