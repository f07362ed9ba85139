/*
 * Builds serializers, plus one default data value, on demand, choosing among them by an integer id
 * fixed at construction. Instances are handed to lazy initializers such as
 * Profile.childSerializers, which uses id 16. Most ids yield an ArrayListSerializer over a model
 * serializer, and a few yield E3.D_2 instances. Id 9 instead parses an embedded JSON catalog into
 * a RegionCatalog. Every call to invoke creates a new object, so caching is left to the Lazy that
 * wraps the factory.
 */
package app.shared.model;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

// Creates the child serializer selected by $id when a lazy serializer is first used.
public final class SerializerFactory implements Function0 {
   /**
    * invoke reads this value on every call, so a given factory always produces the same kind of
    * result.
    */
   public final int $id;

   public SerializerFactory(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke() {
      // Ids 0 to 28 each have a case. Any other id, including negative ones, falls to the default
      // list-of-strings serializer rather than failing.
      int id = this.$id;
      KSerializer serializer;
      switch(id) {
      case 0:
         // Several ids build equivalent serializers: 0 and 1, 5 and 25, 17 and 23, 18 and 19, and
         // the string lists 8, 15, 20, 27 and 28 as well as the default.
         serializer = new ArrayListSerializer((KSerializer)ViewItemSerializer.INSTANCE);
         return serializer;
      case 1:
         serializer = new ArrayListSerializer((KSerializer)ViewItemSerializer.INSTANCE);
         return serializer;
      case 2:
         serializer = new E3.D_2((KSerializer)StringSerializer.INSTANCE);
         return serializer;
      case 3:
         serializer = new ArrayListSerializer((KSerializer)ViewSubscriptionSerializer.INSTANCE);
         return serializer;
      case 4:
         serializer = new E3.D_2((KSerializer)StringSerializer.INSTANCE);
         return serializer;
      case 5:
         serializer = new ArrayListSerializer((KSerializer)ViewTestSiteSerializer.INSTANCE);
         return serializer;
      case 6:
         serializer = new ArrayListSerializer((KSerializer)BundleFlagSerializer.INSTANCE);
         return serializer;
      case 7:
         serializer = new ArrayListSerializer((KSerializer)BundleRuleSetSerializer.INSTANCE);
         return serializer;
      case 8:
         serializer = new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE);
         return serializer;
      // Unlike the other cases, this one returns decoded data rather than a serializer, which
      // invoke's Object return type allows; callers must treat the result as a RegionCatalog. The
      // text holds version 2 and three groups. Each group has an id, regions, a rules list of
      // type, value and action entries, a catchAll action and dns settings. The first group is
      // flagged default and the third uses regionMatch "outside". Parsing happens again on each
      // call, and malformed text would throw from decodeFromString.
      case 9:
         // Built-in region catalog
         return (RegionCatalog)NetworkRules.lazyDefaults.decodeFromString((KSerializer)RegionCatalog.Companion.serializer(), "{\n  \"version\": 2,\n  \"groups\": [\n    {\n      \"id\": \"cn\",\n      \"name\": \"中国大陆\",\n      \"description\": \"中国大陆站点本地直连，其余流量走代理（回路由器）\",\n      \"regions\": [\"CN\"],\n      \"default\": true,\n      \"rules\": [\n        { \"type\": \"domainSuffix\", \"value\": \"browserleaks.com\", \"action\": \"proxy\" },\n        { \"type\": \"domainSuffix\", \"value\": \"browserleaks.org\", \"action\": \"proxy\" },\n        { \"type\": \"domainSuffix\", \"value\": \"browserleaks.net\", \"action\": \"proxy\" },\n        { \"type\": \"domainSuffix\", \"value\": \"googleapis.cn\", \"action\": \"proxy\" },\n        { \"type\": \"domainSuffix\", \"value\": \"google.cn\", \"action\": \"proxy\" },\n        { \"type\": \"geosite\", \"value\": \"cn\", \"action\": \"direct\" },\n        { \"type\": \"geoip\", \"value\": \"cn\", \"action\": \"direct\" },\n        { \"type\": \"domainSuffix\", \"value\": \"cn\", \"action\": \"direct\" },\n        { \"type\": \"domainSuffix\", \"value\": \"hk\", \"action\": \"direct\" }\n      ],\n      \"catchAll\": \"proxy\",\n      \"dns\": {\n        \"direct\": \"wan\", \"directProtocol\": \"udp\", \"directPort\": 53, \"directExtras\": [],\n        \"proxy\": \"1.1.1.1\", \"proxyProtocol\": \"tcp\", \"proxyPort\": 53, \"proxyExtras\": []\n      }\n    },\n    {\n      \"id\": \"hkmo\",\n      \"name\": \"香港澳门\",\n      \"description\": \"AI 服务等通过代理（回路由器）访问，其余流量本地直连\",\n      \"regions\": [\"HK\", \"MO\"],\n      \"rules\": [\n        { \"type\": \"geosite\", \"value\": \"category-ai-!cn\", \"action\": \"proxy\" },\n        { \"type\": \"geosite\", \"value\": \"bytedance-ai-!cn\", \"action\": \"proxy\" },\n        { \"type\": \"domainSuffix\", \"value\": \"muse.ai\", \"action\": \"proxy\" }\n      ],\n      \"catchAll\": \"direct\",\n      \"dns\": {\n        \"direct\": \"wan\", \"directProtocol\": \"udp\", \"directPort\": 53, \"directExtras\": [],\n        \"proxy\": \"wan\", \"proxyProtocol\": \"udp\", \"proxyPort\": 53, \"proxyExtras\": []\n      }\n    },\n    {\n      \"id\": \"other\",\n      \"name\": \"其他地区\",\n      \"description\": \"中国大陆（不含香港、澳门）站点走代理（回路由器），其余流量本地直连\",\n      \"regions\": [\"CN\", \"HK\", \"MO\"],\n      \"regionMatch\": \"outside\",\n      \"rules\": [\n        { \"type\": \"geosite\", \"value\": \"cn\", \"action\": \"proxy\" },\n        { \"type\": \"geoip\", \"value\": \"cn\", \"action\": \"proxy\" }\n      ],\n      \"catchAll\": \"direct\",\n      \"dns\": {\n        \"direct\": \"wan\", \"directProtocol\": \"udp\", \"directPort\": 53, \"directExtras\": [],\n        \"proxy\": \"wan\", \"proxyProtocol\": \"udp\", \"proxyPort\": 53, \"proxyExtras\": []\n      }\n    }\n  ]\n}\n");
      case 10:
         serializer = new ArrayListSerializer((KSerializer)F3.o_2.a);
         return serializer;
      case 11:
         serializer = new E3.D_2((KSerializer)PhoneSubscriptionSerializer.INSTANCE);
         return serializer;
      case 12:
         serializer = new ArrayListSerializer((KSerializer)NetworkSettingsSerializer.INSTANCE);
         return serializer;
      case 13:
         serializer = new ArrayListSerializer((KSerializer)GeoRuleSerializer.INSTANCE);
         return serializer;
      case 14:
         serializer = new ArrayListSerializer((KSerializer)PolicyEntrySerializer.INSTANCE);
         return serializer;
      case 15:
         serializer = new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE);
         return serializer;
      case 16:
         // Profile.childSerializers uses this id for its nodes slot.
         serializer = new ArrayListSerializer((KSerializer)ShareNodeSerializer.instance);
         return serializer;
      case 17:
         serializer = new ArrayListSerializer((KSerializer)RegionGroupSerializer.INSTANCE);
         return serializer;
      case 18:
         serializer = new ArrayListSerializer((KSerializer)DnsUpstreamSerializer.instance);
         return serializer;
      case 19:
         serializer = new ArrayListSerializer((KSerializer)DnsUpstreamSerializer.instance);
         return serializer;
      case 20:
         serializer = new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE);
         return serializer;
      case 21:
         serializer = new ArrayListSerializer((KSerializer)RegionRuleSerializer.instance);
         return serializer;
      case 22:
         serializer = new ArrayListSerializer((KSerializer)DnsRuleSerializer.INSTANCE);
         return serializer;
      case 23:
         serializer = new ArrayListSerializer((KSerializer)RegionGroupSerializer.INSTANCE);
         return serializer;
      case 24:
         serializer = new ArrayListSerializer((KSerializer)RouterNodeMetaSerializer.INSTANCE);
         return serializer;
      case 25:
         serializer = new ArrayListSerializer((KSerializer)ViewTestSiteSerializer.INSTANCE);
         return serializer;
      case 26:
         serializer = new ArrayListSerializer((KSerializer)ViewLaneSerializer.INSTANCE);
         // This is a list serializer over ViewLaneSerializer.INSTANCE, so ViewLane lists go
         // through the same singleton that ViewLaneSerializerProvider returns.
         return serializer;
      case 27:
         serializer = new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE);
         return serializer;
      case 28:
         serializer = new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE);
         return serializer;
      default:
         serializer = new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE);
         return serializer;
      }
   }
}
