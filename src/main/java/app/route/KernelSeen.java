/*
 * Pairs a rule string with a list of chains as a plain value object compared by both fields.
 */
package app.route;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * A rule together with the chains recorded against it.
 */
public final class KernelSeen {

    public final String rule;

    public final ArrayList chains;

    public KernelSeen(String rule, ArrayList chains) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        this.rule = rule;
        this.chains = chains;
    }

    @Override
    public final boolean equals(Object other) {
      if (this != other) {
        if ((other instanceof KernelSeen)) {
          KernelSeen kernelSeen = (KernelSeen) other;
          // ArrayList equality compares elements in order, so the same chains in a different order
          // do not match.
          if (Intrinsics.areEqual(this.rule, kernelSeen.rule) && Intrinsics.areEqual(this.chains, kernelSeen.chains)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: rule hash times 31 plus the list hash, which changes whenever the chains
        // list changes.
        return (this.chains == null ? 0 : this.chains.hashCode()) + (this.rule.hashCode() * 31);
    }

    @Override
    public final String toString() {
      return "KernelSeen(rule=" + this.rule + ", chains=" + this.chains + ")";
    }
}
