package unnamed;

public final class TaskRunner {
    public static void execute(Runnable task) {
        //x
    }
}
