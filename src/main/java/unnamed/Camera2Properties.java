package unnamed;

/** Camera properties read through camera2 characteristic keys. */
public interface Camera2Properties extends CharacteristicsAccessor {
}
