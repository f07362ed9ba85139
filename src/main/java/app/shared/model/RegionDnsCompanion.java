/*
 * Supplies the shared serializer instance for RegionDns values.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class RegionDnsCompanion {
   public final KSerializer serializer() {
      return RegionDnsSerializer.INSTANCE;
   }
}
