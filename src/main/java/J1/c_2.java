/*
 * Holds a tracker and a mode, and for that mode reports whether a work spec has its constraint
 * flag set. It also builds the flow of updates through a b_2 producer. The constructor fixes both
 * the mode and the code c that is passed on when the flag is unmet.
 */
package J1;

import E1.e_2;

import M1.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 implements d_2 {
    // b selects which constraint flag of the work spec is checked; c is passed on when it is not met
    public int b;
    public int c;
    public final K1.a_2 a;

    public c_2(K1.a_2 tracker, byte marker, boolean flag) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        a = tracker;
    }

    /**
     * Mode 2 sets c to 9, and any other mode, including 0 and 1, sets c to 6.
     */
    public c_2(K1.a_2 tracker, int mode) {
        this(tracker, (byte) 0, false);
        b = mode;
        switch (mode) {
            case 2:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                c = 9;
                return;
            default:
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                c = 6;
                return;
        }
    }

    /**
     * Fixes mode 1 with c set to 5, whereas the two-argument form given mode 1 would set c to 6.
     */
    public c_2(K1.a_2 tracker) {
        this(tracker, (byte) 0, false);
        b = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        c = 5;
    }

    @Override
    public final u3.c_2 a(e_2 constraints) {
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        b_2 producer = new b_2(this, null);
        kotlinx.coroutines.channels.BufferOverflow overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // Wraps a fresh producer with SUSPEND as the overflow policy.
        return new u3.c_2(producer, context, -2, overflow);
    }

    @Override
    public final boolean b(o_2 workSpec) {
        switch (b) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.j.c;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.j.e;
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.j.f;
        }
    }
}
