/*
 * Defines a message type whose one shared default instance is built and registered with Context2
 * as the class loads, and answers Context2's generic operations through a single index-driven
 * dispatch method.
 */
package unnamed;

public final class GeneratedSettingsMessage extends Context2 implements Holder {
   private static final GeneratedSettingsMessage DEFAULT_INSTANCE;
   private int zzd;
   private int zze;
   private Context2 zzh;
   private int zzj;
   private int zzk;
   private int zzn;
   private CopyableList zzf = ArrayBackedList.EMPTY;
   private int zzg = -1;
   private String zzi = "";
   private CopyableList zzl = ArrayBackedList.EMPTY;
   private String zzm = "";

   static {
      GeneratedSettingsMessage instance = new GeneratedSettingsMessage();
      DEFAULT_INSTANCE = instance;
      Context2.registerDefaultInstance(GeneratedSettingsMessage.class, instance);
   }


   // dispatches the generated message operations by their index
   @Override
   public final Object dynamicMethod(int var1, Context2 var2) {
      Object var3 = null;
      // The index is shifted down by one: 1 gives the byte 1, 2 gives null, 3 builds the field
      // layout over the default instance, 4 a new empty message, 5 a ProtoPair of 24 and the
      // default, and 6 the default itself; any other index returns null.
      switch(var1 - 1) {
      case 0:
         var3 = (byte)1;
         break;
      case 1:
         break;
      case 2:
         Object[] var10 = new Object[]{"", "", FieldInfo.VERIFIER, "", Context2.class, "", "", "", "", FieldInfo.VERIFIER, "", FieldInfo.VERIFIER, "", "", "", FieldInfo.VERIFIER};
           var3 = new ProtoReflection(DEFAULT_INSTANCE, "", var10);
           break;
          case 3:
         var3 = new GeneratedSettingsMessage();
         break;
      case 4:
         var3 = new ProtoPair(24,DEFAULT_INSTANCE);
         break;
      case 5:
         var3 = DEFAULT_INSTANCE;
      }

      return var3;
   }
}
