package unnamed

/**
 * The clipboard access the Compose text field asks for; ClipboardHelper holds the system
 * ClipboardManager it works with.
 */
interface ClipboardService
