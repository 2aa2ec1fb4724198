/*
 * Lists the stages in order from INITIALIZE to FINISHED, and the three run reasons.
 */
package unnamed;

/**
 * The stages and run reasons of Glide's DecodeJob, whose own enums are private.
 */
public class DecodeJob {
    public enum Stage { INITIALIZE, RESOURCE_CACHE, DATA_CACHE, SOURCE, FINISHED }

    public enum RunReason { INITIALIZE, SWITCH_TO_SOURCE_SERVICE, DECODE_DATA }
}
