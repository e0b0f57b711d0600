/*
 * Interface for running a Task2, a callback that yields an untyped result.
 */
package async.task;

public interface TaskRunner {
    Object run(Task2 task);

    interface Task2 {
        Object execute();
    }
}
