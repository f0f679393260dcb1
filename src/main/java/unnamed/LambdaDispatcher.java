/*
 * Packs many small two-argument functions into one SuspendFunction class: invoke(a, b) picks a
 * branch by the kind fixed at construction and casts both arguments to the types that branch
 * expects. The branches build a License from JSON, compute offsets, join strings, run composable
 * bodies that either emit content or skip their group, merge coroutine context elements, and turn
 * values into lists for serializers. Any kind outside 0 to 28 falls through to encoding list b
 * item by item. Every throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import com.velveza.aifoto.plus.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

public final class LambdaDispatcher implements SuspendFunction {
	/**
	 * Chooses the branch in invoke; it never changes after construction, so each instance always
	 * runs the same function.
	 */
	public final int kind;

	public LambdaDispatcher(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object a, Object b) {
		try {
			switch (this.kind) {
				case 0: {
					JSONObject obj = (JSONObject)a;
					String key = (String)b;
					Intrinsics.checkNotNullParameter(obj, "$this$forEachObject");
					Intrinsics.checkNotNullParameter(key, "key");
					// getString fails with a JSONException when "name" is absent, while the
					// optString calls below return a default instead of failing.
					String string = obj.getString("name");
					Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
					String optString = obj.optString("url");
					String optString2 = obj.optString("year");
					String optString3 = obj.optString("spdxId");
					String optString4 = obj.optString("content");
					// The key passed as b becomes the License's last field.
					return new License(string, optString, optString2, optString3, optString4, key);
				}
				case 1: {
					// The factor before the width is 2 for any direction other than Ltr and 0 for
					// Ltr. For a = 10 this gives round(2 * 5.0) = 10 in the first case and 0 for
					// Ltr.
					return Math.round((1 + ((Paint2)b != Paint2.Ltr ? -1.0f * -1 : -1.0f)) * (((Integer)a).intValue() / 2.0f));
				}
				case 2: {
					String string2 = (String)a;
					CallbackBase callbackBase = (CallbackBase)b;
					Intrinsics.checkNotNullParameter(string2, "acc");
					Intrinsics.checkNotNullParameter(callbackBase, "element");
					// Fold step: the first element gives its own string, and later ones are
					// appended after ", ", so elements x and y join to "x, y".
					return string2.length() == 0 ? callbackBase.toString() : string2 + ", " + callbackBase;
				}
				case 3: {
					CoroutineContextRef composer = (CoroutineContextRef)a;
					int n = (Integer)b;
					// The low two bits of n decide through shouldExecute whether the body runs;
					// otherwise skipToGroupEnd skips the whole group.
					if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
						ImageComposable.image(PainterResources.painterResource(R.drawable.ic_menu_back, composer, 54), null, 0L, composer, 48, 12);
					} else {
						composer.skipToGroupEnd();
					}
					return Unit2.INSTANCE;
				}
				case 4: {
					CoroutineContextRef composer = (CoroutineContextRef)a;
					int n = (Integer)b;
					// This branch has no body; it only skips the group when shouldExecute is
					// false.
					if (!composer.shouldExecute(n & 1, (n & 3) != 2)) {
						composer.skipToGroupEnd();
					}
					return Unit2.INSTANCE;
				}
				case 5: {
					CoroutineContextRef composer = (CoroutineContextRef)a;
					int n = (Integer)b;
					if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
						Object object;
						// The ServiceFactory is created only when nothing is remembered yet, and
						// it is stored so that later passes reuse the same object.
						if ((object = composer.rememberedValue()) == ComposerDefaults.EMPTY) {
							object = new ServiceFactory(20);
							composer.updateRememberedValue(object);
						}
						ComputationHelper.run((Computation)object, null, null, composer, 6, 6);
					} else {
						composer.skipToGroupEnd();
					}
					return Unit2.INSTANCE;
				}
				case 6: {
					CoroutineContextRef composer = (CoroutineContextRef)a;
					int n = (Integer)b;
					if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
						TextHelper.text(null, null, null, null, null, 0, 0L, 0L, null, Palette.DEFAULT_COLOR, composer, 805306368, 511);
					} else {
						composer.skipToGroupEnd();
					}
					return Unit2.INSTANCE;
				}
				case 7: {
					CoroutineContextRef composer = (CoroutineContextRef)a;
					int n = (Integer)b;
					if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
						IconHelper.icon(0, Palette.DEFAULT_TINT, composer, 48, 1);
					} else {
						composer.skipToGroupEnd();
					}
					return Unit2.INSTANCE;
				}
				case 8: {
					ContextElement contextElement = (ContextElement)a;
					CallbackBase contextElement2 = (CallbackBase)b;
					Intrinsics.checkNotNullParameter(contextElement, "acc");
					Intrinsics.checkNotNullParameter(contextElement2, "element");
					// Strips the element's key from acc; when nothing is left, the element alone
					// is the merged result.
					ContextElement minusKey = contextElement.minusKeyFor(contextElement2.getKey());
					EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
					if (minusKey == empty) {
						return contextElement2;
					}
					// Any entry under MainDispatcher.KEY is taken out and becomes the first part
					// of the outer CombinedContext, with the new element and the rest inside it.
					ContinuationCallback continuationCallback = (ContinuationCallback)minusKey.interceptContinuation(MainDispatcher.KEY);
					if (continuationCallback == null) {
						return new CombinedContext(contextElement2, minusKey);
					}
					ContextElement minusKey2 = minusKey.minusKeyFor(MainDispatcher.KEY);
					if (minusKey2 == empty) {
						return new CombinedContext(continuationCallback, contextElement2);
					}
					ContextElement contextElement3 = new CombinedContext(contextElement2, minusKey2);
					return new CombinedContext(continuationCallback, contextElement3);
				}
				case 9: {
					((Boolean)a).booleanValue();
					CallbackBase callbackBase = (CallbackBase)b;
					return a;
				}
				case 10: {
					return ((ContextElement)a).plusElement((CallbackBase)b);
				}
				case 11: {
					return ((ContextElement)a).plusElement((CallbackBase)b);
				}
				case 12: {
					DataStoreRequest dataStoreRequest = (DataStoreRequest)a;
					Throwable throwable = (Throwable)b;
					Intrinsics.checkNotNullParameter(dataStoreRequest, "msg");
					// The deferred always ends in failure: it gets the given throwable, or a new
					// CancellationException when that is null.
					dataStoreRequest.deferred.completeExceptionally(throwable != null ? throwable : new CancellationException("DataStore scope was cancelled before updateData could complete"));
					return Unit2.INSTANCE;
				}
				case 13: {
					// Returns a two-item list of the range's first and last values.
					return CollectionUtils.toList(new Integer[]{((Owner)b).range.first(), ((Owner)b).range.last()});
				}
				case 14: {
					Map map = ((MapProvider)b).getMap();
					// An empty map becomes null, so callers get null rather than an empty map.
					Map map2 = map.isEmpty() ? null : map;
					return map2;
				}
				case 15: {
					// Cases 15 to 18 are identical: they require both pairs to be non-null and
					// always return true.
					Intrinsics.checkNotNullParameter((Object)((Pair2)a), "<unused var>");
					Intrinsics.checkNotNullParameter((Object)((Pair2)b), "<unused var>");
					return Boolean.TRUE;
				}
				case 16: {
					Intrinsics.checkNotNullParameter((Object)((Pair2)a), "<unused var>");
					Intrinsics.checkNotNullParameter((Object)((Pair2)b), "<unused var>");
					return Boolean.TRUE;
				}
				case 17: {
					Intrinsics.checkNotNullParameter((Object)((Pair2)a), "<unused var>");
					Intrinsics.checkNotNullParameter((Object)((Pair2)b), "<unused var>");
					return Boolean.TRUE;
				}
				case 18: {
					Intrinsics.checkNotNullParameter((Object)((Pair2)a), "<unused var>");
					Intrinsics.checkNotNullParameter((Object)((Pair2)b), "<unused var>");
					return Boolean.TRUE;
				}
				case 19: {
					CallbackBase callbackBase = (CallbackBase)b;
					// Ignores b and adds one to a; for example, a = 3 gives 4.
					return (Integer)a + 1;
				}
				case 20: {
					MapEntryState entryHolder = (MapEntryState)b;
					Map customMutableObjectMap = entryHolder.map;
					ObjectMap objectMap = entryHolder.table;
					Object[] objectKeys = objectMap.keys;
					Object[] objectValues = objectMap.values;
					long[] metadata = objectMap.control;
					// n is the index of the last control word, so groups 0 to n are visited.
					int n = metadata.length - 2;
					// Scan the control words group by group; a byte below 0x80 marks an occupied slot.
					if (n >= 0) {
						int n2 = 0;
						do {
							long l = metadata[n2];
							// A group is skipped only when every one of its bytes has the high bit
							// set and the low bit clear, so no byte in it can mark an occupied
							// slot.
							if ((~l << 7 & l & 0x8080808080808080L) != 0x8080808080808080L) {
								// Gives 8 for every group before the last. For the last group (n2
								// == n), ~0 >>> 31 is 1, so only 7 bytes are checked.
								int n3 = 8 - (~(n2 - n) >>> 31);
								for (int i = 0; i < n3; ++i) {
									// The low byte holds this slot's control value. Slot index =
									// group * 8 + byte position, so group 2, byte 3 gives slot 19.
									if ((0xFFL & l) < 128L) {
										int n4 = (n2 << 3) + i;
										Object object = objectKeys[n4];
										WebArchive webArchive = (WebArchive)objectValues[n4];
										Map map3 = webArchive.getMap();
										// An empty inner map removes the key from the target map;
										// otherwise the key is set to the new inner map.
										if (map3.isEmpty()) {
											customMutableObjectMap.remove(object);
										} else {
											customMutableObjectMap.put(object, map3);
										}
									}
									l >>= 8;
								}
								// Only the shorter last group has n3 below 8, so the scan stops
								// after it.
								if (n3 != 8) break;
							}
							if (n2 == n) break;
							++n2;
						} while (true);
					}
					// An empty result map is returned as null, as in case 14.
					return customMutableObjectMap.isEmpty() ? null : customMutableObjectMap;
				}
				case 21: {
					return b;
				}
				case 22: {
					// Key first, then the value encoded with the string serializer under context
					// a.
					return CollectionUtils.listOf(new Object[]{((DataSource)b).key, SerializationHelper.encode(((DataSource)b).value, SerializationHelper.STRING_SERIALIZER, (SerializationContext)a)});
				}
				case 23: {
					return ((ValueBox)b).value;
				}
				case 24: {
					return CollectionUtils.listOf(new Float[]{((FloatPair)b).first, ((FloatPair)b).second});
				}
				case 25: {
					long l = ((TextIndent)b).firstLine;
					// Wraps each of the two indents in a LongWrapper and encodes it, giving the
					// list [firstLine, restLine].
					return CollectionUtils.listOf(new Object[]{SerializationHelper.encode(new LongWrapper(l), SerializationHelper.LONG_SERIALIZER, (SerializationContext)a), SerializationHelper.encode(new LongWrapper(l = ((TextIndent)b).restLine), SerializationHelper.LONG_SERIALIZER, (SerializationContext)a)});
				}
				case 26: {
					return ((FontStyle)b).value;
				}
				case 27: {
					return CollectionUtils.listOf(new Object[]{((Cancellation)b).id, SerializationHelper.encode(((Cancellation)b).value, SerializationHelper.CANCELLATION_SERIALIZER, (SerializationContext)a)});
				}
				case 28: {
					return ((ValueHolder)b).value;
				}
			}
			// Fallback for any other kind: b must be a List. Each item is encoded with
			// ITEM_SERIALIZER in order, into a list sized up front.
			List list = (List)b;
			ArrayList<Object> arrayList = new ArrayList<Object>(list.size());
			int n = 0;
			int n5 = list.size();
			while (n < n5) {
				arrayList.add((Object)SerializationHelper.encode((Wrapper)list.get(n), SerializationHelper.ITEM_SERIALIZER, (SerializationContext)a));
				++n;
			}
			return arrayList;
		}
		catch (Throwable throwable2) {
			throw sneakyThrow(throwable2);
		}
	}

	// Rethrows checked exceptions (e.g. JSONException) without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
