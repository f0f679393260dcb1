/*
 * Process-wide static state shared by its users: a LinkedHashMap created lazily by
 * ServiceFactory(24) on the first getCacheMap call, plus a duplicate count, an item list and one
 * DuplicateFile.
 */
package unnamed;

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.LazyKt;

public abstract class NasMediaCache {
    // 创建缓存映射
    public static final kotlin.Lazy cacheMap = LazyKt.lazy(new ServiceFactory(24));
    public static int duplicateCount;
    public static ArrayList items;
    public static DuplicateFile duplicateFile;

    public static LinkedHashMap getCacheMap() {
        return (LinkedHashMap) cacheMap.getValue();
    }
}
