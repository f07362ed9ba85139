/*
 * Immutable holder for one proxy row, filled once by the constructor and read through public final
 * fields. The id and valid arguments are passed to Intrinsics.checkNotNullParameter with their own names before any field
 * is assigned.
 */
package app.proxy;

import app.shared.model.NodeIcon;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyRow {

    public final String id;
    public final String groupTag;
    public final NodeIcon icon;
    public final String title;
    public final String member;
    public final List members;
    /**
     * Declared as Object although the constructor takes a List; the field holds the same reference
     * that was passed in.
     */
    public final Object invalid;
    public final String current;
    public final boolean manual;

    public ProxyRow(String id, String tag, NodeIcon type, String name, String flag, List valid, List flags, String selectedProxy, boolean running) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(valid, "valid");
        this.id = id;
        this.groupTag = tag;
        this.icon = type;
        this.title = name;
        this.member = flag;
        this.members = valid;
        this.invalid = flags;
        this.current = selectedProxy;
        this.manual = running;
    }

}
