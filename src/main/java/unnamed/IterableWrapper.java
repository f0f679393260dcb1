package unnamed;

import java.util.Iterator;

/**
 * 可迭代包装类，实现了 Iterable 和 CursorSource 接口。
 * 根据类型（kind）为不同的数据源创建迭代器。
 */
public final class IterableWrapper implements Iterable, CursorSource {

    public final int kind; // 数据源的类型标识
    public final Object source; // 数据源对象

    /**
     * 构造函数
     * @param kind 数据源的类型标识
     * @param source 数据源对象
     */
    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * 实现 Iterable 接口的 iterator 方法，根据 kind 类型返回不同的迭代器实现。
     * @return 返回一个针对不同类型数据源的迭代器
     */
    @Override
    public Iterator iterator() {
        // 根据 kind 类型选择不同的迭代器实现
        switch(this.kind) {
            case 0:
                // 对于 kind = 0 的情况，遍历数据源中的对象数组
                return new CountedIterator(LongEquality.asList((Object[]) ((ArrayHolder)this.source).items));
            default:
                // 对于其他类型的 kind，使用特定的迭代器处理
                return new ElementSourceIterator((ElementSource)this.source);
        }
    }
}
