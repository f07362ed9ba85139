/*
 * Holds five download limits, each read from a long property through UpdateSupport.getLongProperty
 * with a fallback default: connect timeout, header timeout, grace period, slow window and minimum
 * speed. Values are fixed when the object is built, and two policies are equal when all five
 * match.
 */
package app.update;

import app.compose.material.GeneralUtils;

public final class DownloadPolicy {
   public final long connectTimeoutMs;
   public final long headerTimeoutMs;
   public final long gracePeriodMs;
   public final long slowWindowMs;
   public final long minSpeedBps;

   /**
    * Defaults when a property gives no value: 10000 ms to connect, 10000 ms for headers, 5000 ms
    * grace, 20000 ms window, and 30720 bytes per second, which is 30 × 1024. Properties are read
    * once here, so later changes do not reach an existing instance.
    */
   public DownloadPolicy() {
      long connectTimeout = UpdateSupport.getLongProperty("openbox.updateConnectTimeoutMs", 10000L);
      long headerTimeout = UpdateSupport.getLongProperty("openbox.updateHeaderTimeoutMs", 10000L);
      long gracePeriod = UpdateSupport.getLongProperty("openbox.updateGraceMs", 5000L);
      long slowWindow = UpdateSupport.getLongProperty("openbox.updateSlowWindowMs", 20000L);
      long minSpeed = UpdateSupport.getLongProperty("openbox.updateMinSpeedBps", 30720L);
      this.connectTimeoutMs = connectTimeout;
      this.headerTimeoutMs = headerTimeout;
      this.gracePeriodMs = gracePeriod;
      this.slowWindowMs = slowWindow;
      this.minSpeedBps = minSpeed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DownloadPolicy) {
            DownloadPolicy policy = (DownloadPolicy)other;
            // Equal only when all five longs are equal, compared in declaration order.
            if (this.connectTimeoutMs == policy.connectTimeoutMs && this.headerTimeoutMs == policy.headerTimeoutMs && this.gracePeriodMs == policy.gracePeriodMs && this.slowWindowMs == policy.slowWindowMs && this.minSpeedBps == policy.minSpeedBps) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from 31 * hash(connectTimeoutMs), then folds in header, grace, window and minimum
      // speed in that order. The innermost combineLongHash call handles headerTimeoutMs and the
      // outermost handles minSpeedBps.
      int hash = Long.hashCode(this.connectTimeoutMs) * 31;
      return GeneralUtils.combineLongHash(this.minSpeedBps, GeneralUtils.combineLongHash(this.slowWindowMs, GeneralUtils.combineLongHash(this.gracePeriodMs, GeneralUtils.combineLongHash(this.headerTimeoutMs, hash, 31), 31), 31), 31);
   }

   @Override
   public final String toString() {
      long connectTimeout = this.connectTimeoutMs;
      long headerTimeout = this.headerTimeoutMs;
      long gracePeriod = this.gracePeriodMs;
      long slowWindow = this.slowWindowMs;
      long minSpeed = this.minSpeedBps;
      // The mirrors entry is fixed text. No field of this class backs it.
      return "DownloadPolicy(connectTimeoutMs=" + connectTimeout + ", headerTimeoutMs=" + headerTimeout + ", gracePeriodMs=" + gracePeriod + ", slowWindowMs=" + slowWindow + ", minSpeedBps=" + minSpeed + ", mirrors=null)";
   }
}
