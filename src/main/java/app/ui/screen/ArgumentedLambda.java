/*
 * Two-argument lambdas, selected by kind, over one captured target. Kinds 0 to 4 call a single
 * composable with the target and updated changed flags. Kinds 5 and 6 locate the next delimiter
 * for a delimited-range search, and kind 7 orders installed apps by collated label. Any other kind
 * folds coroutine context elements while checking that emissions come from the expected job.
 * Search results are pairs of start index and match length, or null when nothing matches.
 */
package app.ui.screen;

import app.contentfilter.InstalledApp;
import app.proxy.GroupInfo;
import app.proxy.ProxyRow;
import app.proxy.ProxyScreenKt;
import app.settings.theme.BackdropBlur;
import app.settings.theme.ProgressInfo;
import kotlin.Pair;
import kotlin.Unit;
import collections.CollectionUtils;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import function.ComposableAction;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ChildHandle;
import job.ParentLinks;
import kotlin.jvm.internal.Intrinsics;
import ranges.IndexRange;
import kotlin.ranges.IntProgression;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.MutableFloatState;
import kotlinx.coroutines.internal.ScopeCoroutine;
import text.StringMatching;
import text.TextSearch;
import widgets.NodeWidgets;

import java.text.Collator;
import java.util.Iterator;
import java.util.List;

public final class ArgumentedLambda implements ComposableAction {
    public final int kind;
    public final Object target;

    /**
     * Ignores the leading int and behaves exactly like the two-argument constructor.
     */
    public ArgumentedLambda(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ArgumentedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        int index = 0;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                OverflowSpec spec = (OverflowSpec)target;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                TextOverflowStyle.StyledText(spec, composer, ComposerOps.updateChangedFlags(7));
                return unit;
            }
            case 1: {
                MutableFloatState floatState = (MutableFloatState)target;
                float floatValue = (Float)first;
                ((Float)second).getClass();
                // Stores the first argument directly; the second argument is only type-checked.
                floatState.setFloatValue(floatValue);
                return unit;
            }
            case 2: {
                GroupInfo group = (GroupInfo)target;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                NodeWidgets.GroupHeader(group, composer, ComposerOps.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                ProxyRow entry = (ProxyRow)target;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                ProxyScreenKt.ProxyEntryRow(entry, composer, ComposerOps.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                ProgressInfo config = (ProgressInfo)target;
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                BackdropBlur.renderBackdrop(config, composer, ComposerOps.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                List strings = (List)target;
                CharSequence $this$findAnyOf = (CharSequence)first;
                int startIndex = (Integer)second;
                Intrinsics.checkNotNullParameter($this$findAnyOf, "$this$DelimitedRangesSequence");
                Pair found;
                search: {
                    // A single delimiter goes through the plain string search starting at
                    // startIndex.
                    if (strings.size() == 1) {
                        String single = (String)CollectionUtils.firstItem(strings);
                        int position = TextSearch.indexOfString($this$findAnyOf, single, startIndex, false, 4);
                        if (position >= 0) {
                            Integer boxedPosition = position;
                            found = new Pair(boxedPosition, single);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative start index is clamped to 0.
                        index = startIndex >= 0 ? startIndex : index;
                        // Scans positions upward in steps of 1, from the clamped start to the
                        // range's last value.
                        IntProgression results = new IndexRange(index, $this$findAnyOf.length(), 1);
                        // String receivers use the string region match and other CharSequences use
                        // the general one, with candidates tried in the same order.
                        boolean isString = $this$findAnyOf instanceof String;
                        int step = results.getStep();
                        int last = results.getLast();
                        if (isString) {
                            // An empty range, for example a start beyond the text length, yields
                            // no match.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object candidate;
                                    String candidateText;
                                    String receiverText;
                                    // Tries candidates in list order and keeps the first one
                                    // matching at this position. With candidates ["a", "ab"]
                                    // against "ab", the shorter "a" wins.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        candidateText = (String)candidate;
                                        receiverText = (String)$this$findAnyOf;
                                    } while (!StringMatching.regionMatches(0, index, candidateText.length(), candidateText, receiverText, false));
                                    String matched = (String)candidate;
                                    if (matched != null) {
                                        Integer boxedIndex = index;
                                        found = new Pair(boxedIndex, matched);
                                        break search;
                                    }
                                    // Stops after testing the last position, so index never steps
                                    // past last.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            // Same scan as the String path, but with the general region match.
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object candidate;
                                String candidateText;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    candidateText = (String)candidate;
                                } while (!TextSearch.regionMatchesAt(candidateText, 0, $this$findAnyOf, index, candidateText.length(), false));
                                String matched = (String)candidate;
                                if (matched != null) {
                                    Integer boxedIndex = index;
                                    found = new Pair(boxedIndex, matched);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                if (found != null) {
                    Object foundIndex = found.getFirst();
                    Integer length = ((String)found.getSecond()).length();
                    // Worked example: candidates ["ab", "c"], text "xxcab", start 0. Positions 0
                    // and 1 fail and position 2 matches "c", giving Pair(2, 1).
                    result = new Pair(foundIndex, length);
                }
                return result;
            }
            case 6: {
                char[] delimiters = (char[])target;
                CharSequence sequence = (CharSequence)first;
                int startIndex = (Integer)second;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Returns the first position at or after startIndex that holds any delimiter char,
                // so every match has length 1. For example, delimiters [',', ';'] in "a;b" from 0
                // give Pair(1, 1).
                int position = TextSearch.indexOfAnyChar(sequence, delimiters, startIndex, false);
                if (position >= 0) {
                    Integer boxedPosition = position;
                    Integer length = 1;
                    result = new Pair(boxedPosition, length);
                }
                return result;
            }
            case 7: {
                Collator collator = (Collator)target;
                InstalledApp app = (InstalledApp)first;
                InstalledApp other = (InstalledApp)second;
                // Compares labels only, using the collator's locale ordering.
                return collator.compare(app.label, other.label);
            }
            default: {
                // Folds one context element into the running count. A job element must descend
                // from the collector's own job, and every other element must be the very instance
                // the collector holds under that key.
                SafeCollector collector = (SafeCollector)target;
                int count = (Integer)first;
                Element element = (Element)second;
                Key key = element.getKey();
                // Looks up the same key in the collector's context; the result may be null.
                Element collectElement = collector.collectContext.get(key);
                if (key == Job.Key) {
                    Job emits = (Job)collectElement;
                    Job current = (Job)element;
                    // Walks up from the emitting job through scoped parents. It stops at the
                    // expected job or at the first job that is not a ScopeCoroutine, and result stays
                    // null if the parent chain runs out.
                    while (current != null) {
                        if (current == emits || !(current instanceof ScopeCoroutine)) {
                            result = current;
                            break;
                        }
                        ScopeCoroutine scoped = (ScopeCoroutine)current;
                        ChildHandle parentHandle = (ChildHandle)ParentLinks.handleUpdater.get(scoped);
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                            continue;
                        }
                        current = null;
                    }

                    // Stopping anywhere other than the expected job means the emission came from a
                    // different coroutine, so the fold throws.
                    if (result != emits) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + emits + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }

                    // A null expected job adds nothing to the count; a matching job counts as one
                    // element.
                    if (emits != null) {
                        ++count;
                    }
                } else if (element != collectElement) {
                    // A differing non-job element sets the count to Integer.MIN_VALUE, so even
                    // 2^31 - 1 later increments leave it at -1 or below.
                    count = Integer.MIN_VALUE;
                } else {
                    ++count;
                }

                return count;
            }
        }
    }


}
