package unnamed;

/**
 * Sticky event posted by WXEntryActivity when the mini-program share succeeded.
 */
public class ShareResultEvent {
}
