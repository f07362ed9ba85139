/*
 * Single function object whose behaviour depends on kind. Kind 0 cancels an HttpCall when a
 * coroutine is cancelled; kind 1 handles a key event and runs an action on activation keys; any
 * other kind resumes a continuation with Unit. target must hold the type matching the kind, or the
 * cast in invoke fails.
 */
package app.contentfilter;

import android.view.KeyEvent;

import coroutines.ResumableContinuation;
import httpcall.HttpCall;
import keyinput.ComposeKeyEvent;
import keyinput.KeyCodes;
import keyinput.KeyEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Callback of one of three kinds: cancels a call, handles an activation key, or resumes a continuation. */
public final class ActionCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
        case 0: {
            // HttpClient registers this kind as the continuation's cancellation handler, so the
            // call is cancelled whatever cause is passed in.
            Throwable cause = (Throwable) p1;
            ((HttpCall) this.target).cancel();
            return Unit.INSTANCE;
        }

        case 1: {
            KeyEvent event = ((ComposeKeyEvent) p1).nativeEvent;
            Intrinsics.checkNotNullParameter(event, "event");
            boolean handled;
            // Only D-pad centre, Enter and numeric-keypad Enter count as activation; any other key
            // returns false, reporting the event as not handled.
            if (!KeyCodes.matches(KeyEvents.keyOf(event.getKeyCode()), KeyCodes.DIRECTION_CENTER)
                    && !KeyCodes.matches(KeyEvents.keyOf(event.getKeyCode()), KeyCodes.ENTER)
                    && !KeyCodes.matches(KeyEvents.keyOf(event.getKeyCode()), KeyCodes.NUMPAD_ENTER)) {
                handled = false;
            } else {
                // Activation keys are always consumed; the action runs only for event type 1.
                if (KeyEvents.typeOf(event) == 1) {
                    ((Function0) this.target).invoke();
                }
                handled = true;
            }
            return handled;
        }

        // Every kind other than 0 and 1 lands here and resumes normally with Unit, even when a
        // Throwable is passed in.
        default: {
            ResumableContinuation continuation = (ResumableContinuation) this.target;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
        }
        }
    }
}
