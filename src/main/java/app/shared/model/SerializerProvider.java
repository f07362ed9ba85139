/*
 * Returns the shared RegionCatalogSerializer singleton on every call.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
   public final KSerializer serializer() {
      return RegionCatalogSerializer.INSTANCE;
   }
}
