/*
 * Abstract base that joins Schedulable and TimerProvider without adding any members.
 */
package unnamed;

public abstract class TimerProviderBase implements Schedulable, TimerProvider
{
}
