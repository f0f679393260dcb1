/*
 * Enumerates three input modes that callers can choose between.
 */
package unnamed;

/**
 * 输入模式枚举
 */
public enum InputMode {
    Default,
    UserInput,
    PreventUserInput
}
