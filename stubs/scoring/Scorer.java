// Stands in for zxing-android-embedded's PreviewScalingStrategy under the name scoring.Scorer: score is its getScore(size, desired).
package scoring;

import candidates.Candidate;

public abstract class Scorer {
    public abstract float score(Candidate size, Candidate desired);
}
