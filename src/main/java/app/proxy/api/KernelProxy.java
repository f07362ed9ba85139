/*
 * Immutable view of one proxy or group: the currently selected name now, a delay, a type, a UDP
 * flag and the load-balance member list. Only loadBalance must be non-null; the other four may be
 * absent and are compared and hashed null-safely.
 */
package app.proxy.api;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class KernelProxy {
    public final Integer delay;
    public final List loadBalance;
    public final String now;
    public final String type;
    public final Boolean udp;

    public KernelProxy(String now, Integer delay, String type, Boolean udp, List loadBalance) {
        Intrinsics.checkNotNullParameter(loadBalance, "loadBalance");
        this.now = now;
        this.delay = delay;
        this.type = type;
        this.udp = udp;
        this.loadBalance = loadBalance;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KernelProxy)) {
            return false;
        }
        KernelProxy kernelProxy = (KernelProxy) obj;
        if (!Intrinsics.areEqual(this.now, kernelProxy.now)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delay, kernelProxy.delay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, kernelProxy.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.udp, kernelProxy.udp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadBalance, kernelProxy.loadBalance)) {
            return false;
        }
        return true;
    }

    /**
     * Each nullable field contributes 0 when absent and the running sum is multiplied by 31 before
     * the next field; loadBalance is added last. With every nullable field null and an empty list
     * the result is 0+0+0+0 plus the empty list's hash 1, giving 1.
     */
    public final int hashCode() {
        String now = this.now;
        int nowHash = (now == null ? 0 : now.hashCode()) * 31;
        Integer delay = this.delay;
        int delayHash = (nowHash + (delay == null ? 0 : delay.hashCode())) * 31;
        String type = this.type;
        int typeHash = (delayHash + (type == null ? 0 : type.hashCode())) * 31;
        Boolean udp = this.udp;
        int udpHash = (typeHash + (udp != null ? udp.hashCode() : 0)) * 31;
        return this.loadBalance.hashCode() + udpHash;
    }

    public final String toString() {
        return "KernelProxy(now=" + this.now + ", delay=" + this.delay + ", type=" + this.type + ", udp=" + this.udp + ", loadBalance=" + this.loadBalance + ")";
    }
}
