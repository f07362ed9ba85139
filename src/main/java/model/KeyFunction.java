/*
 * The key of a row in the nodes list (ActionHandler.setupLazyList, kind 19): a row is a pair of a
 * profile and one of its nodes, and its key is the profile id and the node's tag joined by "/", as
 * SyncManager.profileTagKey joins them.
 */
package model;

import app.shared.model.Profile;
import app.shared.model.ShareNode;

public final class KeyFunction implements f3.c_2 {
    public final int kind;

    public KeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object row) {
        kotlin.Pair pair = (kotlin.Pair) row;
        return ((Profile) pair.getFirst()).id + "/" + ((ShareNode) pair.getSecond()).tag;
    }
}
