/*
 * Supplies the slot contents of a library scaffold layout for one LibraryItem, with variant
 * picking the field. Variant 0 shows the title, 1 the subtitle, 2 the contributor names or
 * publisher, 3 the summary, 4 each entry, and any other variant each funding. Every variant first
 * settles the Compose changed flags for its receiver. It skips the whole body when the composer
 * allows it and the receiver is unchanged. Otherwise it passes the chosen value to content
 * together with the receiver's change bits. Variants other than 0 draw nothing when content is
 * null, and they also skip a missing subtitle or summary, blank text, or an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScaffoldSlotLambda implements TernaryFunction {
    public final int variant;
    public final LibraryItem item;
    public final SlotContent content;

    /**
     * The two constructors differ only in parameter order; both set the same three fields.
     */
    public ScaffoldSlotLambda(SlotContent content, LibraryItem item, int i) {
        this.variant = i;
        this.content = content;
        this.item = item;
    }

    public ScaffoldSlotLambda(LibraryItem item, SlotContent content, int i) {
        this.variant = i;
        this.item = item;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        String str2;
        String str3;
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.layout.a aVar = (androidx.compose.foundation.layout.a) obj;
                CoroutineContextRef coroutineContextRef = (CoroutineContextRef) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(aVar, "$this$LibraryScaffoldLayout");
                // When the caller has not settled bits 1 and 2 (mask 6), the composer decides: the
                // flag is 4 if the receiver changed and 2 if not. Example: flags 0 with an
                // unchanged receiver become 2.
                if ((intValue & 6) == 0) {
                    intValue |= coroutineContextRef.changed(aVar) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4. The body is skipped only when bits 1 and 4 are
                // set, bit 0 is clear and the composer reports skipping. Example: 18 skips, while
                // 19 or 2 do not.
                if ((intValue & 19) == 18 && coroutineContextRef.getSkipping()) {
                    coroutineContextRef.skipToGroupEnd();
                } else {
                    str = this.item.title;
                    // Only bits 1 to 3 (mask 14), the receiver's change state, are forwarded to
                    // the slot; for example, 18 & 14 gives 2.
                    Integer e = intValue & 14;
                    this.content.invoke(aVar, str, coroutineContextRef, e);
                }
                return Unit2.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.a aVar2 = (androidx.compose.foundation.layout.a) obj;
                CoroutineContextRef coroutineContextRef2 = (CoroutineContextRef) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(aVar2, "$this$LibraryScaffoldLayout");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= coroutineContextRef2.changed(aVar2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && coroutineContextRef2.getSkipping()) {
                    coroutineContextRef2.skipToGroupEnd();
                } else {
                    String str5 = this.item.subtitle;
                    SlotContent slotContent = this.content;
                    // Both content and the subtitle must be non-null; an empty subtitle still
                    // renders.
                    if (slotContent != null && str5 != null) {
                        slotContent.invoke(aVar2, str5, coroutineContextRef2, intValue2 & 14);
                    }
                }
                return Unit2.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.a aVar3 = (androidx.compose.foundation.layout.a) obj;
                CoroutineContextRef coroutineContextRef3 = (CoroutineContextRef) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(aVar3, "$this$LibraryScaffoldLayout");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= coroutineContextRef3.changed(aVar3) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && coroutineContextRef3.getSkipping()) {
                    coroutineContextRef3.skipToGroupEnd();
                } else {
                    LibraryItem libraryItem = this.item;
                    Intrinsics.checkNotNullParameter(libraryItem, "<this>");
                    ContributorList contributors = libraryItem.contributors;
                    // An empty contributor list is treated like no list at all, which sends
                    // control to the publisher fallback.
                    if (contributors.isEmpty()) {
                        contributors = null;
                    }
                    str2 = null;
                    // Names are joined with ", " after null names are dropped, so A, null, B gives
                    // "A, B". When no contributor has a name, the join yields an empty string,
                    // which is not null. The publisher is then not tried, and the blank check
                    // below renders nothing.
                    if (contributors != null) {
                        ArrayList arrayList = new ArrayList();
                        Iterator iterator = contributors.iterator();
                        while (iterator.hasNext()) {
                            String str6 = ((Contributor) iterator.next()).name;
                            if (str6 != null) {
                                arrayList.add(str6);
                            }
                        }
                        str2 = CollectionsKt.joinToString(arrayList, ", ", null, null, null, 62);
                    }
                    // without contributor names, fall back to the publisher name
                    if (str2 == null) {
                        Publisher publisher = libraryItem.publisher;
                        if (publisher != null) {
                            str2 = publisher.name;
                        } else {
                            str2 = "";
                        }
                    }
                    SlotContent slotContent2 = this.content;
                    // A blank result, including the empty string from a missing publisher, renders
                    // nothing.
                    if (slotContent2 != null && !PreconditionChecks.isBlank(str2)) {
                        slotContent2.invoke(aVar3, str2, coroutineContextRef3, intValue3 & 14);
                    }
                }
                return Unit2.INSTANCE;
            case 3:
                androidx.compose.foundation.layout.a aVar4 = (androidx.compose.foundation.layout.a) obj;
                CoroutineContextRef coroutineContextRef4 = (CoroutineContextRef) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(aVar4, "$this$LibraryScaffoldLayout");
                if ((intValue4 & 6) == 0) {
                    intValue4 |= coroutineContextRef4.changed(aVar4) ? 4 : 2;
                }
                if ((intValue4 & 19) == 18 && coroutineContextRef4.getSkipping()) {
                    coroutineContextRef4.skipToGroupEnd();
                } else {
                    str3 = this.item.summary;
                    SlotContent slotContent3 = this.content;
                    // Text made only of whitespace counts as blank, so such a summary is hidden
                    // like a missing one.
                    if (slotContent3 != null && str3 != null && !PreconditionChecks.isBlank(str3)) {
                        slotContent3.invoke(aVar4, str3, coroutineContextRef4, intValue4 & 14);
                    }
                }
                return Unit2.INSTANCE;
            case 4:
                SingletonScopeHolder scopeHolder = (SingletonScopeHolder) obj;
                CoroutineContextRef coroutineContextRef5 = (CoroutineContextRef) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scopeHolder, "$this$LibraryScaffoldLayout");
                if ((intValue5 & 6) == 0) {
                    intValue5 |= coroutineContextRef5.changed(scopeHolder) ? 4 : 2;
                }
                if ((intValue5 & 19) == 18 && coroutineContextRef5.getSkipping()) {
                    coroutineContextRef5.skipToGroupEnd();
                } else {
                    SlotContent slotContent4 = this.content;
                    if (slotContent4 != null) {
                        LibraryItem libraryItem2 = this.item;
                        // Each entry gets its own content call, in list order, and all calls use
                        // the same forwarded flags.
                        if (!libraryItem2.entries.isEmpty()) {
                            Iterator it = libraryItem2.entries.iterator();
                            while (it.hasNext()) {
                                slotContent4.invoke(scopeHolder, (LibraryEntry) it.next(), coroutineContextRef5, intValue5 & 14);
                            }
                        }
                    }
                }
                return Unit2.INSTANCE;
            default:
                SingletonScopeHolder scopeHolder2 = (SingletonScopeHolder) obj;
                CoroutineContextRef coroutineContextRef6 = (CoroutineContextRef) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scopeHolder2, "$this$LibraryScaffoldLayout");
                if ((intValue6 & 6) == 0) {
                    intValue6 |= coroutineContextRef6.changed(scopeHolder2) ? 4 : 2;
                }
                if ((intValue6 & 19) == 18 && coroutineContextRef6.getSkipping()) {
                    coroutineContextRef6.skipToGroupEnd();
                } else {
                    // The replace group brackets the funding calls, whose number varies per item.
                    // end(false) closes it on every path through this branch, including when
                    // content is null.
                    coroutineContextRef6.startReplaceGroup(-1184654083);
                    SlotContent slotContent5 = this.content;
                    if (slotContent5 != null) {
                        LibraryItem libraryItem3 = this.item;
                        if (!libraryItem3.fundings.isEmpty()) {
                            Iterator it2 = libraryItem3.fundings.iterator();
                            while (it2.hasNext()) {
                                slotContent5.invoke(scopeHolder2, (Funding) it2.next(), coroutineContextRef6, intValue6 & 14);
                            }
                        }
                    }
                    coroutineContextRef6.end(false);
                }
                return Unit2.INSTANCE;
        }
    }
}
