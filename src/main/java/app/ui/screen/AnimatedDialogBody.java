/*
 * Lays out the dialog inside a box and runs two animated-visibility blocks from the same
 * visibleState, so the scrim and the card appear and leave together. The scrim only fades, while
 * the card fades on the same timings and also scales. Both blocks receive stateChange and
 * onDismiss. The card content is an AlertButtonRow that carries the remaining fields.
 */
package app.ui.screen;

import app.compose.material.GeneralUtils;
import app.settings.theme.DialogColors;
import app.settings.theme.GlassDefaults;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedDialogBody implements f3.e_2 {
    /**
     * Shared by both animation blocks, so a single target change drives the scrim and the card at
     * once.
     */
    public final m.G_2 visibleState;
    public final f3.c_2 stateChange;
    public final f3.a_2 onDismiss;
    public final DialogColors colors;
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final boolean destructive;
    public final f3.a_2 onConfirm;

    public AnimatedDialogBody(m.G_2 visibleState, f3.c_2 stateChange, f3.a_2 onDismiss, DialogColors colors, String title, String message, String confirmLabel, boolean destructive, f3.a_2 onConfirm) {
        this.visibleState = visibleState;
        this.stateChange = stateChange;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.destructive = destructive;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        // Skips all work when the low two bits of the change flags equal 2 and composer.y() is
        // true, calling composer.O() instead. For example, flags 6 give 6 & 3 = 2, so the body is
        // skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            // The box node is built with the same create-or-reuse steps as the other nodes,
            // writing policy, locals, hash and modifier in that order.
            q0.G_2 boxPolicy = t.n_2.d(V.c_2.i, false);
            int hash = composer.P;
            J.l0_2 locals = composer.n();
            V.p_2 boxModifier = V.a_2.c(composer, androidx.compose.foundation.layout.b_2.c);
            s0.j_2.c.getClass();
            s0.h_2 factory = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, boxPolicy);
            J.b_2.x(composer, s0.i_2.e, locals);
            s0.g_2 setHash = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
            }
            J.b_2.x(composer, s0.i_2.d, boxModifier);
            m.r_2 easing = GlassDefaults.lightGlass;
            // The scrim enters over 200 and exits over 150 with GlassDefaults.lightGlass. The card
            // reuses the same durations and easing, so both layers finish together.
            l.y_2 scrimEnter = l.t_2.b(new m.k0_2(200, easing), 2);
            l.z_2 scrimExit = l.t_2.c(new m.k0_2(150, easing), 2);
            f3.c_2 stateChange = this.stateChange;
            f3.a_2 onDismiss = this.onDismiss;
            // The scrim (ScreenContentLambda variant 0) gets the same stateChange and onDismiss that the card's cancel wrapper
            // uses.
            R.d_2 scrimContent = R.j_2.d(-1401445682, new ScreenContentLambda(0, stateChange, onDismiss), composer);
            m.G_2 visibleState = this.visibleState;
            androidx.compose.animation.a_2.b(visibleState, null, scrimEnter, scrimExit, null, scrimContent, composer, 200064, 18);
            l.y_2 fadeIn = l.t_2.b(new m.k0_2(200, easing), 2);
            m.k0_2 scaleInSpec = new m.k0_2(200, easing);
            long center = graphics.I_2.b;
            // Fade combined with a slight scale from 95% on enter and to 97% on exit
            l.y_2 cardEnter = fadeIn.a(new l.y_2(new l.I_2(null, null, null, new l.E_2(0.95F, center, scaleInSpec), null, 55)));
            l.z_2 fadeOut = l.t_2.c(new m.k0_2(150, easing), 2);
            m.k0_2 scaleOutSpec = new m.k0_2(150, easing);
            androidx.compose.animation.a_2.b(visibleState, null, cardEnter,
                    fadeOut.a(new l.z_2(new l.I_2(null, null, null, new l.E_2(0.97F, center, scaleOutSpec), null, 55))), null,
                    R.j_2.d(-706450427, new AlertButtonRow(this.colors, this.title, this.message, stateChange, onDismiss, this.confirmLabel, this.destructive, this.onConfirm), composer), composer, 200064, 18);
            // Closes the box node opened with W() above.
            composer.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
