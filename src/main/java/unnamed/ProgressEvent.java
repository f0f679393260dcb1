/*
 * Event that carries an int progress, which is also passed boxed to AppEvent as its value.
 */
package unnamed;

/** The backup's progress (the percentage shown in its notification), as the backup listeners get it. */
public final class ProgressEvent extends AppEvent {
    public final int progress;

    public ProgressEvent(int progress) {
        super(Integer.valueOf(progress));
        this.progress = progress;
    }
}
