/*
 * Immutable key that pairs a class with a boolean, so one class can give two distinct entries in a
 * hash-based lookup.
 */
package unnamed;

public final class ClassFlagKey {
   public final Class type;
   public final boolean flag;

   public ClassFlagKey(Class type, boolean flag) {
      this.type = type;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ClassFlagKey) {
         ClassFlagKey key = (ClassFlagKey)other;
         if (key.type.equals(this.type) && key.flag == this.flag) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Multiplies the class hash with 1000003 and XORs in the flag's Boolean hash, so keys that
      // are equal always hash alike.
      int hash = (this.type.hashCode() ^ 1000003) * 1000003;
      return Boolean.valueOf(this.flag).hashCode() ^ hash;
   }
}
