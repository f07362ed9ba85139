/*
 * Comparator for KernelConnection entries whose sort key is download plus upload, summed per
 * connection.
 */
package app.connection.ui;

import app.proxy.api.KernelConnection;
import app.ui.policy.ActionHandler;

import java.util.Comparator;

/** Orders connections by total traffic, largest first. */
public final class TrafficComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The operands go to compareNullable second-then-first; that swap gives the largest-first
        // order, so totals 500 and 10 sort 500 ahead.
        return ActionHandler.compareNullable(Long.valueOf(((KernelConnection) second).download + ((KernelConnection) second).upload), Long.valueOf(((KernelConnection) first).download + ((KernelConnection) first).upload));
    }
}
