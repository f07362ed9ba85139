/*
 * The nodes page's view of groups and proxies under the name its callers construct and pass; one
 * type with ProxyView, so a value made here goes wherever a ProxyView is taken.
 */
package app.proxy;

import app.shared.model.ClientBundle;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ProxyGroups extends ProxyView {

    public ProxyGroups(ClientBundle bundle, Map groupInfo, List hidden, List order, Function0 appsFilter) {
        super(bundle, groupInfo, hidden, order, appsFilter);
    }
}
