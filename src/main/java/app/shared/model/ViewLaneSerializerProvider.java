/*
 * Returns the shared ViewLaneSerializer singleton as a KSerializer.
 */
package app.shared.model;

import kotlinx.serialization.KSerializer;

public final class ViewLaneSerializerProvider {
   public final KSerializer serializer() {
      return (KSerializer)ViewLaneSerializer.INSTANCE;
   }
}
