/*
 * Serializable GenericArrayType whose component type is canonicalized once at construction.
 * Equality with any GenericArrayType goes through TypeUtils.equal, hashCode uses only the
 * component, and toString appends [] to it.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    private static final long serialVersionUID = 0L;
    public final Type componentType;
    public GenericArrayTypeImpl(Type type) {
        // A null component is rejected before canonicalizing.
        Objects.requireNonNull(type);
        this.componentType = TypeUtils.canonicalize(type);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeUtils.equal(this, (GenericArrayType) obj);
    }

    public final Type getGenericComponentType() {
        return this.componentType;
    }

    public final int hashCode() {
        return this.componentType.hashCode();
    }

    public final String toString() {
        return TypeUtils.typeToString(this.componentType) + "[]";
    }
}
