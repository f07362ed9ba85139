/*
 * Runs one of three one-argument callbacks chosen by kind, casting five untyped captured values
 * back to the types that branch needs. Kind 0 draws a latency chart: a track line, ten coloured
 * dots and, above each slot with a sample, a centred text label whose layout is reused through the
 * measurer's cache. Kind 1 uses a release velocity to decide whether to run an action or start a
 * ScrollAnimation. Other kinds take a result list, clear a loading flag and pass the list on in a
 * ResolveAllResults.
 */
package app.ui.screen;

import app.list.ResolveAllResults;
import app.pairing.SyncManager;
import app.profile.LatencySample;
import app.settings.theme.ColorTokens;
import app.settings.theme.DialogColors;
import app.shared.model.TestSettings;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Which types first to fifth must hold depends on kind; a mismatch only surfaces as a
 * ClassCastException inside invoke.
 */
public final class ChartDrawLambda implements f3.c_2 {
    @Override
    public final Object g(Object p) {
        return invoke(p);
    }

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The five captures come first and kind comes last, the reverse of the field order.
     */
    public ChartDrawLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                DialogColors dialogColors = (DialogColors) this.first;
                List stats = (List) this.second;
                TestSettings settings = (TestSettings) this.third;
                D0.N_2 measurer = (D0.N_2) this.fourth;
                D0.P_2 style = (D0.P_2) this.fifth;
                e0.d_2 drawScope = (e0.d_2) p;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Half of dotSize is the dot radius; y puts the dot centres one radius above the
                // bottom edge.
                float dotSize = drawScope.x(7);
                // The size long is unpacked by hand: the low 32 bits give the height and the high
                // 32 bits the width, both as raw float bits.
                float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
                float two = 2;
                float dotRadius = dotSize / two;
                float y = height - dotRadius;
                // The track is inset by dotSize at each end; a 300-wide canvas with dotSize 21
                // leaves 258.
                float width = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - two * dotSize;
                // A canvas narrower than two dots would make width negative (30 wide with dotSize
                // 21 gives -12); the floor of 1 keeps step positive.
                if (width < 1.0F) {
                    width = 1.0F;
                }
                float steps = 9;
                // Ten slots need nine gaps, so slot 9 sits at dotSize + width, the track's end;
                // the 258 example gives steps of about 28.67.
                float step = width / steps;
                long trackColor = dialogColors.switchTrackOff;
                // track line through the dot centres
                e0.d_2.A(drawScope, trackColor,
                        (long) Float.floatToRawIntBits(dotSize) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(dotSize + width) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        drawScope.x(1.5F), null, 480);
                List chartStats = R2.m_2.z0(stats);

                // ten slots; slots without a sample are drawn in the track colour
                for (int i = 0; i < 10; ++i) {
                    float x = i * step + dotSize;
                    // A null result marks an empty slot that gets no label. A sample whose ms is
                    // null still counts as present, and gets c0.n_2.b and a placeholder label.
                    LatencySample stat = (LatencySample) R2.m_2.j0(i, chartStats);
                    long dotColor;
                    if (stat != null) {
                        Integer ms = stat.ms;
                        int low = settings.lowLatency;
                        int medium = settings.mediumLatency;
                        if (ms == null) {
                            dotColor = c0.n_2.b;
                        } else {
                            int value = ms;
                            // With lowLatency 100 and mediumLatency 300, 99 is good, 100 and 300
                            // are fair, and 301 is poor.
                            dotColor = value < low ? ColorTokens.primaryColor
                                    : value <= medium ? ColorTokens.tertiaryColor : ColorTokens.errorColor;
                        }
                    } else {
                        dotColor = dialogColors.switchTrackOff;
                    }
                    e0.d_2.o0(drawScope, dotColor, dotRadius,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            null, 120);
                    if (stat != null) {
                        Integer ms = stat.ms;
                        String label;
                        if (ms == null || (label = ms.toString()) == null) {
                            label = "\u2014";
                        }
                        long constraints = P0.b_2.b(0, 0, 15);
                        P0.m_2 layoutDirection = measurer.c;
                        P0.c_2 density = measurer.b;
                        H0.d_2 fontResolver = measurer.a;
                        D0.g_2 text = new D0.g_2(label);
                        D0.J_2 cache = measurer.d;
                        kotlin.collections.EmptyList placeholders = R2.v_2.e;
                        // Wrapped in D0.k_2, input is the key for both the lookup and the store
                        // after a miss.
                        D0.K_2 input = new D0.K_2(text, style, placeholders, Integer.MAX_VALUE, true, 1, density,
                                layoutDirection, fontResolver, constraints);
                        // look up a previous layout of the same input
                        D0.L_2 cached;
                        // The cache has two modes: a keyed j.v_2 store in cache.a when that is
                        // set, otherwise one entry with key cache.b and value cache.c. The
                        // labelled block lets a single-entry key mismatch leave with null and skip
                        // the check after it.
                        lookup: {
                            if (cache != null) {
                                D0.k_2 key = new D0.k_2(input);
                                j.v_2 lru = (j.v_2) cache.a;
                                if (lru != null) {
                                    cached = (D0.L_2) lru.a(key);
                                } else {
                                    if (!Intrinsics.areEqual((D0.k_2) cache.b, key)) {
                                        cached = null;
                                        break lookup;
                                    }
                                    cached = (D0.L_2) cache.c;
                                }
                                // A found entry is still discarded when cached.b.a.b() returns
                                // true, which forces a new layout.
                                if (cached == null || cached.b.a.b()) {
                                    cached = null;
                                }
                            } else {
                                cached = null;
                            }
                        }
                        D0.L_2 layout;
                        // A hit reuses the paragraph but wraps it in a new D0.L_2 with the current
                        // input. The size packs ceil(d) high and ceil(e) low before P0.b_2.d, so d
                        // 23.2 and e 16.0 give 24 and 16.
                        if (cached != null) {
                            D0.q_2 paragraph = cached.b;
                            int layoutWidth = (int) (float) Math.ceil(paragraph.d);
                            long size = P0.b_2.d(constraints,
                                    (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) layoutWidth << 32);
                            layout = new D0.L_2(input, paragraph, size);
                        } else {
                            D0.P_2 resolvedStyle = a.a_2.K(style, layoutDirection);
                            D0.s_2 intrinsics = new D0.s_2(text, resolvedStyle, placeholders, density, fontResolver);
                            int minWidth = P0.a_2.j(constraints);
                            int maxWidth;
                            if (P0.a_2.d(constraints)) {
                                maxWidth = P0.a_2.h(constraints);
                            } else {
                                maxWidth = Integer.MAX_VALUE;
                            }
                            // Only when the two width bounds differ is maxWidth replaced by
                            // B2.x_2.T of the rounded-up intrinsics.c() and both bounds.
                            if (minWidth != maxWidth) {
                                maxWidth = B2.x_2.T((int) (float) Math.ceil(intrinsics.c()), minWidth, maxWidth);
                            }
                            long paragraphConstraints = B2.x_2.c0(0, maxWidth, 0, P0.a_2.g(constraints));
                            D0.q_2 paragraph = new D0.q_2(intrinsics, paragraphConstraints, Integer.MAX_VALUE, 1);
                            int layoutWidth = (int) (float) Math.ceil(paragraph.d);
                            long size = P0.b_2.d(constraints,
                                    (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) layoutWidth << 32);
                            layout = new D0.L_2(input, paragraph, size);
                            // The layout is stored in whichever mode the lookup used, so a later
                            // call with an equal input can reuse it.
                            if (cache != null) {
                                j.v_2 lru = (j.v_2) cache.a;
                                if (lru != null) {
                                    lru.b(new D0.k_2(input), layout);
                                } else {
                                    cache.b = new D0.k_2(input);
                                    cache.c = layout;
                                }
                            }
                        }
                        long layoutSize = layout.c;
                        // Layout sizes pack plain ints, not float bits, so the high half is cast
                        // directly, unlike the canvas size above.
                        float textWidth = (int) (layoutSize >> 32);
                        float top = drawScope.x(steps) - layout.d;
                        // Subtracting half the text width centres the label on the dot's x.
                        long left = Float.floatToRawIntBits(x - textWidth / 2.0F);
                        long textTopLeft = Float.floatToRawIntBits(top) & 0xffffffffL | left << 32;
                        long defaultColor = c0.n_2.g;
                        D0.K_2 layoutInput = layout.a;
                        D0.E_2 spanStyle = layoutInput.b.a;
                        graphics.D_2 shadow = spanStyle.n;
                        O0.l_2 decoration = spanStyle.m;
                        e0.c_2 drawStyle = spanStyle.o;
                        D0.J_2 drawContext = drawScope.C();
                        // previousSize is taken before drawContext.o().l() and handed to m1.a_2.e
                        // in the finally block, so that pairing runs even when drawing throws.
                        long previousSize = drawContext.q();
                        drawContext.o().l();
                        try {
                            B.r0_2 transform = (B.r0_2) drawContext.a;
                            transform.p(Float.intBitsToFloat((int) (textTopLeft >> 32)),
                                    Float.intBitsToFloat((int) (textTopLeft & 0xffffffffL)));
                            // clip text that overflows its layout bounds
                            if (layout.d() && layoutInput.f != 3) {
                                float textHeight = (int) (layoutSize & 0xffffffffL);
                                c0.m_2 canvas = ((D0.J_2) transform.e).o();
                                canvas.g(0.0F, 0.0F, textWidth, textHeight, 1);
                            }
                            D0.P_2 textStyle = layoutInput.b;
                            graphics.A_2 brush = textStyle.a.a.getBrush();
                            D0.q_2 paragraph = layout.b;
                            float defaultAlpha = Float.NaN;
                            // The brush path runs only when a brush exists and defaultColor is
                            // 16L; it takes its alpha from textStyle.a.a.getAlpha() because defaultAlpha
                            // starts as NaN. Otherwise a 16L colour is swapped for textStyle.a(),
                            // and the NaN alpha goes to a.a_2.E.
                            if (brush != null && defaultColor == 16L) {
                                c0.m_2 canvas = drawScope.C().o();
                                if (Float.isNaN(defaultAlpha)) {
                                    defaultAlpha = textStyle.a.a.getAlpha();
                                }
                                paragraph.j(canvas, brush, defaultAlpha, shadow, decoration, drawStyle);
                            } else {
                                c0.m_2 canvas = drawScope.C().o();
                                if (defaultColor == 16L) {
                                    defaultColor = textStyle.a();
                                }
                                paragraph.i(canvas, a.a_2.E(defaultAlpha, defaultColor), shadow, decoration, drawStyle);
                            }
                        } finally {
                            m1.a_2.e(drawContext, previousSize);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) this.first;
                kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) this.second;
                J.V0 visible$delegate = (J.Z_2) this.third;
                J.d0_2 offsetHolder = (J.d0_2) this.fourth;
                J.e0_2 sheetHeight = (J.e0_2) this.fifth;
                float velocity = (Float) p;
                // The action needs the sheet visible, plus either an offset past a quarter of the
                // sheet height or a velocity above 1200. With height 800, offset 250 triggers it,
                // while offset 150 at velocity 900 starts the ScrollAnimation instead.
                if ((Boolean) visible$delegate.getValue() &&
                    (offsetHolder.g() > sheetHeight.g() * 0.25F || velocity > 1200.0F)) {
                    action.invoke();
                } else {
                    r3.B_2.x(appScope, null, null, new ScrollAnimation(velocity, offsetHolder), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                J.Z_2 loading$delegate = (J.Z_2) this.first;
                SyncManager repository = (SyncManager) this.second;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                J.Z_2 resultMessage$delegate = (J.Z_2) this.fourth;
                J.Z_2 resolveProgress$delegate = (J.Z_2) this.fifth;
                List result = (List) p;
                // A null list throws here, before loading is cleared.
                Intrinsics.checkNotNullParameter(result, "contents");
                loading$delegate.setValue(Boolean.FALSE);
                // The list and repository go into a new ResolveAllResults, which is passed to
                // DialogVisibility.launch together with the scope and the message and progress states.
                app.dialog.DialogVisibility.launch(coroutineScope, resultMessage$delegate, resolveProgress$delegate, null,
                        new ResolveAllResults(result, repository, null));
                return Unit.INSTANCE;
            }
        }
    }
}
