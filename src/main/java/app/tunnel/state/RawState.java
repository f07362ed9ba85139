/*
 * Immutable record of state holding a status string, since and updatedAt times, and optional
 * error, kernel, clashApi, secret, profileId, ssid and filterSSID strings. It also holds an app
 * proxy port, a filterDirect flag and a skipped list. The only constructor takes a bitmask that
 * says which arguments count. Absent fields get the same defaults that RawStateSerializer leaves
 * out when writing, so encoding and decoding round-trip. equals, hashCode and toString cover all
 * thirteen fields in one order.
 */
package app.tunnel.state;

import app.compose.material.GeneralUtils;

import app.factory.ObjectFactory;

import R2.v_2;


import support.DataClassSupport;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RawState {
	/**
	 * Indexed like the serializer's descriptor; only slot 12 is filled, and slots 0 to 11 stay
	 * null because b and c build those serializers directly.
	 */
	public static final kotlin.Lazy[] childSerializers;
	public static final RawStateCompanion Companion = new RawStateCompanion();
	public final String status;
	public final long since;
	public final String error;
	public final String kernel;
	public final String clashApi;
	public final String secret;
	public final int appProxyPort;
	public final String profileId;
	public final String ssid;
	public final boolean filterDirect;
	public final String filterSSID;
	public final long updatedAt;
	public final List skipped;

	static {
		ObjectFactory objectFactory = new ObjectFactory(26);
		kotlin.Lazy[] serializerArr = new kotlin.Lazy[13];
		// Only the skipped list needs its own serializer, created lazily.
		serializerArr[12] = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, objectFactory);
		childSerializers = serializerArr;
	}

	/**
	 * Bit 1 << i of bitMask being set means argument i counts, in field order from status (bit 1)
	 * to skipped (bit 4096). For example, bitMask 0 ignores every passed value and gives status
	 * "stopped", zero times and port, false filterDirect, null strings and skipped v_2.e. bitMask
	 * 257 keeps only the passed status and ssid.
	 */
	public RawState(int bitMask, String status, long since, String error, String kernel, String clashApi, String secret, int appProxyPort, String profileId, String ssid, boolean filterDirect, String filterSSID, long updatedAt, List skipped) {
		// The "stopped" default must match the string RawStateSerializer.a compares status
		// against.
		if ((bitMask & 1) == 0) {
			this.status = "stopped";
		} else {
			this.status = status;
		}
		if ((bitMask & 2) == 0) {
			this.since = 0;
		} else {
			this.since = since;
		}
		if ((bitMask & 4) == 0) {
			this.error = null;
		} else {
			this.error = error;
		}
		if ((bitMask & 8) == 0) {
			this.kernel = null;
		} else {
			this.kernel = kernel;
		}
		if ((bitMask & 16) == 0) {
			this.clashApi = null;
		} else {
			this.clashApi = clashApi;
		}
		if ((bitMask & 32) == 0) {
			this.secret = null;
		} else {
			this.secret = secret;
		}
		if ((bitMask & 64) == 0) {
			this.appProxyPort = 0;
		} else {
			this.appProxyPort = appProxyPort;
		}
		if ((bitMask & 128) == 0) {
			this.profileId = null;
		} else {
			this.profileId = profileId;
		}
		if ((bitMask & 256) == 0) {
			this.ssid = null;
		} else {
			this.ssid = ssid;
		}
		if ((bitMask & 512) == 0) {
			this.filterDirect = false;
		} else {
			this.filterDirect = filterDirect;
		}
		if ((bitMask & 1024) == 0) {
			this.filterSSID = null;
		} else {
			this.filterSSID = filterSSID;
		}
		if ((bitMask & 2048) == 0) {
			this.updatedAt = 0;
		} else {
			this.updatedAt = updatedAt;
		}
		// v_2.e is also what the serializer compares against before writing index 12, so changing
		// one default without the other breaks round trips.
		if ((bitMask & 4096) == 0) {
			this.skipped = v_2.e;
		} else {
			this.skipped = skipped;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RawState)) {
			return false;
		}
		RawState other = (RawState) o;
		// Reference fields are compared through i_2.a and primitives with ==, in declaration
		// order.
		if (!Intrinsics.areEqual(status, other.status)) {
			return false;
		}
		if (since != other.since) {
			return false;
		}
		if (!Intrinsics.areEqual(error, other.error)) {
			return false;
		}
		if (!Intrinsics.areEqual(kernel, other.kernel)) {
			return false;
		}
		if (!Intrinsics.areEqual(clashApi, other.clashApi)) {
			return false;
		}
		if (!Intrinsics.areEqual(secret, other.secret)) {
			return false;
		}
		if (appProxyPort != other.appProxyPort) {
			return false;
		}
		if (!Intrinsics.areEqual(profileId, other.profileId)) {
			return false;
		}
		if (!Intrinsics.areEqual(ssid, other.ssid)) {
			return false;
		}
		if (filterDirect != other.filterDirect) {
			return false;
		}
		if (!Intrinsics.areEqual(filterSSID, other.filterSSID)) {
			return false;
		}
		if (updatedAt != other.updatedAt) {
			return false;
		}
		if (!Intrinsics.areEqual(skipped, other.skipped)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from status, which must be non-null here, then folds each field in equals order
		// with a multiplier of 31. A null string adds 0. The hash of skipped is added last without
		// a further multiply, so skipped must be non-null too.
		int statusHash = this.status.hashCode() * 31;
		int sinceHash = GeneralUtils.combineLongHash(since, statusHash, 31);
		int zero = 0;
		String error = this.error;
		int errorHash = (sinceHash + (error == null ? 0 : error.hashCode())) * 31;
		String kernel = this.kernel;
		int kernelHash = (errorHash + (kernel == null ? 0 : kernel.hashCode())) * 31;
		String clashApi = this.clashApi;
		int clashApiHash = (kernelHash + (clashApi == null ? 0 : clashApi.hashCode())) * 31;
		String secret = this.secret;
		int secretHash = (clashApiHash + (secret == null ? 0 : secret.hashCode())) * 31;
		int appProxyPortHash = DataClassSupport.combineIntHash(appProxyPort, secretHash, 31);
		String profileId = this.profileId;
		int profileIdHash = (appProxyPortHash + (profileId == null ? 0 : profileId.hashCode())) * 31;
		String ssid = this.ssid;
		int filterDirectHash = GeneralUtils.combineBooleanHash((profileIdHash + (ssid == null ? 0 : ssid.hashCode())) * 31, 31, filterDirect);
		String filterSSID = this.filterSSID;
		int filterSSIDHash = (filterDirectHash + (filterSSID != null ? filterSSID.hashCode() : zero)) * 31;
		int updatedAtHash = GeneralUtils.combineLongHash(updatedAt, filterSSIDHash, 31);
		return skipped.hashCode() + updatedAtHash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("RawState(status=");
		builder.append(status);
		builder.append(", since=");
		builder.append(since);
		DataClassSupport.appendPairs(builder, ", error=", error, ", kernel=", kernel);
		DataClassSupport.appendPairs(builder, ", clashApi=", clashApi, ", secret=", secret);
		// A null profileId, ssid or filterSSID prints as null through StringBuilder.append, and
		// the secret is printed like any other field.
		return builder.append(", appProxyPort=").append(appProxyPort).append(", profileId=").append(profileId).append(", ssid=").append(ssid)
				.append(", filterDirect=").append(filterDirect).append(", filterSSID=").append(filterSSID).append(", updatedAt=").append(updatedAt)
				.append(", skipped=").append(skipped).append(")").toString();
	}
}
