package unnamed;

import java.util.Arrays;

/**
 * 字符串包装类，实现了 Descriptor 接口
 * 使用不可变对象设计模式
 */
public final class StringWrapper implements EmptyMarker {

    // 存储字符串值的字段
    public final String value;

    /**
     * 构造函数
     * @param value 要包装的字符串值
     */
    public StringWrapper(String value) {
        this.value = value;
    }

    /**
     * 重写 equals 方法
     * 比较两个 StringWrapper 对象是否相等
     * @param obj 要比较的对象
     * @return 如果两个对象相等返回 true，否则返回 false
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringWrapper)) {
            return false;
        }
        StringWrapper other = (StringWrapper) obj;
        // Equality depends only on value; two wrappers of null are equal.
        return ObjectUtils.equal(value, other.value);
    }

    /**
     * 重写 hashCode 方法
     * 生成对象的哈希码
     * @return 对象的哈希码
     */
    @Override
    public final int hashCode() {
        // Consistent with equals; a null value hashes to 31.
        return Arrays.hashCode(new Object[]{value});
    }

    // 预定义的值为 null 的包装对象
    public static final StringWrapper EMPTY = new StringWrapper(null);
}
