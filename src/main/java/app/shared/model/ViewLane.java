/*
 * Immutable value holding a lane's id, name, icon, mode, optional ref and two lists. It is built
 * from a presence bitmask, so absent fields fall back to defaults. Its Companion and the
 * serializers array give kotlinx serialization support, with lazily created serializers only for
 * the two list fields. equals, hashCode and toString all walk the seven fields in the same
 * declaration order.
 */
package app.shared.model;

import app.compose.material.GeneralUtils;
import app.shared.util.MathKt;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLane {

  public static final ViewLaneSerializerProvider Companion = new ViewLaneSerializerProvider();

  /**
   * Indexed by element position. Slots 0 to 4 are null because the string fields need no looked-up
   * serializer, and slots 5 and 6 lazily build the serializers for members and valid. PUBLICATION
   * mode lets concurrent first calls each build a value but publishes only one.
   */
  public static final Lazy[] serializers = {
    null, null, null, null, null,
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(27)),
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(28))
  };

  public final List members;
  public final String icon;
  public final String id;
  public final String mode;
  public final String name;
  public final String ref;
  public final List valid;

  /**
   * Each bit of seen marks one field as present, in order id=1, name=2, icon=4, mode=8, ref=16,
   * members=32, valid=64, and a cleared bit replaces the argument with the default. For seen=3
   * only id and name are kept, the other strings become empty, ref is null and both lists are
   * EmptyList.
   */
  public ViewLane(
    int seen,
    String id,
    String name,
    String icon,
    String mode,
    String ref,
    List members,
    List valid) {
    List memberList;
    if ((seen & 1) == 0) {
      this.id = "";
    } else {
      this.id = id;
    }
    if ((seen & 2) == 0) {
      this.name = "";
    } else {
      this.name = name;
    }
    if ((seen & 4) == 0) {
      this.icon = "";
    } else {
      this.icon = icon;
    }
    if ((seen & 8) == 0) {
      this.mode = "";
    } else {
      this.mode = mode;
    }
    if ((seen & 16) == 0) {
      this.ref = null;
    } else {
      this.ref = ref;
    }
    if ((seen & 32) == 0) {
      memberList = EmptyList.INSTANCE;
    } else {
      memberList = members;
    }
    this.members = memberList;
    if ((seen & 64) == 0) {
      this.valid = EmptyList.INSTANCE;
    } else {
      this.valid = valid;
    }
  }

  /**
   * Compares all seven fields with null-aware equality and returns at the first difference.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ViewLane)) {
      return false;
    }
    ViewLane viewLane = (ViewLane) obj;
    if (!Intrinsics.areEqual(this.id, viewLane.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, viewLane.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.icon, viewLane.icon)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.mode, viewLane.mode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ref, viewLane.ref)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.members, viewLane.members)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.valid, viewLane.valid)) {
      return false;
    }
    return true;
  }

  /**
   * Folds fields in declaration order with factor 31 through the GeneralUtils helpers. A null ref
   * adds 0, and valid's hash is added last without a further multiply.
   */
  public int hashCode() {
    int hash =
      GeneralUtils.combineStringHash(
        GeneralUtils.combineStringHash(
          GeneralUtils.combineStringHash(this.id.hashCode() * 31, 31, this.name), 31, this.icon),
        31,
        this.mode);
    String ref = this.ref;
    int listHash =
      GeneralUtils.combineListHash((hash + (ref == null ? 0 : ref.hashCode())) * 31, 31, this.members);
    return this.valid.hashCode() + listHash;
  }

  public String toString() {
    StringBuilder builder =
      MathKt.startBuilder(
        "ViewLane(id=", this.id, ", name=", this.name, ", icon=");
    MathKt.appendFields(builder, this.icon, ", mode=", this.mode, ", ref=");
    builder.append(this.ref);
    builder.append(", members=");
    builder.append(this.members);
    builder.append(", valid=");
    builder.append(this.valid);
    builder.append(")");
    return builder.toString();
  }
}
