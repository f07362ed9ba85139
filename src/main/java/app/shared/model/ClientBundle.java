/*
 * Models a client bundle with routing, kernel settings, raw JSON config, flagged outbounds, rule
 * sets and a view of groups and policies, and answers lookups over its outbound nodes. Two lazily
 * built values back every query: a node list and a map from tag to node. Because of that, getNode,
 * getLeafNodes, getSelectorNames and the tag helpers all read the same cached collections. The tag
 * helpers first resolve the tags listed in the view against the map. When none resolve, they fall
 * back to tags taken from the node list or the flags. All fields are final, and copy$default
 * builds a new bundle with fresh lazy values instead of altering an existing one.
 */
package app.shared.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClientBundle {
   public static final ClientBundleCompanion Companion = new ClientBundleCompanion();
   /**
    * Holds one slot per serialized property in declaration order. Only slot 7 (flags) and slot 9
    * (ruleSets) carry lazily built serializers. PUBLICATION mode lets concurrent first reads each
    * build one while a single result is kept.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(6)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(7)), null, null, null, null, null};
   public final String format;
   public final int version;
   public final String generatedAt;
   public final String fingerprint;
   public final BundleRouter router;
   public final String kernel;
   public final JsonObject config;
   public final List flags;
   public final String directTag;
   public final List<BundleRuleSet> ruleSets;
   public final BundleView view;
   public final JsonObject source;
   public final JsonObject ruleFiles;
   public final JsonArray failover;
   public final JsonObject contentFilter;
   /**
    * Built on first read through ProxyNodesLoader and computed at most once per instance. Its
    * readers cast the result to a List of OutboundView.
    */
   public final Lazy nodes$delegate;
   /**
    * Map from tag to OutboundView that getNode reads; a tag with no entry gives null.
    */
   public final Lazy nodesByTag$delegate;

   /**
    * Each bit of seen0 marks a property present in the input, in declaration order from bit 0
    * (format) to bit 14 (contentFilter); a missing optional property takes the default assigned
    * below. For example, seen0 = 80 supplies only router and config. Every string is then empty,
    * version is 0, the lists are empty, view is a new BundleView, and source, failover and
    * contentFilter are null.
    */
   public ClientBundle(int seen0, String format, int version, String generatedAt, String fingerprint, BundleRouter router, String kernel, JsonObject config, List flags, String directTag, List ruleSets, BundleView view, JsonObject source, JsonObject ruleFiles, JsonArray failover, JsonObject contentFilter) {
      // router (0x10) and config (0x40) have no defaults and must be present
      if ((80 & seen0) != 80) {
         // Reached when router or config is missing. This branch always ends by throwing, so no
         // field is assigned.
         E3.M_2.e(seen0, 80, ClientBundleSerializer.INSTANCE.d());
         throw null;
      } else {
         if ((seen0 & 1) == 0) {
            this.format = "";
         } else {
            this.format = format;
         }

         if ((seen0 & 2) == 0) {
            this.version = 0;
         } else {
            this.version = version;
         }

         if ((seen0 & 4) == 0) {
            this.generatedAt = "";
         } else {
            this.generatedAt = generatedAt;
         }

         if ((seen0 & 8) == 0) {
            this.fingerprint = "";
         } else {
            this.fingerprint = fingerprint;
         }

         this.router = router;
         if ((seen0 & 32) == 0) {
            this.kernel = "";
         } else {
            this.kernel = kernel;
         }

         this.config = config;
         if ((seen0 & 128) == 0) {
            this.flags = EmptyList.INSTANCE;
         } else {
            this.flags = flags;
         }

         if ((seen0 & 256) == 0) {
            this.directTag = "";
         } else {
            this.directTag = directTag;
         }

         if ((seen0 & 512) == 0) {
            this.ruleSets = EmptyList.INSTANCE;
         } else {
            this.ruleSets = ruleSets;
         }

         if ((seen0 & 1024) == 0) {
            this.view = new BundleView();
         } else {
            this.view = view;
         }

         if ((seen0 & 2048) == 0) {
            this.source = null;
         } else {
            this.source = source;
         }

         if ((seen0 & 4096) == 0) {
            this.ruleFiles = new JsonObject(MapsKt.emptyMap());
         } else {
            this.ruleFiles = ruleFiles;
         }

         if ((seen0 & 8192) == 0) {
            this.failover = null;
         } else {
            this.failover = failover;
         }

         if ((seen0 & 16384) == 0) {
            this.contentFilter = null;
         } else {
            this.contentFilter = contentFilter;
         }

         // The lazy values capture this, so when first read they see the fields already assigned
         // above.
         this.nodes$delegate = LazyKt.lazy(new ProxyNodesLoader(this, 0));
         this.nodesByTag$delegate = LazyKt.lazy(new ProxyNodesLoader(this, 1));
      }
   }

   /**
    * Takes every property as given with no null checks; copy$default runs its checks before
    * calling here.
    */
   public ClientBundle(String format, int version, String generatedAt, String fingerprint, BundleRouter router, String kernel, JsonObject config, List flags, String directTag, List ruleSets, BundleView view, JsonObject source, JsonObject ruleFiles, JsonArray failover, JsonObject contentFilter) {
      this.format = format;
      this.version = version;
      this.generatedAt = generatedAt;
      this.fingerprint = fingerprint;
      this.router = router;
      this.kernel = kernel;
      this.config = config;
      this.flags = flags;
      this.directTag = directTag;
      this.ruleSets = ruleSets;
      this.view = view;
      this.source = source;
      this.ruleFiles = ruleFiles;
      this.failover = failover;
      this.contentFilter = contentFilter;
      this.nodes$delegate = LazyKt.lazy(new ProxyNodesLoader(this, 2));
      this.nodesByTag$delegate = LazyKt.lazy(new ProxyNodesLoader(this, 3));
   }

   /**
    * A set bit in mask keeps the bundle's own value for that property, using the same bit
    * positions as seen0; a clear bit takes the argument instead. For example, mask = 64 | 128
    * keeps config and flags and takes directTag, ruleSets and the rest from the arguments. format,
    * version, generatedAt, fingerprint, router, kernel and source are always carried over.
    */
   public static final ClientBundle copy$default(ClientBundle bundle, JsonObject config, List flags, String directTag, ArrayList ruleSets, BundleView view, JsonObject ruleFiles, JsonArray failover, JsonObject contentFilter, int mask) {
      String format = bundle.format;
      int version = bundle.version;
      String generatedAt = bundle.generatedAt;
      String fingerprint = bundle.fingerprint;
      BundleRouter router = bundle.router;
      String kernel = bundle.kernel;
      JsonObject newConfig = (mask & 64) != 0 ? bundle.config : config;
      List newFlags = (mask & 128) != 0 ? bundle.flags : flags;
      String newDirectTag = (mask & 256) != 0 ? bundle.directTag : directTag;
      List newRuleSets = (mask & 512) != 0 ? bundle.ruleSets : ruleSets;
      BundleView newView = (mask & 1024) != 0 ? bundle.view : view;
      JsonObject source = bundle.source;
      JsonObject newRuleFiles = (mask & 4096) != 0 ? bundle.ruleFiles : ruleFiles;
      JsonArray newFailover = (mask & 8192) != 0 ? bundle.failover : failover;
      JsonObject newContentFilter = (mask & 16384) != 0 ? bundle.contentFilter : contentFilter;
      // The checks run after the mask is applied, so a null argument fails only when its bit is
      // clear. source, failover and contentFilter may stay null.
      Intrinsics.checkNotNullParameter(format, "format");
      Intrinsics.checkNotNullParameter(generatedAt, "generatedAt");
      Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(kernel, "kernel");
      Intrinsics.checkNotNullParameter(newConfig, "config");
      Intrinsics.checkNotNullParameter(newFlags, "flags");
      Intrinsics.checkNotNullParameter(newDirectTag, "directTag");
      Intrinsics.checkNotNullParameter(newRuleSets, "ruleSets");
      Intrinsics.checkNotNullParameter(newView, "view");
      Intrinsics.checkNotNullParameter(newRuleFiles, "ruleFiles");
      // The copy gets its own lazy node list and map, which are recomputed on first use.
      return new ClientBundle(format, version, generatedAt, fingerprint, router, kernel, newConfig, newFlags, newDirectTag, newRuleSets, newView, source, newRuleFiles, newFailover, newContentFilter);
   }

   /**
    * Returns the tags of view groups that resolve to a node, keeping group order; for example,
    * groups [A, B] with only B known give [B]. If none resolve, it returns the tags from
    * getLeafNodes instead, and that list may also be empty.
    */
   public final ArrayList getActiveProxyTags() {
      Iterable groups = this.view.groups;
      ArrayList proxyTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
      for (ViewItem item : (Iterable<ViewItem>) groups) {
         proxyTags.add(item.tag);
      }

      ArrayList filtered = new ArrayList();
      int size = proxyTags.size();
      int index = 0;
      while (index < size) {
         Object tag = proxyTags.get(index);
         index++;
         if (this.getNode((String) tag) != null) {
            filtered.add(tag);
         }
      }

      if (filtered.isEmpty()) {
         ArrayList leafNodes = this.getLeafNodes();
         filtered = new ArrayList(CollectionsKt.collectionSizeOrDefault(leafNodes, 10));
         int leafCount = leafNodes.size();
         int leafIndex = 0;
         while (leafIndex < leafCount) {
            Object node = leafNodes.get(leafIndex);
            leafIndex++;
            filtered.add(((OutboundView) node).tag);
         }
      }

      return filtered;
   }

   /**
    * Scans the cached node list in order and keeps selector, urltest and loadbalance outbounds.
    * Flag tags are gathered first so that each node needs only one membership test.
    */
   public final ArrayList getLeafNodes() {
      Iterable flags = this.flags;
      ArrayList flagTagList = new ArrayList(CollectionsKt.collectionSizeOrDefault(flags, 10));
      for (BundleFlag flag : (Iterable<BundleFlag>) flags) {
         flagTagList.add(flag.tag);
      }

      Set flagTags = R2.m_2.E0(flagTagList);
      Iterable nodes = (List) this.nodes$delegate.getValue();
      ArrayList leafNodes = new ArrayList();
      for (Object element : nodes) {
         OutboundView node = (OutboundView) element;
         String type = node.type;
         String tag = node.tag;
         // keeps group outbounds that are neither flagged nor carry the "__fo:" prefix
         if ((type.equals("selector") || type.equals("urltest") || type.equals("loadbalance")) && !flagTags.contains(tag) && !o3.u_2.j0(tag, "__fo:", false)) {
            leafNodes.add(element);
         }
      }

      return leafNodes;
   }

   /**
    * Returns true as soon as one view group has type failover. An empty group list gives false
    * without iterating.
    */
   public final boolean hasFailover() {
      List groups = this.view.groups;
      if (groups.isEmpty()) {
         return false;
      }

      Iterator iterator = groups.iterator();
      while (iterator.hasNext()) {
         if (Intrinsics.areEqual(((ViewItem) iterator.next()).type, "failover")) {
            return true;
         }
      }

      return false;
   }

   /**
    * The first call forces the lazy tag map to be built. A null tag throws before the map is
    * touched.
    */
   public final OutboundView getNode(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      return (OutboundView) ((Map) this.nodesByTag$delegate.getValue()).get(tag);
   }

   /**
    * Follows the order of flags and drops any flag whose tag has no node. A tag listed twice
    * yields its node twice.
    */
   public final ArrayList getFlaggedNodes() {
      ArrayList flaggedNodes = new ArrayList();
      Iterator iterator = this.flags.iterator();
      while (iterator.hasNext()) {
         OutboundView node = this.getNode(((BundleFlag) iterator.next()).tag);
         if (node != null) {
            flaggedNodes.add(node);
         }
      }

      return flaggedNodes;
   }

   /**
    * Works like getActiveProxyTags but over view policies. It returns the policy tags that resolve
    * to a node or, when none do, the tags of getFlaggedNodes.
    */
   public final ArrayList getDefaultTags() {
      Iterable policies = this.view.policies;
      ArrayList candidateTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(policies, 10));
      for (ViewItem item : (Iterable<ViewItem>) policies) {
         candidateTags.add(item.tag);
      }

      ArrayList resolved = new ArrayList();
      int size = candidateTags.size();
      int index = 0;
      while (index < size) {
         Object tag = candidateTags.get(index);
         index++;
         if (this.getNode((String) tag) != null) {
            resolved.add(tag);
         }
      }

      if (resolved.isEmpty()) {
         ArrayList flaggedNodes = this.getFlaggedNodes();
         resolved = new ArrayList(CollectionsKt.collectionSizeOrDefault(flaggedNodes, 10));
         int flaggedCount = flaggedNodes.size();
         int flaggedIndex = 0;
         while (flaggedIndex < flaggedCount) {
            Object node = flaggedNodes.get(flaggedIndex);
            flaggedIndex++;
            resolved.add(((OutboundView) node).tag);
         }
      }

      return resolved;
   }

   /**
    * Only type selector counts here. getLeafNodes, by contrast, also keeps urltest and loadbalance
    * and leaves out flagged tags.
    */
   public final ArrayList getSelectorNames() {
      Iterable nodes = (List) this.nodes$delegate.getValue();
      ArrayList selectors = new ArrayList();
      for (Object element : nodes) {
         if (((OutboundView) element).type.equals("selector")) {
            selectors.add(element);
         }
      }

      ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectors, 10));
      int size = selectors.size();
      int index = 0;
      while (index < size) {
         Object node = selectors.get(index);
         index++;
         names.add(((OutboundView) node).tag);
      }

      return names;
   }

   /**
    * Covers the fifteen properties only; the lazy delegates are left out.
    */
   public String toString() {
      return "ClientBundle(format=" + this.format + ", version=" + this.version + ", generatedAt=" + this.generatedAt + ", fingerprint=" + this.fingerprint + ", router=" + this.router + ", kernel=" + this.kernel + ", config=" + this.config + ", flags=" + this.flags + ", directTag=" + this.directTag + ", ruleSets=" + this.ruleSets + ", view=" + this.view + ", source=" + this.source + ", ruleFiles=" + this.ruleFiles + ", failover=" + this.failover + ", contentFilter=" + this.contentFilter + ")";
   }

   /**
    * Nullable source, failover and contentFilter add 0 when null, which keeps hashCode consistent
    * with equals.
    */
   public int hashCode() {
      int result = this.format.hashCode();
      result = result * 31 + Integer.hashCode(this.version);
      result = result * 31 + this.generatedAt.hashCode();
      result = result * 31 + this.fingerprint.hashCode();
      result = result * 31 + this.router.hashCode();
      result = result * 31 + this.kernel.hashCode();
      result = result * 31 + this.config.hashCode();
      result = result * 31 + this.flags.hashCode();
      result = result * 31 + this.directTag.hashCode();
      result = result * 31 + this.ruleSets.hashCode();
      result = result * 31 + this.view.hashCode();
      result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
      result = result * 31 + this.ruleFiles.hashCode();
      result = result * 31 + (this.failover == null ? 0 : this.failover.hashCode());
      result = result * 31 + (this.contentFilter == null ? 0 : this.contentFilter.hashCode());
      return result;
   }

   /**
    * Compares the same fifteen properties in declaration order and stops at the first mismatch.
    * Two bundles with equal properties are equal even if their lazy values differ in build state.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientBundle)) {
         return false;
      } else {
         ClientBundle bundle = (ClientBundle) other;
         if (!Intrinsics.areEqual(this.format, bundle.format)) {
            return false;
         } else if (this.version != bundle.version) {
            return false;
         } else if (!Intrinsics.areEqual(this.generatedAt, bundle.generatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fingerprint, bundle.fingerprint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.router, bundle.router)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kernel, bundle.kernel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.config, bundle.config)) {
            return false;
         } else if (!Intrinsics.areEqual(this.flags, bundle.flags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.directTag, bundle.directTag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ruleSets, bundle.ruleSets)) {
            return false;
         } else if (!Intrinsics.areEqual(this.view, bundle.view)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, bundle.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ruleFiles, bundle.ruleFiles)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.failover, bundle.failover) && Intrinsics.areEqual(this.contentFilter, bundle.contentFilter);
         }
      }
   }
}
