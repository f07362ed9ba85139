/*
 * Suspend lambda that looks up every address of hostname and returns the IPv4 ones as text. invoke
 * builds a fresh copy through create, stores the scope on it and runs the body at once. The lookup
 * blocks the calling thread, and any lookup failure becomes an empty list instead of an exception.
 */
package app.contentfilter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Resolves a hostname to its IPv4 address strings; an empty list when resolution fails. */
public final class HostResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final String hostname;

    public HostResolver(String str, Continuation completion) {
        super(2, completion);
        this.hostname = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((HostResolver) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HostResolver resolver = new HostResolver(this.hostname, completion);
        resolver.scope = value;
        return resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String hostname = this.hostname;
        Object allByName;
        try {
            // Any Throwable from the lookup, such as an unknown host, is wrapped as a Result
            // failure instead of propagating.
            allByName = InetAddress.getAllByName(hostname);
        } catch (Throwable e) {
            allByName = ResultKt.createFailure(e);
        }

        boolean failed = allByName instanceof Result.Failure;
        Object hostAddresses = null;
        InetAddress[] addresses = (InetAddress[]) (failed ? null : allByName);
        if (addresses != null) {
            ArrayList ipv4Addresses = new ArrayList();
            int index = 0;

            // IPv6 results are dropped: a host that resolves to one IPv4 and one IPv6 address
            // yields a one-element list.
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    ipv4Addresses.add(address);
                }
            }

            ArrayList collected = new ArrayList();
            hostAddresses = collected;
            int size = ipv4Addresses.size();
            while (index < size) {
                Object item = ipv4Addresses.get(index);
                index++;
                String hostAddress = ((Inet4Address) item).getHostAddress();
                if (hostAddress != null) {
                    collected.add(hostAddress);
                }
            }
        }

        // EmptyList is returned only when the lookup failed; a host with only IPv6 addresses
        // yields a new, empty ArrayList.
        return hostAddresses == null ? EmptyList.INSTANCE : hostAddresses;
    }
}
