/*
 * Builds an update flow from constraints and checks a work spec.
 */
package J1;

import E1.e_2;

import M1.o_2;

public interface d_2 {
    u3.c_2 a(e_2 constraints);

    boolean b(o_2 workSpec);
}
