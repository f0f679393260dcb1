package unnamed;

public final class GeneratedSettingsMessage extends Context2 implements GeneratedMessageOwner {
   private static final GeneratedSettingsMessage DEFAULT_INSTANCE;
   private int zzd;
   private int zze;
   private NestedSettingsMessage zzh;
   private int zzj;
   private int zzk;
   private int zzn;
   private MessageList zzf = ArrayMessageList.EMPTY;
   private int zzg = -1;
   private String zzi = "";
   private IntegerList zzl = ArrayIntegerList.EMPTY;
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
      switch(var1 - 1) {
      case 0:
         var3 = (byte)1;
         break;
      case 1:
         break;
      case 2:
         Object[] var10 = new Object[]{"", "", SchemaFieldNames.FIELD_2, "", SettingItem.class, "", "", "", "", SchemaFieldNames.FIELD_9, "", SchemaFieldNames.FIELD_11, "", "", "", SchemaFieldNames.FIELD_15};
           var3 = new SchemaMessageInfo(DEFAULT_INSTANCE, "", var10);
           break;
          case 3:
         var3 = new GeneratedSettingsMessage();
         break;
      case 4:
         var3 = new MessageWrapper(24,DEFAULT_INSTANCE);
         break;
      case 5:
         var3 = DEFAULT_INSTANCE;
      }

      return var3;
   }
}
