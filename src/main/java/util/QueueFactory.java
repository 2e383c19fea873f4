package util;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public final class QueueFactory {
    private QueueFactory() {
    }

    /** A thread-safe queue that holds at most capacity items; offers beyond it are refused. */
    public static Queue createQueue(int capacity) {
        return new ArrayBlockingQueue(capacity);
    }
}
