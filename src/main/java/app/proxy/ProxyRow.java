/*
 * Immutable holder for one proxy row, filled once by the constructor and read through public final
 * fields. The id and valid arguments are passed to g3.i_2.e with their own names before any field
 * is assigned.
 */
package app.proxy;

import app.shared.model.NodeIcon;

import java.util.List;

public final class ProxyRow {

    public final String id;
    public final String tag;
    public final NodeIcon type;
    public final String name;
    public final String flag;
    public final List validProxies;
    /**
     * Declared as Object although the constructor takes a List; the field holds the same reference
     * that was passed in.
     */
    public final Object flags;
    public final String selectedProxy;
    public final boolean running;

    public ProxyRow(String id, String tag, NodeIcon type, String name, String flag, List valid, List flags, String selectedProxy, boolean running) {
        g3.i_2.e(id, "id");
        g3.i_2.e(valid, "valid");
        this.id = id;
        this.tag = tag;
        this.type = type;
        this.name = name;
        this.flag = flag;
        this.validProxies = valid;
        this.flags = flags;
        this.selectedProxy = selectedProxy;
        this.running = running;
    }

}
