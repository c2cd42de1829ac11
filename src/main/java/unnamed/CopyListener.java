/*
 * Asked during a copy whether to go on, given current progress and its maximum.
 */
package unnamed;

public interface CopyListener {
    boolean shouldContinue(int progress, int progressMax);
}
