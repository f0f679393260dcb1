/*
 * A ParameterizedType value built from an owner type, a raw class and type arguments, each
 * canonicalized through Gson's type helpers at construction. Equality uses Gson's type comparison,
 * so it can match other ParameterizedType implementations. The hash combines owner, arguments and
 * raw type with XOR, and null owners are allowed. The argument array is cloned on the way in and
 * on the way out.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.$Gson$Preconditions;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Class<?> cls, Type... typeArgumentArr) {
        Objects.requireNonNull(cls);
        // A non-static nested class needs its enclosing type as owner; top-level and static nested
        // classes may pass null.
        if (type == null && !Modifier.isStatic(cls.getModifiers()) && cls.getDeclaringClass() != null) {
            throw new IllegalArgumentException("Must specify owner type for " + cls);
        }
        this.ownerType = type == null ? null : $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.canonicalize(cls);
        // The array is cloned before it is canonicalized in place, so the caller's array stays
        // unchanged.
        Type[] typeArr = (Type[]) typeArgumentArr.clone();
        this.typeArguments = typeArr;
        int length = typeArr.length;
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            // Primitive classes such as int.class are rejected as type arguments; checkArgument
            // throws on them.
            $Gson$Preconditions.checkArgument(!(this.typeArguments[i] instanceof Class) || !((Class<?>) this.typeArguments[i]).isPrimitive());
            Type[] typeArr2 = this.typeArguments;
            typeArr2[i] = $Gson$Types.canonicalize(typeArr2[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            return $Gson$Types.equals(this, (ParameterizedType) obj);
        }
        return false;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        Type type = this.ownerType;
        // A null owner contributes 0 to the XOR.
        return (type != null ? type.hashCode() : 0) ^ Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        // With no arguments only the raw type is printed. Otherwise, for example, List with String
        // prints as java.util.List<java.lang.String>.
        if (length == 0) {
            return $Gson$Types.typeToString(type);
        }
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append($Gson$Types.typeToString(type));
        sb.append("<");
        sb.append($Gson$Types.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append($Gson$Types.typeToString(typeArr[i]));
        }
        return sb.append(">").toString();
    }
}
