/*
 * Serves two unrelated callbacks chosen by kind; the constructor used sets kind and decides which
 * object each shared field holds. Kind 0 decides whether a scrolled list should load more. It
 * returns a value read from a counter when every flag allows it and the last visible row is near
 * the end, and -1 otherwise. Kind 1 imports text. It takes the stored text, or, when o3.n_2.x0
 * holds for it, the first clipboard item with any span-style annotations decoded. It then hands
 * the resulting string to DialogVisibility.importProfiles, or posts an error notice instead.
 */
package app.proxy;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.Spanned;
import android.util.Base64;
import app.i18n.Strings;
import app.pairing.NoticeBus;
import app.pairing.SyncManager;
import app.dialog.DialogVisibility;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PasteFromClipboardAction implements f3.a_2 {
    public final int kind;
    /**
     * Holds the list state for kind 0 and the clipboard for kind 1; invoke casts it according to
     * kind.
     */
    public final Object context;
    /**
     * For kind 0 this state holds a String that must be empty. For kind 1 it is forwarded to
     * importProfiles.
     */
    public final J.Z_2 isVisible;
    public final J.Z_2 loading;
    /**
     * For kind 0 this state holds a Boolean that must be true. For kind 1 it holds the text to
     * import.
     */
    public final J.Z_2 pastedText;
    /**
     * Holds the counter for kind 0 and the application scope for kind 1.
     */
    public final Object scope;
    public final J.Z_2 showError;
    /**
     * Holds the item list for kind 0 and the sync manager for kind 1.
     */
    public final Object viewModel;

    /**
     * Builds the kind 0 callback; the counter is stored in scope and the items in viewModel.
     */
    public PasteFromClipboardAction(v.s_2 listState, T.t_2 items, J.Z_2 pastedText, J.Z_2 loading, J.Z_2 showError, J.Z_2 isVisible, J.e0_2 counter) {
        this.kind = 0;
        this.context = listState;
        this.viewModel = items;
        this.pastedText = pastedText;
        this.loading = loading;
        this.showError = showError;
        this.isVisible = isVisible;
        this.scope = counter;
    }

    /**
     * Builds the kind 1 callback; the clipboard goes into context and the sync manager into
     * viewModel.
     */
    public PasteFromClipboardAction(J.Z_2 pastedText, t0.b0_2 clipboard, J.Z_2 loading, SyncManager syncManager, kotlinx.coroutines.CoroutineScope appScope, J.Z_2 showError, J.Z_2 isVisible) {
        this.kind = 1;
        this.pastedText = pastedText;
        this.context = clipboard;
        this.loading = loading;
        this.viewModel = syncManager;
        this.scope = appScope;
        this.showError = showError;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                v.s_2 listState = (v.s_2) this.context;
                T.t_2 items = (T.t_2) this.viewModel;
                J.e0_2 counter = (J.e0_2) this.scope;
                v.n_2 lastItem = (v.n_2) R2.m_2.o0((List) ((androidx.compose.foundation.lazy.LazyListState) listState).getLayoutInfo().getVisibleItemsInfo());
                // Field a of the item found in the list state's visible items is used as an index,
                // and -1 is used when no item is found.
                int lastIndex = lastItem != null ? lastItem.a : -1;
                // All four flags must allow loading, and the last index must reach items.size() -
                // 12. Example: with 50 items the threshold is 38, so a last visible index of 38 or
                // more returns the counter value. With fewer than 12 items the threshold is
                // negative, so even -1 passes.
                if (((Boolean) this.pastedText.getValue()).booleanValue() && !((Boolean) this.loading.getValue()).booleanValue() && !((Boolean) this.showError.getValue()).booleanValue() && ((String) this.isVisible.getValue()).length() == 0 && !items.isEmpty() && lastIndex >= items.size() - 12) {
                    obj = Integer.valueOf(counter.g());
                } else {
                    // -1 tells the caller not to load.
                    obj = -1;
                }
                return obj;
            default:
                t0.b0_2 clipboard = (t0.b0_2) this.context;
                SyncManager syncManager = (SyncManager) this.viewModel;
                kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                String text = (String) this.pastedText.getValue();
                // The clipboard is read only when x0 holds for the stored text; otherwise the
                // stored text is imported as it is.
                if (o3.n_2.x0(text)) {
                    ClipData primaryClip = ((t0.h_2) clipboard).a.getPrimaryClip();
                    D0.g_2 annotatedText;
                    // Only the first clip item is examined; no clip, or zero items, gives no text.
                    if (primaryClip != null && primaryClip.getItemCount() > 0) {
                        ClipData.Item itemAt = primaryClip.getItemAt(0);
                        CharSequence clipText;
                        if (itemAt != null) {
                            clipText = itemAt.getText();
                        } else {
                            clipText = null;
                        }
                        if (clipText != null) {
                            // A plain character sequence carries no styles, so it is wrapped
                            // without ranges.
                            if (!(clipText instanceof Spanned)) {
                                annotatedText = new D0.g_2(clipText.toString());
                            } else {
                                Spanned spanned = (Spanned) clipText;
                                // Only Annotation spans are collected; other span types in the
                                // clip are ignored.
                                Annotation[] spans = spanned.getSpans(0, clipText.length(), Annotation.class);
                                ArrayList ranges = new ArrayList<>();
                                // lastSpan is the index where the loop below stops. When it is
                                // negative the loop is skipped and the text gets an empty range
                                // list.
                                int lastSpan = R2.l_2.e1(spans);
                                if (lastSpan >= 0) {
                                    int spanIndex = 0;
                                    while (true) {
                                        Annotation annotation = spans[spanIndex];
                                        // Only annotations with this key are decoded; the others
                                        // add no range.
                                        if (Intrinsics.areEqual(annotation.getKey(), "androidx.compose.text.SpanStyle")) {
                                            // The range covers the position of the annotation
                                            // within the clip text.
                                            int spanStart = spanned.getSpanStart(annotation);
                                            int spanEnd = spanned.getSpanEnd(annotation);
                                            // The annotation value is a Base64-encoded parcel of tagged style fields.
                                            Parcel parcel = Parcel.obtain();
                                            // Flag 0 is Base64.DEFAULT. After unmarshall the read
                                            // position must be rewound to 0, or no bytes would be
                                            // available to read.
                                            byte[] decoded = Base64.decode(annotation.getValue(), 0);
                                            parcel.unmarshall(decoded, 0, decoded.length);
                                            parcel.setDataPosition(0);
                                            // Each style field starts at a default and keeps it if
                                            // its tag never appears. Background starts from the
                                            // same default as color, and letter spacing from the
                                            // same default as font size.
                                            long color = c0.n_2.g;
                                            long fontSize = P0.o_2.c;
                                            long background = color;
                                            long letterSpacing = fontSize;
                                            H0.k_2 fontWeight = null;
                                            H0.i_2 fontStyle = null;
                                            H0.j_2 fontSynthesis = null;
                                            String fontFeatureSettings = null;
                                            O0.a_2 baselineShift = null;
                                            app.text.style.TextGeometricTransform textGeometricTransform = null;
                                            O0.l_2 textDecoration = null;
                                            graphics.D_2 shadow = null;
                                            // Each record is a one-byte tag followed by its
                                            // payload, and the loop stops once one byte or less
                                            // remains. A tag not listed below is consumed as that
                                            // single byte and skipped.
                                            while (parcel.dataAvail() > 1) {
                                                byte field = parcel.readByte();
                                                if (field == 1) {
                                                    // Each break ends the whole parse when a payload is
                                                    // shorter than its fixed size, and the fields
                                                    // decoded so far are kept. Tag 1 needs 8 bytes for
                                                    // its long.
                                                    if (parcel.dataAvail() < 8) {
                                                        break;
                                                    }
                                                    color = parcel.readLong();
                                                } else if (field == 2) {
                                                    // A unit byte plus a float needs 5 bytes.
                                                    if (parcel.dataAvail() < 5) {
                                                        break;
                                                    }
                                                    byte unitType = parcel.readByte();
                                                    long unit;
                                                    // Unit bytes 1 and 2 pick two different unit
                                                    // constants. Any other byte gives 0, and then the
                                                    // default size is kept instead of building a new
                                                    // one.
                                                    if (unitType == 1) {
                                                        unit = 4294967296L;
                                                    } else if (unitType == 2) {
                                                        unit = 8589934592L;
                                                    } else {
                                                        unit = 0L;
                                                    }
                                                    fontSize = P0.p_2.a(unit, 0L) ? P0.o_2.c : k0.c_2.P(parcel.readFloat(), unit);
                                                } else if (field == 3) {
                                                    if (parcel.dataAvail() < 4) {
                                                        break;
                                                    }
                                                    fontWeight = new H0.k_2(parcel.readInt());
                                                } else if (field == 4) {
                                                    if (parcel.dataAvail() < 1) {
                                                        break;
                                                    }
                                                    byte styleByte = parcel.readByte();
                                                    // Only byte 1 maps to 1; every other byte maps to 0.
                                                    fontStyle = new H0.i_2(styleByte == 1 ? 1 : 0);
                                                } else if (field == 5) {
                                                    if (parcel.dataAvail() < 1) {
                                                        break;
                                                    }
                                                    byte synthesisByte = parcel.readByte();
                                                    int synthesis;
                                                    // Bytes 1, 3 and 2 map to the constants below. Any
                                                    // other byte, including 0, gives 0.
                                                    if (synthesisByte == 1) {
                                                        synthesis = 65535;
                                                    } else if (synthesisByte == 3) {
                                                        synthesis = 2;
                                                    } else if (synthesisByte == 2) {
                                                        synthesis = 1;
                                                    } else {
                                                        synthesis = 0;
                                                    }
                                                    fontSynthesis = new H0.j_2(synthesis);
                                                } else if (field == 6) {
                                                    // A string has no fixed size, so no length check
                                                    // comes before the read.
                                                    fontFeatureSettings = parcel.readString();
                                                } else if (field == 7) {
                                                    if (parcel.dataAvail() < 5) {
                                                        break;
                                                    }
                                                    byte unitType = parcel.readByte();
                                                    long unit;
                                                    if (unitType == 1) {
                                                        unit = 4294967296L;
                                                    } else if (unitType == 2) {
                                                        unit = 8589934592L;
                                                    } else {
                                                        unit = 0L;
                                                    }
                                                    // Same layout as the font-size record: a unit byte,
                                                    // then a float.
                                                    letterSpacing = P0.p_2.a(unit, 0L) ? P0.o_2.c : k0.c_2.P(parcel.readFloat(), unit);
                                                } else if (field == 8) {
                                                    if (parcel.dataAvail() < 4) {
                                                        break;
                                                    }
                                                    baselineShift = new O0.a_2(parcel.readFloat());
                                                } else if (field == 9) {
                                                    if (parcel.dataAvail() < 8) {
                                                        break;
                                                    }
                                                    // Scale is read before skew, 8 bytes in all.
                                                    float scaleX = parcel.readFloat();
                                                    float skewX = parcel.readFloat();
                                                    textGeometricTransform = new app.text.style.TextGeometricTransform(scaleX, skewX);
                                                } else if (field == 10) {
                                                    if (parcel.dataAvail() < 8) {
                                                        break;
                                                    }
                                                    background = parcel.readLong();
                                                } else if (field == 11) {
                                                    if (parcel.dataAvail() < 4) {
                                                        break;
                                                    }
                                                    int decorationMask = parcel.readInt();
                                                    // Bit value 2 asks for line-through and bit value 1
                                                    // for underline. Mask 3 sets both, giving a
                                                    // decoration whose a field ORs the two. Mask 2 keeps
                                                    // line-through, mask 1 gives underline, and mask 0
                                                    // gives O0.l_2.b.
                                                    boolean hasLineThrough = (decorationMask & 2) != 0;
                                                    boolean hasUnderline = (decorationMask & 1) != 0;
                                                    O0.l_2 lineThrough = O0.l_2.d;
                                                    O0.l_2 underline = O0.l_2.c;
                                                    textDecoration = lineThrough;
                                                    if (hasLineThrough && hasUnderline) {
                                                        List decorations = R2.n_2.Q(new O0.l_2[]{lineThrough, underline});
                                                        int combined = 0;
                                                        int size = decorations.size();
                                                        for (int index = 0; index < size; index++) {
                                                            O0.l_2 decoration = (O0.l_2) decorations.get(index);
                                                            combined = combined | decoration.a;
                                                        }
                                                        textDecoration = new O0.l_2(combined);
                                                    } else if (!hasLineThrough) {
                                                        textDecoration = hasUnderline ? underline : O0.l_2.b;
                                                    }
                                                } else if (field == 12) {
                                                    // One long and three floats need 8 + 4 + 4 + 4 = 20
                                                    // bytes.
                                                    if (parcel.dataAvail() < 20) {
                                                        break;
                                                    }
                                                    long shadowColor = parcel.readLong();
                                                    float offsetX = parcel.readFloat();
                                                    float offsetY = parcel.readFloat();
                                                    // Packs both offset floats into one long: x's raw
                                                    // bits in the high 32 and y's in the low 32. The
                                                    // mask stops a negative y from sign-extending over
                                                    // x. Example: x 1.0f (0x3F800000) with y 0 gives
                                                    // 0x3F80000000000000.
                                                    long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
                                                    float blurRadius = parcel.readFloat();
                                                    shadow = new graphics.D_2(shadowColor, offset, blurRadius);
                                                }
                                            }
                                            // Every decoded field goes into its own slot; the two
                                            // null slots and the trailing constant are passed as
                                            // given.
                                            D0.E_2 spanStyle = new D0.E_2(color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, null, background, textDecoration, shadow, 49152);
                                            // Each decoded annotation adds one styled range over
                                            // its start and end in the clip text.
                                            ranges.add(new D0.e_2(spanStart, spanEnd, spanStyle));
                                        }
                                        if (spanIndex == lastSpan) {
                                            break;
                                        }
                                        spanIndex++;
                                    }
                                }
                                // The clip text keeps every range gathered above, in span order.
                                annotatedText = new D0.g_2(clipText.toString(), ranges);
                            }
                        } else {
                            annotatedText = null;
                        }
                    } else {
                        annotatedText = null;
                    }
                    if (annotatedText != null) {
                        // Only the string field f of the built object is carried on as the text.
                        text = annotatedText.f;
                    } else {
                        text = null;
                    }
                    // No clip, no item or no text leaves an empty string rather than null.
                    if (text == null) {
                        text = "";
                    }
                }
                // x0 is checked again on the final text: either an error notice is posted, or the
                // loading flag is cleared and the text imported.
                if (o3.n_2.x0(text)) {
                    NoticeBus.INSTANCE.postError(Strings.translate("settings.pasteEmpty"));
                } else {
                    this.loading.setValue(Boolean.FALSE);
                    // The showError and isVisible states are forwarded along with the text.
                    DialogVisibility.importProfiles(syncManager, appScope, this.showError, this.isVisible, text);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
