/*
 * Immutable aggregate of policies, groups, builtins, subscriptions and icons, plus optional
 * server, background, test sites and test settings, decoded by BundleViewSerializer. It can be
 * built from a presence mask during decoding, directly with every field, or empty through the
 * no-argument constructor, and copy$default produces a variant with selected fields replaced.
 * Non-null collections default to EmptyList or EmptyMap and the nullable fields to null, matching
 * the defaults the serializer skips when encoding.
 */
package app.shared.model;

import app.compose.material.GeneralUtils;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BundleView {
  public static final BundleViewCompanion Companion = new BundleViewCompanion();
  /**
   * Slot positions match the serializer's element indices. Slots 5, 6 and 8 are null because those
   * elements use fixed serializer instances, and slot 7 serves testSites.
   */
  public static final Lazy[] lazySerializers = {
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(0)),
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(1)),
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(2)),
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(3)),
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(4)),
    null, null,
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(5)),
    null
  };
  public final Map builtins;
  public final BackgroundRef background;
  public final Map icons;
  public final List<ViewItem> groups;
  public final List<ViewItem> policies;
  public final ServerCard server;
  public final List subscriptions;
  public final List testSites;
  public final TestSettings testSettings;

  /**
   * Bit i of seen marks element i as decoded, and a clear bit installs EmptyList, EmptyMap or
   * null. For example, seen=5 keeps policies and builtins and defaults the other seven fields.
   */
  public BundleView(
    int seen,
    List policies,
    List groups,
    Map builtins,
    List subscriptions,
    Map icons,
    ServerCard server,
    BackgroundRef background,
    List testSites,
    TestSettings testSettings) {
    List emptyList = EmptyList.INSTANCE;
    if ((seen & 1) == 0) {
      this.policies = emptyList;
    } else {
      this.policies = policies;
    }
    if ((seen & 2) == 0) {
      this.groups = emptyList;
    } else {
      this.groups = groups;
    }
    // This one empty map is the default for both builtins and icons, as emptyList is for the three
    // lists.
    Map emptyMap = MapsKt.emptyMap();
    if ((seen & 4) == 0) {
      this.builtins = emptyMap;
    } else {
      this.builtins = builtins;
    }
    if ((seen & 8) == 0) {
      this.subscriptions = emptyList;
    } else {
      this.subscriptions = subscriptions;
    }
    if ((seen & 16) == 0) {
      this.icons = emptyMap;
    } else {
      this.icons = icons;
    }
    if ((seen & 32) == 0) {
      this.server = null;
    } else {
      this.server = server;
    }
    if ((seen & 64) == 0) {
      this.background = null;
    } else {
      this.background = background;
    }
    if ((seen & 128) == 0) {
      this.testSites = null;
    } else {
      this.testSites = testSites;
    }
    if ((seen & 256) == 0) {
      this.testSettings = null;
    } else {
      this.testSettings = testSettings;
    }
  }

  /**
   * Stores every argument as given, without checks.
   */
  public BundleView(List policies, List groups, Map builtins, List subscriptions, Map icons, ServerCard server, BackgroundRef background, List testSites, TestSettings testSettings) {
    this.policies = policies;
    this.groups = groups;
    this.builtins = builtins;
    this.subscriptions = subscriptions;
    this.icons = icons;
    this.server = server;
    this.background = background;
    this.testSites = testSites;
    this.testSettings = testSettings;
  }

  /**
   * A set mask bit keeps the original field: 2 for groups, 8 for subscriptions, 64 for background.
   * Every other field is always taken from bundleView. For example, mask=66 keeps groups and
   * background and uses the passed subscriptions.
   */
  public static BundleView copy$default(BundleView bundleView, List groups, List subscriptions, BackgroundRef background, int mask) {
    List policies = bundleView.policies;
    if ((mask & 2) != 0) {
      groups = bundleView.groups;
    }
    Map builtins = bundleView.builtins;
    if ((mask & 8) != 0) {
      subscriptions = bundleView.subscriptions;
    }
    Map icons = bundleView.icons;
    ServerCard serverCard = bundleView.server;
    if ((mask & 64) != 0) {
      background = bundleView.background;
    }
    List testSites = bundleView.testSites;
    TestSettings testSettings = bundleView.testSettings;
    // The non-nullable collections are checked before construction, so passing null groups or
    // subscriptions with their mask bit clear throws here.
    Intrinsics.checkNotNullParameter(policies, "policies");
    Intrinsics.checkNotNullParameter(groups, "groups");
    Intrinsics.checkNotNullParameter(builtins, "builtins");
    Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
    Intrinsics.checkNotNullParameter(icons, "icons");
    return new BundleView(policies, groups, builtins, subscriptions, icons, serverCard, background, testSites, testSettings);
  }

  /**
   * A code with no entry in icons yields a NodeIcon with an empty string rather than null.
   */
  public final NodeIcon findIcon(String code) {
    String str;
    Intrinsics.checkNotNullParameter(code, "code");
    Map map = this.icons;
    String icon = (String) map.get(code);
    if (icon != null) {
      str = icon;
    } else {
      str = "";
    }
    return new NodeIcon(code, str);
  }

  /**
   * Compares all nine fields in declaration order with null-aware equality, returning at the first
   * difference.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BundleView)) {
      return false;
    }
    BundleView bundleView = (BundleView) obj;
    if (!Intrinsics.areEqual(this.policies, bundleView.policies)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.groups, bundleView.groups)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.builtins, bundleView.builtins)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.subscriptions, bundleView.subscriptions)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.icons, bundleView.icons)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.server, bundleView.server)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.background, bundleView.background)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.testSites, bundleView.testSites)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.testSettings, bundleView.testSettings)) {
      return false;
    }
    return true;
  }

  /**
   * Folds fields in declaration order with factor 31. Each nullable field adds 0 when null, and
   * testSettings is added last without a further multiply.
   */
  public int hashCode() {
    int listHash =
      GeneralUtils.combineListHash(this.policies.hashCode() * 31, 31, this.groups);
    int listHash2 =
      GeneralUtils.combineListHash((this.builtins.hashCode() + listHash) * 31, 31, this.subscriptions);
    int hash =
      (this.icons.hashCode() + listHash2) * 31;
    ServerCard serverCard = this.server;
    hash = (hash + (serverCard == null ? 0 : serverCard.hashCode())) * 31;
    BackgroundRef backgroundRef = this.background;
    hash = (hash + (backgroundRef == null ? 0 : backgroundRef.hashCode())) * 31;
    List list = this.testSites;
    hash = (hash + (list == null ? 0 : list.hashCode())) * 31;
    TestSettings testSettings = this.testSettings;
    return hash + (testSettings != null ? testSettings.hashCode() : 0);
  }

  public String toString() {
    return "BundleView(policies=" + this.policies + ", groups=" + this.groups + ", builtins=" + this.builtins + ", subscriptions=" + this.subscriptions + ", icons=" + this.icons + ", server=" + this.server + ", background=" + this.background + ", testSites=" + this.testSites + ", testSettings=" + this.testSettings + ")";
  }

  /**
   * Produces the same field values as the mask constructor with seen=0.
   */
  public BundleView() {
    this(EmptyList.INSTANCE, EmptyList.INSTANCE, MapsKt.emptyMap(), EmptyList.INSTANCE, MapsKt.emptyMap(), null, null, null, null);
  }
}
