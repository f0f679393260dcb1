/*
 * Open-addressing map from int keys to objects that keeps one control byte per slot in the packed
 * long metadata array, alongside parallel keys and values arrays. find and remove hash a key,
 * split the hash into a probe start (hash1) and a 7-bit tag (hash2), and scan eight control bytes
 * at a time. put relies on find to locate or claim a slot, then stores the key and value there.
 * Control byte 128 marks empty, 254 deleted, 255 the end marker at index capacity, and values
 * below 128 hold a live tag. growthLeft counts how many empty slots may still be taken before find
 * must rehash in place or grow through initializeStorage.
 */
package unnamed;

public final class IntObjectTable extends AbstractIntObjectMap {
    /**
     * Empty slots that may still be claimed before find rehashes or grows; claiming a deleted
     * (254) slot leaves it unchanged, and remove never raises it.
     */
    public int growthLeft;

    public IntObjectTable(int capacity) {
        metadata = ScatterSizeUtil.EMPTY_GROUP;
        keys = IntArrays.EMPTY;
        values = ObjectArrays.EMPTY;
        // A negative requested size is rejected before any storage is allocated.
        if (capacity < 0) {
            ArgumentErrors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // The requested element count goes through ScatterSizeUtil.unloadedCapacity before the
        // storage is sized.
        initializeStorage(ScatterSizeUtil.unloadedCapacity(capacity));
    }

    public IntObjectTable() {
        // Uses a requested capacity of 6.
        this(6);
    }

    public final void clear() {
        size = 0;
        long[] metadata = this.metadata;
        // The shared empty group is left untouched; only real tables are refilled.
        if (metadata != ScatterSizeUtil.EMPTY_GROUP) {
            // Every word gets the same fill that initializeStorage uses, then the byte at index
            // capacity is set back to 255 so the end marker survives.
            ArrayHelpers.fill(metadata, -9187201950435737472L);
            long[] current = this.metadata;
            int capacity = this.capacity;
            int index = capacity >> 3;
            long word = current[index];
            long mask = 255L << ((capacity & 7) << 3);
            current[index] = word & ~mask | mask;
        }
        // Values are nulled so the table drops its references; keys stay as they are because their
        // control bytes now read as empty.
        Object[] values = this.values;
        ArrayHelpers.fillRange(0, this.capacity, null, values);
        // With size now 0, growthLeft returns to the full loaded capacity.
        growthLeft = ScatterSizeUtil.loadedCapacity(this.capacity) - size;
    }

    // Returns the slot of the key, claiming a new slot (and growing or rehashing) when absent
    public final int find(int key) {
        // Scrambles the key, then folds the low half into the high half. hash1 (the upper 25 bits)
        // picks the probe start, and hash2 (the low 7 bits) is the tag stored in the control byte.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int hash1 = spread >>> 7;
        int hash2 = spread & 0x7f;
        int capacity = this.capacity;
        // Offsets are wrapped with & capacity throughout, so probing cycles within the table.
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            int groupShift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> groupShift;
            // Loads the eight control bytes starting at probeOffset, which may span two words. For
            // probeOffset 13, groupIndex is 1 and groupShift is 40: low holds slots 13 to 15, and
            // the next word shifted left by 24 supplies slots 16 to 20. When groupShift is 0 the
            // sign mask is 0. This matters because Java reduces a shift by 64 to a shift by 0,
            // which would otherwise OR in the whole next word.
            long group = metadata[groupIndex + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            long hashByte = hash2;
            long compared = group ^ hashByte * 72340172838076673L;
            // XOR with hash2 copied into every byte zeroes the bytes equal to the tag, and the
            // subtract-and-mask expression sets the high bit of those zero bytes. It can also flag
            // a byte next to a real match, so every candidate is confirmed by comparing the stored
            // key.
            for (long matches = ~compared & compared - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                // The lowest flagged bit divided by 8 is the byte position within the group;
                // matches &= matches - 1 then drops it so the next candidate is tried.
                int slot = probeOffset + (Long.numberOfTrailingZeros(matches) >> 3) & capacity;
                if (this.keys[slot] == key) {
                    return slot;
                }
            }
            // A group holding an empty byte (high bit set, bit 1 clear, so 128 qualifies but 254
            // and 255 do not) means the key is absent from the probe path, so a slot is claimed.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The claimed slot is the first empty or deleted one on the key's probe path, not
                // necessarily in this group.
                int index = findFirstAvailableSlot(hash1);
                int emptyDecrement;
                // Growth is needed only when no empty slots remain and the chosen slot is not a
                // deleted one, since reusing a deleted slot does not consume growthLeft.
                if (this.growthLeft == 0 && (this.metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // Tables larger than 8 whose size is at most 25/32 of capacity are rehashed in
                    // place to reclaim deleted slots; otherwise the table grows. For capacity 15,
                    // size 11 (352 ≤ 375) rehashes while size 12 (384) grows; capacity 7 always
                    // grows.
                    if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                        // Rehash in place, dropping deleted slots
                        long[] table = this.metadata;
                        int tableCapacity = this.capacity;
                        int[] keys = this.keys;
                        Object[] values = this.values;
                        int groupCount = tableCapacity + 7 >> 3;
                        for (int g = 0; g < groupCount; g++) {
                            long special = table[g] & 0x8080808080808080L;
                            // Rewrites every control byte in one pass: bytes with the high bit set
                            // (empty, deleted, end marker) become 128 and live bytes become 254.
                            // After this, 254 flags entries still waiting to be placed.
                            table[g] = 0xfefefefefefefefeL & ~special + (special >>> 7);
                        }
                        int lastIndex = ArrayHelpers.lastIndex(table);
                        int beforeLast = lastIndex - 1;
                        // Restores the end marker (255) in the top byte of the second-to-last
                        // word, then copies word 0 into the last word so the cloned bytes match.
                        table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        table[lastIndex] = table[0];
                        int slot = 0;
                        while (slot != tableCapacity) {
                            int word = slot >> 3;
                            long wordValue = table[word];
                            int shift = (slot & 7) << 3;
                            long control = wordValue >> shift & 0xffL;
                            // Only slots still at 254 need placement; empty slots and entries
                            // already placed are skipped.
                            if (control == 128L || control != 254L) {
                                slot++;
                                continue;
                            }
                            int slotHash = Integer.hashCode(keys[slot]) * -862048943;
                            int slotSpread = slotHash ^ slotHash << 16;
                            int slotHash1 = slotSpread >>> 7;
                            // During this pass findFirstAvailableSlot may return either an empty
                            // slot or another pending 254 slot.
                            int target = findFirstAvailableSlot(slotHash1);
                            int start = slotHash1 & tableCapacity;
                            // If the target falls in the same eight-slot probe group as the
                            // current slot, measured from the probe start, the entry stays put and
                            // just gets its tag back.
                            if ((target - start & tableCapacity) / 8 == (slot - start & tableCapacity) / 8) {
                                table[word] = (long) (slotSpread & 0x7f) << shift | ~(255L << shift) & table[word];
                                // The tag write above skipped the mirror write, so the last word
                                // is rebuilt from word 0 with a 128 top byte.
                                table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetValue = table[targetWord];
                            int targetShift = (target & 7) << 3;
                            // An empty target receives the entry, and the old slot becomes empty.
                            if ((targetValue >> targetShift & 0xffL) == 128L) {
                                table[targetWord] = ~(255L << targetShift) & targetValue | (long) (slotSpread & 0x7f) << targetShift;
                                table[word] = table[word] & ~(255L << shift) | 128L << shift;
                                keys[target] = keys[slot];
                                keys[slot] = 0;
                                values[target] = values[slot];
                                values[slot] = null;
                            } else {
                                // A pending target is swapped with the current entry.
                                table[targetWord] = (long) (slotSpread & 0x7f) << targetShift | ~(255L << targetShift) & targetValue;
                                int swappedKey = keys[target];
                                keys[target] = keys[slot];
                                keys[slot] = swappedKey;
                                Object swappedValue = values[target];
                                values[target] = values[slot];
                                values[slot] = swappedValue;
                                // Decrementing slot makes the swapped-in entry be processed at
                                // this same index on the next pass.
                                slot--;
                            }
                            table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            slot++;
                        }
                        emptyDecrement = 1;
                        // Deleted slots are gone now, so growthLeft is recomputed from the loaded
                        // capacity and the unchanged size.
                        this.growthLeft = ScatterSizeUtil.loadedCapacity(this.capacity) - this.size;
                    } else {
                        emptyDecrement = 1;
                        // initializeStorage computes growthLeft against the old size, so the
                        // reinserted entries below need no further bookkeeping.
                        int newCapacity = ScatterSizeUtil.nextCapacity(this.capacity);
                        long[] oldMetadata = this.metadata;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        initializeStorage(newCapacity);
                        long[] newMetadata = this.metadata;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int resizedCapacity = this.capacity;
                        for (int i = 0; i < oldCapacity; i++) {
                            // Only live slots (control byte below 128) are copied; deleted and
                            // empty ones are dropped.
                            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[i];
                                int keyHash = Integer.hashCode(oldKey) * -862048943;
                                int keySpread = keyHash ^ keyHash << 16;
                                int target = findFirstAvailableSlot(keySpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                // Writes the tag and the same word to its mirror index. For
                                // capacity 15, slot 2 gives (2 - 7 & 15) + 7 = 18, word 2, the
                                // trailing cloned word, while slot 7 gives 7, word 0, its own
                                // word.
                                newMetadata[(target - 7 & resizedCapacity) + (resizedCapacity & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift)
                                        | (long) (keySpread & 0x7f) << targetShift;
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[i];
                            }
                        }
                    }
                    // The storage has changed, so the slot is looked up again in the new layout.
                    index = findFirstAvailableSlot(hash1);
                } else {
                    emptyDecrement = 1;
                }
                // size grows here because reaching this point always inserts; the caller must then
                // write the key and value into the returned slot.
                this.size++;
                int growthLeft = this.growthLeft;
                long[] current = this.metadata;
                int word = index >> 3;
                long wordValue = current[word];
                int shift = (index & 7) << 3;
                // growthLeft drops only when an empty slot (128) is taken; a reused deleted slot
                // leaves it unchanged.
                this.growthLeft = growthLeft - ((wordValue >> shift & 0xffL) != 128L ? 0 : emptyDecrement);
                int finalCapacity = this.capacity;
                // Stores hash2 in the slot's control byte and in its mirrored copy, using the same
                // index arithmetic as the growth path.
                current[(index - 7 & finalCapacity) + (finalCapacity & 7) >> 3] = current[word] = wordValue & ~(255L << shift) | hashByte << shift;
                return index;
            }
            // The step grows by 8 each round, so successive offsets move by 8, then 16, then 24
            // slots.
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    /**
     * Follows the same probe sequence as find and returns the first slot whose control byte has
     * the high bit set and bit 0 clear. That covers empty (128) and deleted (254) but not the end
     * marker (255). It keeps looping until such a byte is found.
     */
    public final int findFirstAvailableSlot(int hash1) {
        int capacity = this.capacity;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            int groupShift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> groupShift;
            long group = metadata[groupIndex + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & capacity;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    public final void initializeStorage(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            // Positive requests are normalized and raised to at least 7; zero or less selects the
            // shared empty group.
            newCapacity = Math.max(7, ScatterSizeUtil.normalizeCapacity(capacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = ScatterSizeUtil.EMPTY_GROUP;
        } else {
            // Allocates one control byte per slot plus room for the end marker and a cloned group,
            // rounded to whole words: capacity 7 gives 2 words, capacity 15 gives 3.
            metadata = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayHelpers.fill(metadata, -9187201950435737472L);
        }
        this.metadata = metadata;
        // Writes 255 at index capacity as the end marker, which findFirstAvailableSlot never
        // selects.
        int index = newCapacity >> 3;
        long word = metadata[index];
        long mask = 255L << ((newCapacity & 7) << 3);
        metadata[index] = word & ~mask | mask;
        // growthLeft subtracts the current size, which is how the grow path in find accounts for
        // the entries it is about to reinsert.
        growthLeft = ScatterSizeUtil.loadedCapacity(this.capacity) - size;
        keys = new int[newCapacity];
        values = new Object[newCapacity];
    }

    /**
     * Probes exactly like find but never claims a slot; returns the removed value, or null when
     * the key is absent.
     */
    public final Object remove(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int hash2 = spread & 0x7f;
        int capacity = this.capacity;
        int probeOffset = spread >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            int groupShift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> groupShift;
            long group = metadata[groupIndex + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            long compared = hash2 * 72340172838076673L ^ group;
            long matches = ~compared & compared - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & capacity;
                    if (keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // With no match and no empty byte in this group, the search moves to the next
                    // group; an empty byte means the key is absent and index becomes -1.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & capacity;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    // The slot becomes 254 rather than 128 so later probes continue past it;
                    // growthLeft is not raised, so deleted slots keep counting until an in-place
                    // rehash.
                    size--;
                    long[] current = this.metadata;
                    int currentCapacity = this.capacity;
                    int word = index >> 3;
                    int shift = (index & 7) << 3;
                    // Mark the slot as deleted
                    current[(index - 7 & currentCapacity) + (currentCapacity & 7) >> 3] = current[word] = current[word] & ~(255L << shift) | 254L << shift;
                    // Returns the previous value and drops the reference; the key stays in keys,
                    // but its deleted control byte hides it.
                    Object[] values = this.values;
                    Object value = values[index];
                    values[index] = null;
                    return value;
                }
                return null;
            }
        }
    }

    /**
     * Overwrites the value for an existing key, or fills the slot that find just claimed for a new
     * one.
     */
    public final void put(int key, Object value) {
        int index = find(key);
        keys[index] = key;
        values[index] = value;
    }
}
