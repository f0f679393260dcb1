package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class NasMediaCache {
    // 创建缓存映射
    public static final Lazy2 cacheMap = LazyKt.lazy(new ServiceFactory(24));
    /**
     * Shared static state; no synchronization is shown for these fields.
     */
    public static int duplicateCount;
    public static ArrayList items;
    public static NasMedia.DuplicateFile duplicateFile;

    public static LinkedHashMap getCacheMap() {
        return (LinkedHashMap) cacheMap.getValue();
    }
}
