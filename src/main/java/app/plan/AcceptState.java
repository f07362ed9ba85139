package app.plan;

import F3.m_2;

import g3.i_2;

/**
 * StepResult variant holding an accepted part and an optional state, with value equality over
 * both.
 */
public final class AcceptState implements StepResult {

    public final m_2 part;

    public final m_2 state;

    public AcceptState(m_2 part, m_2 state) {
        this.part = part;
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AcceptState acceptState)) {
            return false;
        }

        if (!i_2.a(part, acceptState.part)) {
            return false;
        }
        return i_2.a(state, acceptState.state);
    }

    public final int hashCode() {
        int h = part.hashCode() * 31;
        m_2 inner = state;
        // A null state adds 0, while part is dereferenced and must be non-null. For example, a
        // part hash of 2 with a null state gives 2 * 31 = 62.
        return h + (inner == null ? 0 : inner.hashCode());
    }

    public final String toString() {
        return "Accept(part=" + part + ", state=" + state + ')';
    }
}
