package unnamed

/**
 * The clipboard access the Compose text field asks for; ClipboardHelper holds the system
 * ClipboardManager it works with. Reached by no code in the tree.
 */
interface ClipboardService
