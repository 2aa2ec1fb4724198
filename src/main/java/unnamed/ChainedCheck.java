/*
 * Links checks into a singly linked chain through next; each method defers to the next check and,
 * at the end of the chain where next is null, answers true or does nothing.
 */
package unnamed;

/**
 * A check in a chain: what a check does not decide itself is asked of the next one.
 */
public class ChainedCheck {
    public final ChainedCheck next;

    public ChainedCheck(ChainedCheck next) {
        this.next = next;
    }

    /**
     * Example: a chain of two plain ChainedChecks returns true from the second one, which has no
     * next.
     */
    public boolean hasEnoughFiles() {
        return next == null || next.hasEnoughFiles();
    }

    public void markActive(boolean result) {
        if (next != null) {
            next.markActive(result);
        }
    }

    public boolean isExpired() {
        return next == null || next.isExpired();
    }
}
