/*
 * Gathers unrelated static helpers beside an abstract intent handler: packed-long arithmetic for
 * float and int pairs and text ranges, hex writing, bitmap sampling through a perspective
 * transform, JSON lookups in a client bundle, Bundle building, array copy helpers and argument
 * checks. Most of the rest are composable functions built on one skeleton. A flags word made from
 * changed and per-argument checks decides whether the body runs or composer.O is called, and at
 * the end the object from composer.s(), when not null, gets a lambda in field d holding the
 * original arguments. PolicyScreen picks routerScreen for a "router" profile and policyTabs
 * otherwise, and policyTabs shows either a nodes list or the rules or dns tab. KeepAliveScreen counts
 * unfinished steps and composes KeepAliveContent while its flag is true, contextMenuArea emits its
 * content and then contextMenu, and subclasses of the class provide createIntent and handleIntent.
 */
package app.ui.policy;

import B.h0_2;
import B.l1_2;
import B.t0_2;

import B2.x_2;

import D0.O_2;

import E1.D_2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import I0.TextFieldValue;

import J.G0_2;
import J.U_2;
import J.V0;
import J.Z_2;
import J.e0_2;
import J.l0_2;
import J.o_2;
import J.r0_2;

import kotlin.Pair;

import Q3.c_2;

import V.p_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.B_2;

import graphics.A_2;

import com.norletor.app.MainActivity;

import app.compose.material.LazyProviders;
import app.compose.material.GeneralUtils;

import app.connection.ui.IndexedItemKey;
import app.connection.ui.RuleStageContent;

import keepalive.KeepAliveOption;
import app.contentfilter.LocationStatus;

import app.profile.AppData;
import app.profile.ProfileManager;


import kotlin.jvm.internal.Intrinsics;

import app.i18n.Strings;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.list.ListActionLambda;

import app.shared.model.ClientBundle;
import app.shared.model.DeferredTask;
import model.KeyFunction;
import app.shared.model.LinkInfo;
import app.shared.model.Profile;
import app.shared.model.RouterNodeMeta;
import app.shared.model.RouterRegions;
import app.shared.model.ServerCard;
import app.shared.model.ShareLinkParser;
import app.shared.model.ShareNode;
import app.shared.model.TestSettings;

import o3.n_2;

import app.pairing.ForegroundState;
import pairing.ScreenRestart;
import app.pairing.SelectionMapper;
import app.pairing.SyncManager;
import pairing.TabSelector;

import app.core.RuleSetStore;

import app.proxy.ObCardContent;
import app.proxy.LazyColumnContent;
import app.proxy.ProxyItemContent;
import app.proxy.ProxyRowContent;
import app.proxy.ProxyScreenContent;
import app.proxy.ProxyScreenKt;

import q0.G_2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.screen.ActionDispatchLambda;
import app.ui.screen.ComposeScreens;
import app.ui.screen.DialogComposables;
import app.ui.screen.DispatchLambda2;
import app.ui.screen.FieldContent;
import app.ui.screen.NavComponents;
import app.ui.screen.NoIndicationFactory;
import app.ui.screen.NullableAction;
import app.ui.screen.StateActionLambda;

import t.L_2;
import t.d0_2;
import t.f0_2;
import t.t_2;

import tabs.DialogVisibility;

import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;

import app.tunnel.state.LocalProfileSource;
import app.tunnel.state.ProfileSource;
import app.tunnel.state.TunnelState;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * getSynchronousResult returns null here, so a subclass that does not override it offers no
 * immediate result and only createIntent and handleIntent do real work.
 */
public abstract class ActionHandler {
    /**
     * Read only by hashCode and toString: the value 2 switches both to results based on the class
     * name, and any other value keeps Object's behavior.
     */
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Upper width bound: Integer.MAX_VALUE unless soft wrapping is on or overflow is 2, 4 or 5.
     * Even in those cases P0.a_2.d must accept the constraints, and only then does the bound come
     * from P0.a_2.h.
     */
    public static final long createSizeConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int maxWidth;
        // Operator precedence groups this as (all four overflow and wrap tests) ||
        // !P0.a_2.d(constraints), so a failing d check alone is enough to make the width
        // unbounded.
        if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !P0.a_2.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = P0.a_2.h(constraints);
        }
        // When P0.a_2.j(constraints) already equals the chosen bound, that bound is passed on
        // directly. Otherwise the converted intrinsic width goes to x_2.T together with both
        // values, and x_2.c0 builds the result with zeros as its first and third arguments.
        return x_2.c0(0, P0.a_2.j(constraints) != maxWidth ? x_2.T(t0_2.q(maxIntrinsicWidth), P0.a_2.j(constraints), maxWidth) : maxWidth, 0, P0.a_2.g(constraints));
    }

    // Writes the bytes from start to end of the value as two hex characters each.
    public static final void packBits(long value, byte[] buffer, int offset, int start, int end) {
        // shift counts bytes from the high end, so start 0 maps to shift 7, the most significant
        // byte. last is the shift of the final byte written, which makes end exclusive. Example:
        // start 6, end 8 gives shift 1 and last 0, so bits 8–15 and then bits 0–7 are written,
        // four characters in all.
        int shift = 7 - start;
        int last = 8 - end;
        // When start is not before end, last exceeds shift and nothing is written.
        if (last <= shift) {
            while (true) {
                int index = (int) (value >> (shift << 3) & 0xffL);
                // Each table entry carries two characters in one int. The one in bits 8–15 is
                // stored first and the one in bits 0–7 second.
                int hex = o3.c_2.a[index];
                int next = offset + 1;
                buffer[offset] = (byte) (hex >> 8);
                // offset moves by two per byte, so the buffer needs 2 * (end - start) free bytes
                // from the starting offset.
                offset += 2;
                buffer[next] = (byte) hex;
                if (shift == last) {
                    return;
                }
                shift--;
            }
        }
    }

    /**
     * Reads the long as two floats, x in the high 32 bits and y in the low 32, and halves each
     * one. Example: the pair (10.0, 3.0) becomes (5.0, 1.5).
     */
    public static final long halveFloats(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) / 2.0F;
        long xBits = Float.floatToRawIntBits(x);
        // The low half is masked to 32 bits before the OR so that sign extension of a negative y's
        // bits cannot overwrite x in the high half.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Reaches the platform method through reflection. Where android.text.EmojiConsistency does not
     * exist, the lookup throws and the catch below returns the empty set instead.
     */
    public static Set emojiConsistencySet() {
        try {
            // Both the method and the invocation take null arguments because the method is static
            // and takes no parameters.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            // Every element has to be an int array. A single element of another type empties the
            // whole result instead of being filtered out.
            for (Object item : set) {
                if (!(item instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable th) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Slices text between O_2.e(selection) and O_2.d(selection), the same two ends that
     * getTextBefore and getTextAfter count from.
     */
    public static final D0.g_2 getSelectedText(TextFieldValue textFieldValue) {
        D0.g_2 text = textFieldValue.a;
        long selection = textFieldValue.b;
        return text.subSequence(O_2.e(selection), O_2.d(selection));
    }

    /**
     * Takes up to count characters after O_2.d(selection). Math.min against the length of
     * textFieldValue.a.f keeps the end inside the text, so near the end fewer come back: length
     * 10, end 8 and count 5 give the slice 8..10.
     */
    public static final D0.g_2 getTextAfter(TextFieldValue textFieldValue, int count) {
        D0.g_2 text = textFieldValue.a;
        long selection = textFieldValue.b;
        return text.subSequence(O_2.d(selection), Math.min(O_2.d(selection) + count, textFieldValue.a.f.length()));
    }

    /**
     * Math.max(0, …) clamps the start, so asking for more characters than exist returns everything
     * from index 0: start 3 with count 5 gives the slice 0..3.
     */
    public static final D0.g_2 getTextBefore(TextFieldValue textFieldValue, int count) {
        D0.g_2 text = textFieldValue.a;
        long selection = textFieldValue.b;
        return text.subSequence(Math.max(0, O_2.e(selection) - count), O_2.e(selection));
    }

    /**
     * Extracts a five-bit field (0–31) that begins at bit shift. The mask also removes any sign
     * bits the arithmetic shift brings in. Example: bitmap 0b1101100000 with shift 5 gives 0b11011
     * = 27.
     */
    public static final int getPackedField(int bitmap, int shift) {
        return bitmap >> shift & 0x1f;
    }

    /**
     * The work is wrapped in a D_2 holding executor, tracer, label, block and a new B_2, and that
     * D_2 is handed to c_2.t. The returned E1.k_2 is built from 0 alone, not from any argument,
     * and block is the only argument not null-checked.
     */
    public static final E1.k_2 startTracing(E1.k_2 tracer, String label, Executor executor, f3.a_2 block) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(executor, "executor");
        B_2 liveData = new B_2();
        c_2.t(new D_2(executor, tracer, label, block, liveData));
        return new E1.k_2(0);
    }

    /**
     * Opens the URI for reading through the content resolver and maps the whole file, from 0 to
     * its current size, as a read-only buffer.
     */
    public static MappedByteBuffer mapFileReadOnly(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            // A null descriptor returns null, the same result as an IOException, so callers cannot
            // tell the two cases apart.
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // The stream and descriptor close when their try blocks end. A FileChannel mapping
                // stays valid after its channel is closed, so the returned buffer is still usable.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Adds an int pair (x high, y low) to a float pair in the same layout, turning each int into a
     * float first. Example: (1.5, 2.0) plus (3, -1) gives (4.5, 1.0), since the cast to int keeps
     * the low half's sign.
     */
    public static final long addOffsets(long offset, long intOffset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        // The low half is masked before the OR so that a negative y cannot flood the x bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * The loop has no other exit, so the caller must pass an index that this walk reaches. Each
     * pass calls J and i on the cursor, and calls applier.h once whenever cursor.w(cursor.v) is
     * true.
     */
    public static final void skipToPosition(G0_2 cursor, J.c_2 applier, int index) {
        while (true) {
            int parent = cursor.v;
            // Stop rule: index lies strictly between cursor.v and cursor.u, or cursor.v and index
            // are both zero. The second form is the only way to stop at index 0.
            if (index > parent && index < cursor.u || parent == 0 && index == 0) {
                return;
            }
            cursor.J();
            if (cursor.w(cursor.v)) {
                applier.h();
            }
            cursor.i();
        }
    }

    /**
     * Builds an int key for a character. Characters that x_2.i0 accepts map to themselves. Digits,
     * letters and all other characters are shifted into separate bands 65536 apart, above the
     * 0–65535 char range, and the listed punctuation maps to 256 plus the index n_2.u0 returns.
     */
    public static final int getCharClass(char c) {
        if (x_2.i0(c)) {
            return c;
        }
        int offset;
        // Digits are checked before letters. If x_2.i0 rejects '7', it becomes 55 + 131072 =
        // 131127.
        if (Character.isDigit(c)) {
            offset = 131072;
        } else if (Character.isLetter(c)) {
            offset = 196608;
            c = Character.toLowerCase(c);
        } else {
            // Lowercasing happens in the letter branch above, so case never matters there: if
            // x_2.i0 rejects 'A', it becomes 'a', which is 97 + 196608 = 196705, the same value as
            // 'a'. Characters not in this list fall through to the 65536 band.
            int index = n_2.u0("_-,;:!?.'\"()[]{}@*/\\&#%`^+<=>|~$", c, 0, 6);
            if (index >= 0) {
                index += 256;
                return index;
            }
            offset = 65536;
        }
        return c + offset;
    }

    /**
     * Rounds each packed float half with Math.round and repacks the two results as ints, x high
     * and y low. Example: (10.4, 7.6) becomes (10, 8).
     */
    public static final long roundSize(long size) {
        int x = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        // The result is an int pair, not a float pair, so it must not be read back with
        // Float.intBitsToFloat.
        return Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
    }

    // Samples the source matrix through the perspective transform, nudging points that fall just outside it.
    public static Y1.b_2 rasterizeMask(Y1.b_2 original, int width, int height, Y1.h_2 transform) throws S1.g_2 {
        // A non-positive output size is rejected by throwing the shared S1.g_2.g instance, the
        // same object used for every failure in this method.
        if (width <= 0 || height <= 0) {
            throw S1.g_2.g;
        }
        Y1.b_2 image = new Y1.b_2(width, height);
        // point holds one output row as interleaved x,y pairs, two floats per column.
        int points = width * 2;
        float[] point = new float[points];
        for (int y = 0; y < height; y++) {
            // Pixels are sampled at their centers: output pixel (x, y) starts as (x + 0.5, y +
            // 0.5), and x / 2 recovers the column because the loop index walks in steps of two.
            float rowCenter = y + 0.5F;
            for (int x = 0; x < points; x += 2) {
                point[x] = x / 2 + 0.5F;
                point[x + 1] = rowCenter;
            }
            // Coefficients are reread for every row. Mapped x = (a11*px + a21*py + a31) / (a13*px
            // + a23*py + a33), and y uses a12, a22 and a32 over the same denominator.
            float a11 = transform.a;
            float a12 = transform.b;
            float a13 = transform.c;
            float a21 = transform.d;
            float a22 = transform.e;
            float a23 = transform.f;
            float a31 = transform.g;
            float a32 = transform.h;
            float a33 = transform.i;
            // last = points - 1 is odd while x is always even, so x < last still visits the final
            // pair, whose x index is points - 2.
            int last = points - 1;
            for (int x = 0; x < last; x += 2) {
                float px = point[x];
                float py = point[x + 1];
                float denominator = a23 * py + a13 * px + a33;
                point[x] = (a21 * py + a11 * px + a31) / denominator;
                point[x + 1] = (py * a22 + px * a12 + a32) / denominator;
            }
            // A coordinate that truncates to -1 or to maxX/maxY is pulled one step inward, and
            // anything further out throws. Example with maxX 100: -1.3 truncates to -1 and becomes
            // 0, 100.2 truncates to 100 and becomes 99, and 101.5 throws. Note that -0.7 truncates
            // to 0 and needs no nudge.
            int maxX = original.e;
            int maxY = original.f;
            boolean nudged = true;
            // The forward pass runs only while the previous point needed a nudge, so it stops
            // after the first point whose x and y were both already inside. Only the leading
            // points of a row are checked here.
            for (int x = 0; x < last && nudged; x += 2) {
                int px = (int) point[x];
                int py = (int) point[x + 1];
                if (px < -1 || px > maxX || py < -1 || py > maxY) {
                    throw S1.g_2.g;
                }
                // nudged is set from x first. A y nudge then forces it back to true, and the
                // continue keeps x's verdict when y was already inside.
                if (px == -1) {
                    point[x] = 0.0F;
                    nudged = true;
                } else if (px != maxX) {
                    nudged = false;
                } else {
                    point[x] = maxX - 1;
                    nudged = true;
                }
                // Same rule for y: -1 becomes 0 and maxY becomes maxY - 1.
                if (py == -1) {
                    point[x + 1] = 0.0F;
                } else {
                    if (py != maxY) {
                        continue;
                    }
                    point[x + 1] = maxY - 1;
                }
                nudged = true;
            }
            boolean nudgedBack = true;
            // The backward pass applies the same rule from the row's end, so both ends of the row
            // are clamped while interior points rely on the catch below.
            for (int x = points - 2; x >= 0 && nudgedBack; x -= 2) {
                int px = (int) point[x];
                int py = (int) point[x + 1];
                if (px < -1 || px > maxX || py < -1 || py > maxY) {
                    throw S1.g_2.g;
                }
                if (px == -1) {
                    point[x] = 0.0F;
                    nudgedBack = true;
                } else if (px != maxX) {
                    nudgedBack = false;
                } else {
                    point[x] = maxX - 1;
                    nudgedBack = true;
                }
                if (py == -1) {
                    point[x + 1] = 0.0F;
                } else {
                    if (py != maxY) {
                        continue;
                    }
                    point[x + 1] = maxY - 1;
                }
                nudgedBack = true;
            }
            // For each column, when original.b returns true at the truncated source coordinates,
            // image.f is called with that column and the row.
            for (int x = 0; x < points; x += 2) {
                try {
                    if (original.b((int) point[x], (int) point[x + 1])) {
                        image.f(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw S1.g_2.g;
                }
            }
        }
        return image;
    }

    /**
     * Returns true at the first node that has a matching region with a non-empty name and is
     * either not marked genVerified or carries a different gen. Nodes with no match, or
     * whose region name is empty, never count, and an empty list gives false.
     */
    public static final boolean hasUnverifiedRegionNode(List<ShareNode> nodes, RouterRegions regions) {
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        Intrinsics.checkNotNullParameter(regions, "regions");
        if (nodes.isEmpty()) {
            return false;
        }
        for (ShareNode node : nodes) {
            RouterNodeMeta region = findMatchingRegion(node, regions);
            if (region != null) {
                CharSequence name = region.name;
                // Example: a region named "eu" against a node with genVerified true and gen "us"
                // returns true. The same node with gen "eu" is skipped.
                if (name.length() > 0 && (!node.genVerified || !Intrinsics.areEqual(node.gen, name))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Registers pool.size() items through listScope.l. Each item's content is one
     * ProxyRowContent built from the pool and the other arguments, and that
     * content is wrapped in R.d_2 with its third argument true.
     */
    public static final void setupLazyList(v.g_2 listScope, SyncManager model, AppData data, TunnelState snapshot,
            List pool, Profile profile, String activeTag, String selectedTag, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(listScope, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(activeTag, "activeTag");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // h0_2 combines KeyFunction(19) with the pool as the per-item key argument, and
        // IndexedItemKey(3, pool) is the second per-index argument. selectedTag is not
        // null-checked, unlike activeTag, so it may be null.
        KeyFunction keyFunction = new KeyFunction(19);
        int size = pool.size();
        h0_2 key = new h0_2(19, keyFunction, pool);
        IndexedItemKey indexedItemKey = new IndexedItemKey(3, pool);
        ProxyRowContent itemContent = new ProxyRowContent(pool, model, snapshot, profile,
                data, activeTag, selectedTag, scope);
        listScope.l(size, key, indexedItemKey, new R.d_2(-632812321, itemContent, true));
    }

    /**
     * Returns the first region in iteration order that matches, so later duplicates are ignored.
     * When nothing matches, the result is null.
     */
    public static final RouterNodeMeta findMatchingRegion(ShareNode node, RouterRegions regions) {
        Intrinsics.checkNotNullParameter(node, "node");
        CharSequence regionId = node.region;
        Intrinsics.checkNotNullParameter(regions, "regions");
        Iterator iterator = regions.nodes.iterator();
        while (iterator.hasNext()) {
            RouterNodeMeta meta = (RouterNodeMeta) iterator.next();
            // A non-empty region matches by id only, even if the tags also agree. An empty
            // region falls back to comparing meta.g with node.tag.
            if (regionId.length() > 0 ? Intrinsics.areEqual(meta.id, regionId) : Intrinsics.areEqual(meta.g, node.tag)) {
                return meta;
            }
        }
        return null;
    }

    /**
     * Settings already present on the bundle's options win outright. Otherwise the values are
     * assembled from the optional "profile" object in the JSON config.
     */
    public static final TestSettings getConnectivityConfig(ClientBundle clientBundle) {
        Intrinsics.checkNotNullParameter(clientBundle, "<this>");
        TestSettings testSettings = clientBundle.view.testSettings;
        if (testSettings != null) {
            return testSettings;
        }
        JsonObject config = clientBundle.config;
        // A missing config, or a "profile" value that is not an object, leaves profile null.
        // getNonBlankString then returns null for every key, so every default applies.
        JsonElement profileElement = config != null ? (JsonElement) config.get("profile") : null;
        JsonObject profile = profileElement instanceof JsonObject ? (JsonObject) profileElement : null;
        String testUrl = getNonBlankString(profile, "testUrl");
        if (testUrl == null) {
            // A missing or blank testUrl falls back to a fixed default check address, and
            // directTestUrl below follows the same rule.
            testUrl = "http://www.gstatic.com/generate_204";
        }
        String directTestUrl = getNonBlankString(profile, "directTestUrl");
        if (directTestUrl == null) {
            directTestUrl = "http://connectivitycheck.platform.hicloud.com/generate_204";
        }
        String expectedStatus = getNonBlankString(profile, "testExpectedStatus");
        // The three timing numbers are constants here and are never read from the config. A
        // missing expected status becomes an empty string.
        return new TestSettings(testUrl, directTestUrl, 5000, 500, 1000, expectedStatus == null ? "" : expectedStatus);
    }

    /**
     * Returns the content of key only when it is a JSON primitive whose content is non-null and
     * for which n_2.x0 returns false. A null object, a missing key, an array or an object all give
     * null.
     */
    public static final String getNonBlankString(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject != null ? (JsonElement) jsonObject.get(key) : null;
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive != null) {
            String content = kotlinx.serialization.json.JsonElementKt.getContentOrNull(primitive);
            // The instanceof test is what excludes nested objects and arrays. It also returns null
            // for a null element without any extra check.
            if (content != null && !n_2.x0(content)) {
                return content;
            }
        }
        return null;
    }

    /**
     * Runs t.c_2.d with the modifier passed through androidx.compose.ui.draw.a_2.a together with
     * onDraw; otherwise the body is skipped.
     */
    public static final void canvas(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, o_2 composer, int changed) {
        composer.U(-932836462);
        // Each argument owns three bits of the flags word: the first in bits 1–3 and the second in
        // bits 4–6. A true check stores the higher value (4 or 32) and a false one the lower value
        // (2 or 16). modifier's check runs only when changed leaves its slot empty, while onDraw's
        // always runs.
        int dirty = ((changed & 6) == 0 ? (composer.h(modifier) ? 4 : 2) | changed : changed) | (composer.j(onDraw) ? 32 : 16);
        // (dirty & 0x13) == 18 means bit 0 is clear and both slots hold their lower value (2 +
        // 16). That result is passed to composer.L as its second argument.
        if (composer.L(dirty & 1, (dirty & 0x13) != 18)) {
            t.c_2.d(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
        } else {
            composer.O();
        }
        // The B.j_2 stored in field d receives the original changed value, not dirty, together
        // with both arguments.
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new B.j_2(changed, 7, modifier, onDraw);
        }
    }

    /**
     * Composes the menu only while state.a holds an o.l_2. For any other status it returns early,
     * storing an l1_2 built from state, onDismiss, builder and changed, which leaves modifier out.
     */
    public static final void contextMenu(o.n_2 state, f3.a_2 onDismiss, p_2 modifier, f3.c_2 builder, o_2 composer,
            int changed) {
        composer.U(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 fills the modifier slot (bits 7–9) without ever checking modifier. The builder
        // slot is checked only when changed leaves bits 10–11 empty.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.j(onDismiss) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.j(builder) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of the first four slots. 1170 = 0x492 means all four
        // hold their lower value; the preset 0x180 already sets bit 7.
        if (composer.L(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            o.m_2 status = (o.m_2) state.a.getValue();
            // The status is read from state.a before anything is emitted, so a closed menu adds
            // nothing to the composition.
            if (!(status instanceof o.l_2)) {
                r0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new l1_2(state, onDismiss, builder, changed);
                    return;
                }
                return;
            }
            boolean statusChanged = composer.h(status);
            Object remembered = composer.I();
            // The o.h_2 is rebuilt when composer.h(status) is true or nothing is stored yet.
            // roundSize turns the status' float pair into an int pair, so (120.6, 48.2) becomes
            // (121, 48).
            if (statusChanged || remembered == J.k_2.a) {
                remembered = new o.h_2(roundSize(((o.l_2) status).a));
                composer.d0(remembered);
            }
            o.o_2.c((o.h_2) remembered, onDismiss, builder, composer, dirty2 & 0x1ff0);
            // modifier is replaced by V.m_2.a after the menu is drawn, so the F.C_2 stored below
            // receives that value rather than the caller's.
            modifier = V.m_2.a;
        } else {
            composer.O();
        }
        p_2 finalModifier = modifier;
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new F.C_2(state, onDismiss, finalModifier, builder, changed);
        }
    }

    /**
     * Bit 0x10 of defaults means enabled was not supplied and becomes true, and bit 0x20 means
     * onOpenGesture was not supplied and becomes o.a_2.f. For those arguments the passed
     * placeholder is never compared; their slots are filled with fixed values instead.
     */
    public static final void contextMenuArea(o.n_2 state, f3.a_2 onDismiss, f3.c_2 builder, p_2 modifier,
            boolean enabled, f3.a_2 onOpenGesture, R.d_2 content, o_2 composer, int changed, int defaults) {
        composer.U(1969259374);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.j(builder) ? 256 : 128;
        }
        // 0xc00 fixes the modifier slot (bits 10–12). 0x6c00 fixes the enabled slot (bits 13–15)
        // as well, and 0x30000 below fixes the gesture slot (bits 16–18).
        int dirty2 = dirty | 0xc00;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.i(enabled) ? 16384 : 8192;
        }
        int gestureDefault = defaults & 0x20;
        f3.a_2 gesture;
        if (gestureDefault != 0) {
            dirty2 |= 0x30000;
            gesture = onOpenGesture;
        } else if ((0x30000 & changed) == 0) {
            gesture = onOpenGesture;
            dirty2 |= composer.j(onOpenGesture) ? 131072 : 65536;
        } else {
            gesture = onOpenGesture;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.j(content) ? 1048576 : 524288;
        }
        p_2 resultModifier;
        // 0x92493 keeps bit 0 and the low bit of all seven slots. 599186 = 0x92492 means every
        // slot holds its lower or fixed value.
        if (composer.L(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (gestureDefault != 0) {
                gesture = o.a_2.f;
            }
            // The caller's modifier is never applied. The box starts from V.m_2.a, and
            // resultModifier, which is later passed to o.b_2, is that same value.
            resultModifier = V.m_2.a;
            p_2 boxModifier;
            // The o.c_2 handler is rebuilt when the gesture slot equals 131072 (its higher value)
            // or the state slot equals 4. It is then wrapped in F.K_2 and attached through
            // m0.y_2.a under the key o.g_2.a.
            if (enabled) {
                composer.T(1021907653);
                int invalid = ((0x70000 & dirty2) == 131072 ? 1 : 0) | ((dirty2 & 0xe) == 4 ? 1 : 0);
                Object remembered = composer.I();
                if (invalid != 0 || remembered == J.k_2.a) {
                    remembered = new o.c_2(0, gesture, state);
                    composer.d0(remembered);
                }
                f3.c_2 onGesture = (f3.c_2) remembered;
                F.K_2 handler = new F.K_2(onGesture, 1);
                boxModifier = m0.y_2.a(resultModifier, o.g_2.a, handler);
                composer.q(false);
            } else {
                composer.T(1022064513);
                composer.q(false);
                boxModifier = resultModifier;
            }
            // Node setup shared by every layout in this class: read composer.P and the locals,
            // materialize the modifier, write the measure policy, locals and modifier with
            // J.b_2.x, and apply the hash through applyCompositeKeyHash.
            G_2 measurePolicy = t.n_2.d(V.c_2.e, true);
            int hash = composer.P;
            l0_2 locals = composer.n();
            p_2 materialized = V.a_2.c(composer, boxModifier);
            s0.h_2 factory = s0.i_2.b;
            // When composer.O is true the node comes from factory through composer.m; otherwise
            // composer.g0 is called.
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, measurePolicy);
            J.b_2.x(composer, s0.i_2.e, locals);
            s0.g_2 setHash = s0.i_2.g;
            // The hash is applied while composer.O is true or when the value from composer.I()
            // differs from it, so an unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
            }
            J.b_2.x(composer, s0.i_2.d, materialized);
            // content is emitted before contextMenu inside the same box. (dirty2 >> 18) & 0xe
            // moves the content slot down to bits 1–3. dirty2 & 0x7e keeps the state and onDismiss
            // slots, and (dirty2 << 3) & 0x1c00 moves builder from bits 7–9 up to bits 10–12,
            // matching its fourth position in contextMenu.
            content.e(composer, dirty2 >> 18 & 0xe);
            contextMenu(state, onDismiss, null, builder, composer, dirty2 & 0x7e | dirty2 << 3 & 0x1c00);
            composer.q(true);
        } else {
            composer.O();
            resultModifier = modifier;
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new o.b_2(state, onDismiss, builder, resultModifier, enabled, gesture, content, changed, defaults);
        }
    }

    /**
     * Draws one clickable row with a title, a status text and a chevron. Clicking it goes through
     * SelectionMapper(showDialog, 14), and while showDialog is true, KeepAliveContent is composed
     * after the row.
     */
    public static final void KeepAliveScreen(s0.n_2 keepAlive, RuleSetStore locationManager, boolean requireLocation,
            o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(keepAlive, "keepAlive");
        composer.U(270025113);
        // All three slots are always computed here. 0x93 keeps bit 0 and their low bits, and 146
        // means all three hold the lower value.
        int dirty = changed | (composer.h(keepAlive) ? 4 : 2) | (composer.h(locationManager) ? 32 : 16)
                | (composer.i(requireLocation) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors(composer);
            V0 enabledState = J.b_2.m(ForegroundState.isForeground, composer);
            composer.T(1849434622);
            Object remembered = composer.I();
            U_2 empty = J.k_2.a;
            // refreshCounter starts at 0 and is created only once. Reading it below through
            // composer.f makes any change to it invalidate the cached pending count.
            if (remembered == empty) {
                remembered = new e0_2(0);
                composer.d0(remembered);
            }
            e0_2 refreshCounter = (e0_2) remembered;
            Object rememberedDialog = GeneralUtils.setupFlagsAndGet(1849434622, composer, false);
            if (rememberedDialog == empty) {
                rememberedDialog = J.b_2.t(Boolean.FALSE);
                composer.d0(rememberedDialog);
            }
            Z_2 showDialog = (Z_2) rememberedDialog;
            composer.q(false);
            boolean enabled = (Boolean) enabledState.getValue();
            int refresh = refreshCounter.g();
            composer.T(-1746271574);
            // The count is rebuilt when enabled or refresh change, when the requireLocation slot
            // (bits 7–9) equals 256, which is its higher value, or on first use.
            boolean inputsChanged = composer.i(enabled) | composer.f(refresh);
            int locationBits = dirty & 0x380;
            boolean invalid = locationBits == 256 | inputsChanged;
            Object rememberedCount = composer.I();
            if (invalid || rememberedCount == empty) {
                // Counts KeepAliveOption entries that are not optional and that keepAlive.h
                // rejects. If the increment wraps below zero, R2.n_2.T is called and then a
                // NullPointerException is thrown.
                kotlin.enums.EnumEntries items = KeepAliveOption.entries;
                int pending;
                if (items != null && items.isEmpty()) {
                    pending = 0;
                } else {
                    Iterator iterator = items.iterator();
                    pending = 0;
                    while (iterator.hasNext()) {
                        KeepAliveOption item = (KeepAliveOption) iterator.next();
                        if (!item.optional && !keepAlive.h(item) && ++pending < 0) {
                            R2.n_2.T();
                            throw null;
                        }
                    }
                }
                // One more step is added when requireLocation is true, locationManager is present
                // and checkLocationState reports anything other than Granted. Example: two
                // unmatched required rules plus such a status give 3.
                rememberedCount = pending + (requireLocation && locationManager != null
                        && locationManager.checkLocationState() != LocationStatus.Granted ? 1 : 0);
                composer.d0(rememberedCount);
            }
            int pendingCount = ((Number) rememberedCount).intValue();
            composer.q(false);
            V.m_2 companion = V.m_2.a;
            p_2 rowModifier = androidx.compose.foundation.layout.b_2.c(companion, 1.0F);
            composer.T(5004770);
            Object rememberedOpen = composer.I();
            if (rememberedOpen == empty) {
                rememberedOpen = new SelectionMapper(showDialog, 14);
                composer.d0(rememberedOpen);
            }
            f3.a_2 openDialog = (f3.a_2) rememberedOpen;
            composer.q(false);
            // The row's click handler is created once. No other input goes into it, since
            // showDialog is itself created only once.
            p_2 clickable = i3.a_2.A(rowModifier, false, null, openDialog, 7);
            V.g_2 centerVertically = V.c_2.o;
            f0_2 rowPolicy = d0_2.a(t.j_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            l0_2 locals = composer.n();
            p_2 materialized = V.a_2.c(composer, clickable);
            s0.h_2 factory = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, rowPolicy);
            J.b_2.x(composer, s0.i_2.e, locals);
            s0.g_2 setHash = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
            }
            J.b_2.x(composer, s0.i_2.d, materialized);
            String title = Strings.translate("keepAlive.title");
            long titleColor = colors.title;
            long warningColor = colors.warning;
            long successColor = colors.successColor;
            long titleSize = k0.c_2.M(15);
            H0.k_2 semiBold = H0.k_2.i;
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            G.j_2.a(title, new LayoutWeightElement(1.0F, true), titleColor, titleSize, semiBold, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131024);
            String status;
            if (pendingCount == 0) {
                status = Strings.translate("keepAlive.ok");
            } else {
                Pair[] args = new Pair[1];
                Integer count = pendingCount;
                args[0] = new Pair("n", count);
                status = Strings.format("keepAlive.todo", args);
            }
            G.j_2.a(status, null, pendingCount == 0 ? successColor : warningColor, k0.c_2.L(14.5), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            X3.e_2 chevron = LazyProviders.getFactory15();
            long iconTint = pendingCount == 0 ? successColor : warningColor;
            NavComponents.IconLabel(chevron, null,
                    (ui.Modifier) androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.n(companion, 6, 0.0F,
                    0.0F, 0.0F, 14), 18), iconTint, (runtime.Composer) composer, 384, 2);
            composer.q(true);
            // The dialog's refresh callback is a DeferredTask over refreshCounter, and its close
            // callback is SelectionMapper(showDialog, 15). Both are created only once.
            if ((Boolean) showDialog.getValue()) {
                composer.T(5004770);
                Object rememberedRefresh = composer.I();
                if (rememberedRefresh == empty) {
                    rememberedRefresh = new DeferredTask(9, refreshCounter);
                    composer.d0(rememberedRefresh);
                }
                f3.a_2 onRefresh = (f3.a_2) rememberedRefresh;
                Object rememberedClose = GeneralUtils.setupFlagsAndGet(5004770, composer, false);
                if (rememberedClose == empty) {
                    rememberedClose = new SelectionMapper(showDialog, 15);
                    composer.d0(rememberedClose);
                }
                f3.a_2 onClose = (f3.a_2) rememberedClose;
                composer.q(false);
                // keepAlive, locationManager and requireLocation keep their slots from this row.
                // 0x6c00 fills the onRefresh and onDismiss slots (bits 10–15) with fixed values.
                KeepAliveContent(keepAlive, locationManager, requireLocation, onRefresh, onClose, composer,
                        dirty & 0xe | 0x6c00 | dirty & 0x70 | locationBits);
            }
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new DispatchLambda2(keepAlive, locationManager, requireLocation, changed, 3);
        }
    }

    /**
     * Shows a dialog titled keepAlive.title with keepAlive.hint as its text. The body is a
     * RuleStageContent built from the enabled state, this dialog's own refreshCounter, keepAlive,
     * requireLocation, locationManager and onRefresh.
     */
    public static final void KeepAliveContent(s0.n_2 keepAlive, RuleSetStore locationManager,
            boolean requireLocation, f3.a_2 onRefresh, f3.a_2 onDismiss, o_2 composer, int changed) {
        composer.U(-815109988);
        // 0x2493 keeps bit 0 and the low bit of five slots, and 9362 means all five are at their
        // lower value. The onRefresh and onDismiss slots are never computed here, so skipping
        // depends on the caller filling them, as KeepAliveScreen does with 0x6c00.
        if (((changed | (composer.h(keepAlive) ? 4 : 2) | (composer.h(locationManager) ? 32 : 16)
                | (composer.i(requireLocation) ? 256 : 128)) & 0x2493) == 9362 && composer.y()) {
            composer.O();
        } else {
            Z_2 enabledState = J.b_2.m(ForegroundState.isForeground, composer);
            composer.T(1849434622);
            Object remembered = composer.I();
            if (remembered == J.k_2.a) {
                // This counter is separate from KeepAliveScreen's. The dialog body receives both it
                // and onRefresh.
                remembered = new e0_2(0);
                composer.d0(remembered);
            }
            e0_2 refreshCounter = (e0_2) remembered;
            composer.q(false);
            DialogComposables.AlertDialog(Strings.translate("keepAlive.title"), Strings.translate("keepAlive.hint"), onDismiss, null,
                    false, false, false, null, null, null, false, null,
                    R.j_2.d(-401443661, new RuleStageContent(enabledState, refreshCounter, keepAlive, requireLocation,
                    locationManager, onRefresh), composer), composer, 384, 3072, 8184);
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ListActionLambda(keepAlive, locationManager, requireLocation, onRefresh, onDismiss, changed);
        }
    }

    /**
     * Rendering by latency: null shows a single dash in the subtitle color, -1 a spaced double
     * dash in monospace, 0 the nodes.timeout text in the warning color, and any other value "N ms"
     * colored by ProxyScreenKt.latencyColor, so 42 shows "42 ms".
     */
    public static final void LatencyText(Integer latency, f3.a_2 onClick, o_2 composer, int changed) {
        composer.U(-1775919571);
        int dirty = changed | (composer.h(latency) ? 4 : 2) | (composer.j(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors(composer);
            int testing;
            // testing is 1 only for -1. It turns the click off and makes the speed icon pass 0.4
            // instead of 1.0 with the accent color to c0.n_2.b.
            if (latency == null || latency.intValue() != -1) {
                testing = 0;
            } else {
                testing = 1;
            }
            float minWidth = 64;
            V.m_2 companion = V.m_2.a;
            p_2 sized = androidx.compose.foundation.layout.b_2.u(companion, minWidth, 0.0F, 2);
            boolean clickEnabled = onClick != null && testing == 0;
            composer.T(5004770);
            // NullableAction(3, onClick) is rebuilt only when the onClick slot equals 32, its
            // higher value, or when nothing is stored yet.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.I();
            if (clickChanged != 0 || remembered == J.k_2.a) {
                remembered = new NullableAction(3, onClick);
                composer.d0(remembered);
            }
            f3.a_2 handler = (f3.a_2) remembered;
            composer.q(false);
            p_2 clickable = i3.a_2.A(sized, clickEnabled, null, handler, 6);
            L_2 start = t.j_2.a;
            f0_2 rowPolicy = d0_2.a(t.j_2.h(5, V.c_2.s), V.c_2.o, composer, 54);
            int hash = composer.P;
            l0_2 locals = composer.n();
            p_2 materialized = V.a_2.c(composer, clickable);
            s0.h_2 factory = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, s0.i_2.f, rowPolicy);
            J.b_2.x(composer, s0.i_2.e, locals);
            s0.g_2 setHash = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
            }
            J.b_2.x(composer, s0.i_2.d, materialized);
            composer.T(-1318240784);
            // The speed icon depends only on onClick being non-null, so it still shows, dimmed,
            // while testing.
            if (onClick != null) {
                X3.e_2 icon = LazyProviders.getFactory8();
                long tint = c0.n_2.b(testing != 0 ? 0.4F : 1.0F, colors.accent);
                NavComponents.IconLabel(icon, null, (ui.Modifier) androidx.compose.foundation.layout.b_2.p(companion, 13), tint, (runtime.Composer) composer, 384, 2);
            }
            composer.q(false);
            // The three non-null branches each open their own group key, so moving between the
            // dash, timeout and value texts changes which group is emitted.
            if (latency == null) {
                composer.T(-1318235244);
                G.j_2.a("\u2014", null, colors.textSecondary, k0.c_2.M(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3078, 0, 131058);
                composer.q(false);
            } else {
                int value = latency;
                H0.m_2 monospace = H0.p_2.b;
                if (value == -1) {
                    composer.T(-1318233193);
                    G.j_2.a("\u2014 \u2014", null, colors.textSecondary, k0.c_2.M(15), H0.k_2.j, monospace, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 199686, 0, 130962);
                    composer.q(false);
                } else if (latency.intValue() == 0) {
                    composer.T(-1318229108);
                    G.j_2.a(Strings.translate("nodes.timeout"), null, colors.warning, k0.c_2.M(13), H0.k_2.i, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    composer.q(false);
                } else {
                    composer.T(-1318225224);
                    G.j_2.a(latency + " ms", null, ProxyScreenKt.latencyColor(latency, composer), k0.c_2.M(15),
                            H0.k_2.j, monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);
                    composer.q(false);
                }
            }
            composer.q(true);
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionDispatchLambda(changed, 7, latency, onClick);
        }
    }

    /**
     * Routing by the selected profile: a profile whose type equals "router" gets
     * ProxyScreenKt.routerScreen with its id. Every other case, including no selected profile,
     * gets policyTabs.
     */
    public static final void PolicyScreen(SyncManager model, o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        ProfileManager profiles = model.store;
        composer.U(-332499183);
        // (dirty & 3) == 2 means bit 0 is clear and the model slot holds its lower value.
        int dirty = (composer.j(model) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            Profile profile = ProfileManager.findCurrentProfile((AppData) J.b_2.m(profiles.dataFlow, composer).getValue());
            composer.T(-1704130030);
            // The router branch ends its group, stores ScreenRestart(model, changed, 7) and
            // returns, so it never reaches the final block that stores variant 8.
            if (Intrinsics.areEqual(profile != null ? profile.kind : null, "router")) {
                ProxyScreenKt.routerScreen(model, profile.id);
                composer.q(false);
                r0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ScreenRestart(model, changed, 7);
                    return;
                }
                return;
            }
            composer.q(false);
            policyTabs(model, composer, dirty & 0xe);
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenRestart(model, changed, 8);
        }
    }

    /**
     * Runs content through J.b_2.b with the value androidx.compose.foundation.d_2.a.a builds from
     * NoIndicationFactory.INSTANCE.
     */
    public static final void withoutIndication(R.d_2 content, o_2 composer, int changed) {
        composer.U(374097032);
        int dirty = (composer.j(content) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            // dirty << 3 & 0x70 moves content's slot from bits 1–3 to bits 4–6, because content is
            // the second argument there, and 8 is ORed in alongside.
            J.b_2.b(androidx.compose.foundation.d_2.a.a(NoIndicationFactory.INSTANCE), content, composer, dirty << 3 & 0x70 | 8);
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new StateActionLambda(content, changed, 2);
        }
    }

    /**
     * Parses node.link with ShareLinkParser and picks a badge: the active badge first, then the
     * alt badge, else none. history, serverCard, detail, the parsed link, the badge, latency and
     * onTest then go to ObCardContent inside NavComponents.Chip.
     */
    public static final void NodeHistoryItem(ShareNode node, ServerCard serverCard, String detail, boolean selected,
            boolean showAltBadge, Integer latency, List history, f3.a_2 onTest, boolean enabled,
            boolean showActiveBadge, f3.a_2 onClick, o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(node, "node");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.U(-498096719);
        // Ten arguments fill slots 1–10 (bits 1–30). onClick is the eleventh, so it goes into its
        // own word, dirty3, at bits 1–3.
        int dirty = changed | (composer.h(node) ? 4 : 2) | (composer.h(serverCard) ? 32 : 16)
                | (composer.h(detail) ? 256 : 128) | (composer.i(selected) ? 2048 : 1024)
                | (composer.i(showAltBadge) ? 16384 : 8192) | (composer.h(latency) ? 131072 : 65536)
                | (composer.j(history) ? 1048576 : 524288) | (composer.j(onTest) ? 8388608 : 4194304)
                | (composer.i(enabled) ? 67108864 : 33554432);
        int dirty2 = (composer.i(showActiveBadge) ? 536870912 : 268435456) | dirty;
        int dirty3 = !composer.j(onClick) ? 2 : 4;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots. Skipping also needs dirty3 & 3
        // == 2, meaning the onClick check returned false.
        if ((0x12492493 & dirty2) == 306783378 && (dirty3 & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            // composer.Q and composer.r bracket a block where composer.O runs only if bit 0 of
            // changed is set and composer.x() is false. No default values are filled in between.
            composer.Q();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.O();
            }
            composer.r();
            DialogColors colors = ShapeTokens.currentColors(composer);
            LinkInfo linkInfo = ShareLinkParser.parseLink(node.link);
            R.d_2 badge;
            // showActiveBadge wins over showAltBadge when both are true.
            if (showActiveBadge) {
                composer.T(-1929557242);
                badge = R.j_2.d(1198880174, new app.proxy.BadgeLabel(colors, 0), composer);
                composer.q(false);
            } else if (showAltBadge) {
                composer.T(-1929547545);
                badge = R.j_2.d(1164982757, new app.proxy.BadgeLabel(colors, 1), composer);
                composer.q(false);
            } else {
                composer.T(313853388);
                composer.q(false);
                badge = null;
            }
            V.m_2 companion = V.m_2.a;
            // A disabled card gets no click handler; instead x_2.I is applied with 0.45F. An
            // enabled card runs onClick through i3.a_2.A.
            p_2 cardModifier = enabled ? i3.a_2.A(companion, false, null, onClick, 7) : x_2.I(companion, 0.45F);
            float padding = ShapeTokens.cardPadding;
            // (dirty2 >> 6) & 0x70 moves the selected slot from bits 10–12 to bits 4–6, matching
            // selected as the card's second argument.
            NavComponents.Chip((ui.Modifier) cardModifier, selected, new layout.PaddingValues(padding, padding, padding, padding), ShapeTokens.spacing,
                    R.j_2.d(1192502669, new ObCardContent(history, serverCard, detail, linkInfo, badge, latency, onTest),
                    composer), (runtime.Composer) composer, dirty2 >> 6 & 0x70 | 0x6d80, 0);
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ProxyItemContent(node, serverCard, detail, selected, showAltBadge, latency, history, onTest,
                    enabled, showActiveBadge, onClick, changed);
        }
    }

    /**
     * Builds a column holding a tab row for "nodes", "rules" and "dns". The selected key lives in
     * a state created with "nodes" and handed to TabSelector. The nodes tab is a lazy list of the
     * node pool, and the other two tabs go into a nested column that calls
     * DialogVisibility.rulesTab or dnsTab.
     */
    public static final void policyTabs(SyncManager model, o_2 composer, int changed) {
        composer.U(1122662277);
        int dirty = changed | (composer.j(model) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors(composer);
            ProfileManager profiles = model.store;
            Z_2 dataState = J.b_2.m(profiles.dataFlow, composer);
            Z_2 snapshotState = J.b_2.m((MutableStateFlow) model.context.tunnel.getState(), composer);
            AppData appData = (AppData) dataState.getValue();
            Profile profile = ProfileManager.findCurrentProfile(appData);
            ProfileSource source = ((TunnelState) snapshotState.getValue()).source;
            // localSource is non-null only when the tunnel state's current source is a
            // LocalProfileSource. Any other source reaches the tab content as null.
            LocalProfileSource localSource = source instanceof LocalProfileSource ? (LocalProfileSource) source : null;
            Object remembered = composer.I();
            U_2 empty = J.k_2.a;
            // The J.b_2.n result is created once and shared by the tab content and the node list
            // content.
            if (remembered == empty) {
                remembered = J.b_2.n(composer);
                composer.d0(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            composer.T(1849434622);
            Object rememberedTab = composer.I();
            if (rememberedTab == empty) {
                rememberedTab = J.b_2.t("nodes");
                composer.d0(rememberedTab);
            }
            Z_2 selectedTab = (Z_2) rememberedTab;
            composer.q(false);
            v.s_2 listState = v.v_2.a(composer);
            t.d_2 top = t.j_2.b;
            V.f_2 alignStart = V.c_2.q;
            t.u_2 columnPolicy = t_2.a(top, alignStart, composer, 0);
            int hash = composer.P;
            l0_2 locals = composer.n();
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            p_2 materialized = V.a_2.c(composer, fillMaxSize);
            s0.h_2 factory = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x(composer, setMeasurePolicy, columnPolicy);
            s0.g_2 setLocals = s0.i_2.e;
            J.b_2.x(composer, setLocals, locals);
            s0.g_2 setHash = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
            }
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x(composer, setModifier, materialized);
            Pair[] tabEntries = new Pair[3];
            String nodesTitle = Strings.translate("nodes.title");
            tabEntries[0] = new Pair("nodes", nodesTitle);
            String rulesTitle = Strings.translate("policy.tabRules");
            tabEntries[1] = new Pair("rules", rulesTitle);
            String dnsTitle = Strings.translate("policy.tabDns");
            tabEntries[2] = new Pair("dns", dnsTitle);
            // Tab order is fixed as nodes, rules, dns. The titles are looked up again through
            // Strings on every pass.
            List tabList = R2.n_2.Q(tabEntries);
            String currentTab = (String) selectedTab.getValue();
            composer.T(5004770);
            Object rememberedSelect = composer.I();
            if (rememberedSelect == empty) {
                rememberedSelect = new TabSelector(selectedTab, 8);
                composer.d0(rememberedSelect);
            }
            f3.c_2 onSelect = (f3.c_2) rememberedSelect;
            composer.q(false);
            ProxyScreenContent tabContent = new ProxyScreenContent(model, profile, localSource, coroutineScope, selectedTab, 0);
            V0 tabState = selectedTab;
            ComposeScreens.showSelectionList(tabList, currentTab, onSelect, R.j_2.d(-38660833, tabContent, composer), composer, 3456);
            t.Z_2 insets = androidx.compose.foundation.layout.b_2.b(NavComponents.getSpacing((runtime.Composer) composer));
            if (Intrinsics.areEqual((String) tabState.getValue(), "nodes")) {
                composer.T(1884810277);
                AppData poolData = (AppData) dataState.getValue();
                composer.T(-1633490746);
                boolean modelChanged = composer.h(model);
                boolean poolInvalid = composer.h(poolData) | modelChanged;
                Object rememberedPool = composer.I();
                // pool is recomputed with ProfileManager.expandNodes when composer.h reports a change
                // in model or in the current AppData, or when nothing is stored yet.
                if (poolInvalid || rememberedPool == empty) {
                    rememberedPool = ProfileManager.expandNodes((AppData) dataState.getValue());
                    composer.d0(rememberedPool);
                }
                List pool = (List) rememberedPool;
                composer.q(false);
                AppData tagData = (AppData) dataState.getValue();
                composer.T(-1746271574);
                boolean profileChanged = composer.h(model) | composer.h(profile);
                boolean tagInvalid = composer.h(tagData) | profileChanged;
                Object rememberedTag = composer.I();
                if (tagInvalid || rememberedTag == empty) {
                    ShareNode selectedNode;
                    String tag;
                    // activeTag is the tag of the profile's selected node. It is null when there
                    // is no profile or no selected node, and it is rebuilt when model, profile or
                    // AppData change.
                    if (profile != null && (selectedNode = ProfileManager.findActiveNode(profile,
                            (AppData) dataState.getValue())) != null) {
                        tag = selectedNode.tag;
                    } else {
                        tag = null;
                    }
                    composer.d0(tag);
                    rememberedTag = tag;
                }
                String activeTag = (String) rememberedTag;
                composer.q(false);
                t.g_2 spacing = t.j_2.g(ShapeTokens.spacing);
                composer.T(-1224400529);
                // The list content is kept unless one of its eight inputs changes. It receives
                // dataState and snapshotState themselves, not their current values.
                boolean contentInvalid = composer.j(profile) | composer.h(colors) | composer.j(model)
                        | composer.h(dataState) | composer.h(snapshotState) | composer.j(pool) | composer.h(activeTag)
                        | composer.j(coroutineScope);
                Object rememberedContent = composer.I();
                if (contentInvalid || rememberedContent == empty) {
                    LazyColumnContent content = new LazyColumnContent(profile, model, pool, activeTag, coroutineScope,
                            colors, dataState, snapshotState);
                    composer.d0(content);
                    rememberedContent = content;
                }
                f3.c_2 listContent = (f3.c_2) rememberedContent;
                composer.q(false);
                // The list gets fillMaxSize, the spacing, the content insets and listState.
                // listState is obtained before the tab branch, so it is requested on every pass
                // whichever tab is shown.
                u1.a_2.a(24582, 488, composer, null, fillMaxSize, listContent, null, null, spacing, insets, listState, false);
                composer.q(false);
            } else {
                composer.T(1885688941);
                // The rules and dns tabs share one nested column that fills the size, with x_2.A0
                // and x_2.o0 applied and b_2.i taking the same insets as the node list.
                p_2 tabModifier = androidx.compose.foundation.layout.b_2.i(x_2.A0(fillMaxSize, x_2.o0(composer)), insets);
                t.u_2 tabPolicy = t_2.a(t.j_2.g(ShapeTokens.spacing), alignStart, composer, 6);
                int tabHash = composer.P;
                l0_2 tabLocals = composer.n();
                p_2 tabMaterialized = V.a_2.c(composer, tabModifier);
                composer.W();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.g0();
                }
                J.b_2.x(composer, setMeasurePolicy, tabPolicy);
                J.b_2.x(composer, setLocals, tabLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), tabHash)) {
                    GeneralUtils.configureWithGroup(tabHash, composer, tabHash, setHash);
                }
                J.b_2.x(composer, setModifier, tabMaterialized);
                if (Intrinsics.areEqual((String) tabState.getValue(), "rules")) {
                    composer.T(-893916695);
                    DialogVisibility.rulesTab(model, composer, dirty & 0xe);
                } else {
                    composer.T(-893915865);
                    DialogVisibility.dnsTab(model, composer, dirty & 0xe);
                }
                // These three calls close, in reverse order, the rules or dns group, the nested
                // column and the group started with key 1885688941.
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenRestart(model, changed, 9);
        }
    }

    /**
     * Draws one step as a column: a header row with the title and a status chip, then the
     * description, then a button box labeled keepAlive.open whose click runs onOpen.
     */
    public static final void KeepAliveItem(String title, String description, boolean done, boolean markable,
            boolean optional, f3.a_2 onMarkDone, f3.a_2 onOpen, o_2 composer, int changed) {
        composer.U(286912400);
        int dirty = (composer.h(title) ? 4 : 2) | changed | (composer.h(description) ? 32 : 16) | (composer.i(done) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(markable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(optional) ? 16384 : 8192;
        }
        // Slots six and seven belong to onMarkDone and onOpen. onOpen's is always computed, while
        // onMarkDone's is computed only when changed leaves bits 16–17 empty.
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composer.j(onMarkDone) ? 131072 : 65536) : dirty)
                | (composer.j(onOpen) ? 1048576 : 524288);
        // Same test as in contextMenuArea: 0x92493 and 599186 need bit 0 clear and all seven slots
        // at their lower value.
        if ((0x92493 & dirty2) == 599186 && composer.y()) {
            composer.O();
        } else {
            DialogColors colors = ShapeTokens.currentColors(composer);
            V.m_2 companion = V.m_2.a;
            p_2 fillWidth = androidx.compose.foundation.layout.b_2.c(companion, 1.0F);
            float gap = 8;
            t.u_2 columnPolicy = t_2.a(t.j_2.g(gap), V.c_2.q, composer, 6);
            int hash = composer.P;
            l0_2 locals = composer.n();
            p_2 materialized = V.a_2.c(composer, fillWidth);
            s0.h_2 factory = s0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            s0.g_2 setMeasurePolicy = s0.i_2.f;
            J.b_2.x(composer, setMeasurePolicy, columnPolicy);
            s0.g_2 setLocals = s0.i_2.e;
            J.b_2.x(composer, setLocals, locals);
            s0.g_2 setHash = s0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), hash)) {
                GeneralUtils.configureWithGroup(hash, composer, hash, setHash);
            }
            s0.g_2 setModifier = s0.i_2.d;
            J.b_2.x(composer, setModifier, materialized);
            V.g_2 centerVertically = V.c_2.o;
            L_2 start = t.j_2.a;
            f0_2 headerPolicy = d0_2.a(start, centerVertically, composer, 48);
            int headerHash = composer.P;
            l0_2 headerLocals = composer.n();
            p_2 headerModifier = V.a_2.c(composer, companion);
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, setMeasurePolicy, headerPolicy);
            J.b_2.x(composer, setLocals, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), headerHash)) {
                GeneralUtils.configureWithGroup(headerHash, composer, headerHash, setHash);
            }
            J.b_2.x(composer, setModifier, headerModifier);
            long titleColor = colors.title;
            long subtitleColor = colors.textSecondary;
            long successColor = colors.successColor;
            long titleSize = k0.c_2.M(15);
            H0.k_2 semiBold = H0.k_2.i;
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            G.j_2.a(title,
                    androidx.compose.foundation.layout.b_2.n(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, gap, 0.0F,
                    11), titleColor, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty2 & 0xe | 0x30c00, 0, 131024);
            A.d_2 shape = ShapeTokens.cornerShape;
            p_2 clipped = F1.y_2.U(companion, shape);
            // done switches the chip to the success background. The chip is clickable only when
            // markable, and then it runs onMarkDone.
            long chipColor = done ? colors.successBackground : colors.chipBackground;
            M1.f_2 rectangle = A_2.a;
            p_2 chipModifier = androidx.compose.foundation.a_2.a(clipped, chipColor, rectangle)
                    .c(markable ? i3.a_2.A(companion, false, null, onMarkDone, 7) : companion);
            float chipPadding = 4;
            p_2 paddedChip = androidx.compose.foundation.layout.b_2.k(chipModifier, 9, chipPadding);
            f0_2 chipPolicy = d0_2.a(start, centerVertically, composer, 48);
            int chipHash = composer.P;
            l0_2 chipLocals = composer.n();
            p_2 chipMaterialized = V.a_2.c(composer, paddedChip);
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, setMeasurePolicy, chipPolicy);
            J.b_2.x(composer, setLocals, chipLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), chipHash)) {
                GeneralUtils.configureWithGroup(chipHash, composer, chipHash, setHash);
            }
            J.b_2.x(composer, setModifier, chipMaterialized);
            composer.T(-1931693169);
            // An icon is shown when the step is done, markable or not optional; an optional step
            // that is neither done nor markable shows text only. Done uses doneIcon in the success
            // color, and everything else uses pendingIcon in the subtitle color.
            if (done || markable || !optional) {
                X3.e_2 icon = done ? LazyProviders.getFactory12() : LazyProviders.getFactory13();
                long tint = done ? successColor : subtitleColor;
                NavComponents.IconLabel(icon, null,
                        (ui.Modifier) androidx.compose.foundation.layout.b_2.p(androidx.compose.foundation.layout.b_2.n(companion, 0.0F,
                        0.0F, chipPadding, 0.0F, 11), 13), tint, (runtime.Composer) composer, 384, 2);
            }
            composer.q(false);
            // Status priority is done, then markable, then optional, then pending. Example: done
            // false, markable false, optional true gives keepAlive.optional.
            String status = Strings.translate(done ? "keepAlive.done"
                    : markable ? "keepAlive.markDone" : optional ? "keepAlive.optional" : "keepAlive.pending");
            long statusColor = done ? successColor : subtitleColor;
            G.j_2.a(status, null, statusColor, k0.c_2.M(12), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            // These two calls close the chip row and then the header row, so the description lands
            // in the outer column.
            composer.q(true);
            composer.q(true);
            // (dirty2 >> 3) & 0xe moves the description slot from bits 4–6 to bits 1–3, since it
            // is the text's first argument.
            G.j_2.a(description, null, colors.textSecondary, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty2 >> 3 & 0xe | 0xc00, 0, 131058);
            p_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(
                    i3.a_2.a0(androidx.compose.foundation.layout.b_2.c(companion, 1.0F), shape, false, onOpen, 14),
                    colors.cardBackground, rectangle), 40);
            G_2 boxPolicy = t.n_2.d(V.c_2.i, false);
            int buttonHash = composer.P;
            l0_2 buttonLocals = composer.n();
            p_2 buttonMaterialized = V.a_2.c(composer, buttonModifier);
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.g0();
            }
            J.b_2.x(composer, setMeasurePolicy, boxPolicy);
            J.b_2.x(composer, setLocals, buttonLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), buttonHash)) {
                GeneralUtils.configureWithGroup(buttonHash, composer, buttonHash, setHash);
            }
            J.b_2.x(composer, setModifier, buttonMaterialized);
            G.j_2.a(Strings.translate("keepAlive.open"), null, colors.onHighlight, k0.c_2.M(14), semiBold, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.q(true);
            composer.q(true);
        }
        r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new FieldContent(title, description, done, markable, optional, onMarkDone, onOpen, changed);
        }
    }

    /**
     * Packs start into the high 32 bits and end into the low 32. Example: (3, 7) gives
     * 0x0000000300000007. A negative start or end is reported through J0.a_2.a with both values in
     * the message.
     */
    public static final long textRange(int start, int end) {
        if (start < 0 || end < 0) {
            J0.a_2.a("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // end is masked so that its sign bits cannot spill into start's half.
        long packed = end & 0xffffffffL | (long) start << 32;
        int rangeMarker = O_2.c;
        return packed;
    }

    /**
     * The result is two elements longer than objArr. R2.l_2.V0 and R2.l_2.T0 fill it from objArr
     * before first and second are written at index and index + 1.
     */
    public static final Object[] insertPair(Object[] objArr, int index, Object first, Object second) {
        Object[] result = new Object[objArr.length + 2];
        R2.l_2.V0(objArr, result, 0, index, 6);
        R2.l_2.T0(objArr, result, index + 2, index, objArr.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * The result is two elements shorter, filled from objArr by R2.l_2.V0 and R2.l_2.T0 around
     * index. An array with fewer than two elements makes the length negative, and creating it
     * throws NegativeArraySizeException.
     */
    public static final Object[] removePair(int index, Object[] objArr) {
        Object[] result = new Object[objArr.length - 2];
        R2.l_2.V0(objArr, result, 0, index, 6);
        R2.l_2.T0(objArr, result, index, index + 2, objArr.length);
        return result;
    }

    /**
     * Same as removePair with one element removed. An empty objArr makes the length -1, which
     * throws NegativeArraySizeException.
     */
    public static final Object[] removeAt(int index, Object[] objArr) {
        Object[] result = new Object[objArr.length - 1];
        R2.l_2.V0(objArr, result, 0, index, 6);
        R2.l_2.T0(objArr, result, index, index + 1, objArr.length);
        return result;
    }

    /**
     * transform wins whenever it is given, and its result is cast to CharSequence, so a transform
     * that returns anything else throws ClassCastException.
     */
    public static void appendValue(StringBuilder sb, Object obj, f3.c_2 transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(obj));
            return;
        }
        // A null obj is appended through the CharSequence overload, which StringBuilder writes as
        // the text "null". A Character goes through the char overload, and anything else through
        // toString.
        if (obj == null || obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
            return;
        }
        if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
            return;
        }
        sb.append((CharSequence) obj.toString());
    }

    /**
     * Uses the static list starting at V3.e_2.l and waits on V3.e_2.i. InterruptedException from
     * either await reaches the caller.
     */
    public static V3.e_2 waitForNext() throws InterruptedException {
        V3.e_2 head = V3.e_2.l;
        Intrinsics.checkNotNull(head);
        V3.e_2 node = head.f;
        // With an empty list it waits up to V3.e_2.j milliseconds. It returns the head itself only
        // if the list is still empty and at least V3.e_2.k nanoseconds have passed; otherwise it
        // returns null. The head thus marks an interval that stayed empty, as opposed to an early
        // wake-up.
        if (node == null) {
            long startNanos = System.nanoTime();
            V3.e_2.i.await(V3.e_2.j, TimeUnit.MILLISECONDS);
            V3.e_2 currentHead = V3.e_2.l;
            Intrinsics.checkNotNull(currentHead);
            if (currentHead.f == null && System.nanoTime() - startNanos >= V3.e_2.k) {
                return V3.e_2.l;
            }
            return null;
        }
        // If the first node's time g is still ahead, the method waits for the difference and
        // returns null without unlinking it, so the caller has to call again. Otherwise the node
        // is unlinked from the head and returned with its next field cleared.
        long nowNanos = System.nanoTime();
        long waitNanos = node.g - nowNanos;
        if (waitNanos > 0L) {
            V3.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        V3.e_2 currentHead = V3.e_2.l;
        Intrinsics.checkNotNull(currentHead);
        currentHead.f = node.f;
        node.f = null;
        return node;
    }

    /**
     * Types are tested in a fixed order and the first match wins. A String is both a CharSequence
     * and Serializable, but it is stored with putCharSequence because that test comes first.
     */
    public static final Bundle bundleOf(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // A null value is stored with putString, so the key is present and maps to null.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // Object arrays are sorted by component type: Parcelable first, then String, then
                // other CharSequence, then any Serializable element type stored as one
                // Serializable. Other element types throw.
                Class componentType = value.getClass().getComponentType();
                Intrinsics.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \""
                                + key + "\"");
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                // A value matching none of the types, SizeF included as the last try, throws
                // IllegalArgumentException naming the class and the key.
                if (!(value instanceof SizeF)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Valid indexes are 0..size-1. Example: index 3 with size 3 throws.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(GeneralUtils.formatPair(index, size, "index: ", ", size: "));
        }
    }

    /**
     * charAt throws StringIndexOutOfBoundsException before the hyphen test when index falls
     * outside the string.
     */
    public static final void checkHyphen(int index, String str) {
        if (str.charAt(index) != '-') {
            String message = GeneralUtils.newBuilderWith(index, "Expected '-' (hyphen) at index ", ", but was '")
                    .append(str.charAt(index)).append('\'').toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Unlike checkIndex, this accepts index == size, the position just past the end. Index 3 with
     * size 3 passes, and 4 fails.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(GeneralUtils.formatPair(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked first with IndexOutOfBoundsException, then order with
     * IllegalArgumentException. fromIndex == toIndex is an allowed empty range, and (5, 3, 10)
     * fails only the order test.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(GeneralUtils.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Clamps each end of a packed range into 0..max on its own and keeps their order as given.
     * Example with max 10: (-2, 15) becomes (0, 10), and with max 5 a reversed (8, 3) becomes (5,
     * 3).
     */
    public static final long coerceRange(int max, long range) {
        int start = (int) (range >> 32);
        int clampedStart;
        if (start < 0) {
            clampedStart = 0;
        } else {
            clampedStart = start;
        }
        if (clampedStart > max) {
            clampedStart = max;
        }
        int end = (int) (0xffffffffL & range);
        int clampedEnd = 0;
        if (end >= 0) {
            clampedEnd = end;
        }
        if (clampedEnd > max) {
            clampedEnd = max;
        }
        // When neither end moved, the original long is returned as it is; otherwise the ends are
        // repacked with textRange.
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return textRange(clampedStart, clampedEnd);
    }

    /**
     * The identity check comes first, so two nulls or the same object compare equal without
     * calling compareTo. null sorts before any non-null value.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Returns the "settings" object of the first outbound whose non-blank "tag" equals tag. No
     * outbounds, no match, or a "settings" value that is not an object all give null.
     */
    public static final JsonObject findSettingsByTag(ClientBundle clientBundle, String tag) {
        Intrinsics.checkNotNullParameter(clientBundle, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Object outboundsValue = clientBundle.config != null ? clientBundle.config.get("outbounds") : null;
        Iterable outbounds = outboundsValue instanceof kotlinx.serialization.json.JsonArray ? (Iterable) outboundsValue : null;
        if (outbounds == null) {
            return null;
        }
        JsonElement found = null;
        Iterator iterator = outbounds.iterator();
        while (iterator.hasNext()) {
            JsonElement element = (JsonElement) iterator.next();
            // Elements that are not objects pass null to getNonBlankString and get null back,
            // which never equals the non-null tag, so they are skipped.
            if (Intrinsics.areEqual(getNonBlankString(element instanceof JsonObject ? (JsonObject) element : null, "tag"), tag)) {
                found = element;
                break;
            }
        }
        if (found == null) {
            return null;
        }
        JsonObject outbound = found instanceof JsonObject ? (JsonObject) found : null;
        JsonElement settings = outbound != null ? (JsonElement) outbound.get("settings") : null;
        return settings instanceof JsonObject ? (JsonObject) settings : null;
    }

    /**
     * Default for subclasses: no immediate result.
     */
    public B.r0_2 getSynchronousResult(MainActivity activity, Object input) {
        return null;
    }

    public abstract Object handleIntent(Intent intent, int code);

    @Override
    public int hashCode() {
        // For kind 2 the hash comes from the toString text, which for that kind is the class name.
        // Two instances of the same class then hash alike; other kinds use Object's identity hash.
        switch (kind) {
            case 2:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2: {
                // The name comes from g3.u_2.a(getClass()).c(). Intrinsics.checkNotNull fails when
                // that result is null, for example for a class with no such name.
                String name = g3.u_2.a(getClass()).getSimpleName();
                Intrinsics.checkNotNull(name);
                return name;
            }
            default:
                return super.toString();
        }
    }

    public abstract Intent createIntent(MainActivity activity, Object input);
}
