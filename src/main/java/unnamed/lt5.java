/*
 * Two methods, each with no arguments and no result, so any implementer must supply both.
 */
package unnamed;

/**
 * An interface of two callbacks (a() and b()) that FirmwareErrorHandler implements,
 * both doing nothing there; nothing else names it.
 */
public interface lt5 {
    void a();

    void b();
}
