package unnamed;

/** How a media dialog was closed: ConfirmResult, AlternateResult or CancelResult. */
public abstract class DialogResult {
}
