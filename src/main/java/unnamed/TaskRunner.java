/*
 * Each call starts a new, unpooled thread named TaskRunner to run the task.
 */
package unnamed;

public final class TaskRunner {
    public static void execute(Runnable task) {
        new Thread(task, "TaskRunner").start();
    }
}
