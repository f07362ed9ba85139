/*
 * Implements a Compose pointer-input handler that chooses its work by kind each time invoke runs.
 * The constructor only stores kind and target. invoke then casts target to the type its branch
 * expects, so a mismatched pair fails with ClassCastException on the first call. Kind 0 expects a
 * HandwritingPointerNode, which builds one of these handlers with kind 0 pointing at itself. Kinds
 * 1 to 3 expect other node types, and any other value starts a PlaybackStarter on a pager state.
 * Every branch passes the scope and continuation on, then returns either the suspension marker or
 * Unit.
 */
package app.input;

import flow.handler.FetchConfigContinuation;

import F.U_2;
import F.q0_2;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import n.j_2;
import n.l_2;
import n.m_2;

import p.H_2;
import p.I_2;
import p.M0;
import p.O_2;

import r3.B_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.playback.PlaybackStarter;

// Pointer-input handler whose behaviour is picked by kind; target is the
// object the picked handler works on.
public final class TaggedPointerHandler implements PointerInputEventHandler {
   /**
    * Fixed at construction: values 0 to 3 pick a branch, and anything else falls to the default
    * branch.
    */
   public final int kind;
   public final Object target;

   public TaggedPointerHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke(m0.v_2 scope, Continuation continuation) {
      Object result;
      switch (this.kind) {
         case 0:
            result = M0.c(scope, new HandwritingGestureBlock((HandwritingPointerNode)this.target, (Continuation)null), continuation);
            // Returning the marker unchanged lets the coroutine machinery resume this call later;
            // a call that finished yields Unit instead, and every branch below follows the same
            // rule.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 1:
            result = ((j_2)this.target).J0(scope, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 2:
            result = M0.c(scope, new l_2((m_2)this.target, (Continuation)null), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         case 3:
            // A new state object is created on every invoke and handed to three of the helpers
            // below, so they share it for this call only.
            n0.d_2 sharedState = new n0.d_2();
            result = B_2.j(
               new H_2(
                  (O_2)this.target,
                  scope,
                  new U_2(6, (O_2)this.target, sharedState),
                  new FetchConfigContinuation(sharedState, scope, (O_2)this.target, 15),
                  new I_2((O_2)this.target, 0),
                  new I_2((O_2)this.target, 1),
                  new q0_2(7, sharedState, (O_2)this.target),
                  (Continuation)null
               ),
               continuation
            );
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
         default:
            // Reached for any kind other than 0 to 3, including negative values.
            result = B_2.j((kotlin.jvm.functions.Function2) (s, c) -> new PlaybackStarter(scope, (x.d_2)this.target).start((Continuation)c), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }

            return Unit.INSTANCE;
      }
   }
}
