/*
 * Forwards pointer events and cancellation to an inner pointer-input node built in the
 * constructor. That inner node runs a TaggedPointerHandler of kind 0 aimed back at this node.
 * Focus changes update enabled, and q packs four expansion amounts, each converted through the
 * current density, into one long.
 */
package app.input;

import a0.e_2;
import a0.q_2;
import a0.s_2;

import m0.E_2;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

import s0.f_2;
import s0.m_2;
import s0.o_2;
import s0.s0_2;

// Node that tracks focus and hands pointer events to a delegated
// suspending pointer-input node.
public final class HandwritingPointerNode extends m_2 implements s0_2, e_2, q_2 {
   public final E_2 delegate;
   public f3.a_2 handler;
   public boolean enabled;

   @Override
   public long q() {
      o_2 expansion = androidx.compose.foundation.text.handwriting.a_2.a;
      P0.c_2 density = f_2.x(this).A;
      return s0.d_2.c(density.M(expansion.a), density.M(expansion.b), density.M(expansion.c), density.M(expansion.d));
   }

   @Override
   public void V(s_2 focusState) {
      this.enabled = focusState.b();
   }

   @Override
   public void c0() {
      this.delegate.c0();
   }

   @Override
   public void p0(PointerEvent event, PointerEventPass pass, long bounds) {
      this.delegate.p0(event, pass, bounds);
   }

   public HandwritingPointerNode(f3.a_2 handler) {
      this.handler = handler;
      TaggedPointerHandler pointerHandler = new TaggedPointerHandler(0, this);
      E_2 node = new E_2(null, null, pointerHandler);
      // Registers the inner node as a delegate before storing it, so delegate is set by the time
      // the constructor returns; p0 and c0 rely on that.
      this.F0(node);
      this.delegate = node;
   }
}
