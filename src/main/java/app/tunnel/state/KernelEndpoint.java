/*
 * Immutable value of a controller string, a secret and an app proxy port; equals, hashCode and
 * toString all cover these three fields.
 */
package app.tunnel.state;

import app.compose.material.GeneralUtils;


import support.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class KernelEndpoint {
	public final String controller;
	public final String secret;
	public final int appProxyPort;

	public KernelEndpoint(int appProxyPort, String controller, String secret) {
		Intrinsics.checkNotNullParameter(controller, "controller");
		Intrinsics.checkNotNullParameter(secret, "secret");
		this.controller = controller;
		this.secret = secret;
		this.appProxyPort = appProxyPort;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof KernelEndpoint)) {
			return false;
		}
		KernelEndpoint other = (KernelEndpoint) o;
		if (!Intrinsics.areEqual(controller, other.controller)) {
			return false;
		}
		if (!Intrinsics.areEqual(secret, other.secret)) {
			return false;
		}
		return appProxyPort == other.appProxyPort;
	}

	@Override
	public final int hashCode() {
		// Folds controller and then secret, the same order in which equals compares them, and then
		// adds the port's hash.
		int secretHash = GeneralUtils.combineStringHash(controller.hashCode() * 31, 31, this.secret);
		return Integer.hashCode(appProxyPort) + secretHash;
	}

	@Override
	public final String toString() {
		// Prints all three fields, the secret included, in the same name=value style as the other
		// state types.
		return DataClassSupport.concatToBuilder("KernelEndpoint(controller=", controller, ", secret=", secret, ", appProxyPort=").append(appProxyPort).append(")").toString();
	}
}
