/*
 * Posts Runnables to an Android Handler while keeping each pending one in a lock-guarded doubly
 * linked list headed by a sentinel node. Each post wraps the task in a QueueNode, and the node's
 * CancellableTask is what the Handler receives. When that wrapper runs, it first unlinks its node
 * and then runs the task. The wrapper holds both task and node only weakly, so it is the list,
 * reachable from this object, that keeps pending tasks alive.
 */
package util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockedHandler {

    public static class CancellableTask implements Runnable {

        private final WeakReference<Runnable> taskRef;
        private final WeakReference<QueueNode> nodeRef;

        public CancellableTask(WeakReference<Runnable> task, WeakReference<QueueNode> node) {
            taskRef = task;
            nodeRef = node;
        }

        @Override
        public void run() {
            // Both references are read at run time, and a cleared one is skipped rather than
            // failing.
            final Runnable task = taskRef.get();
            final QueueNode node = nodeRef.get();

            //删除节点
            if (node != null) {
                // Unlinking first drops the list's strong hold on the task before the task
                // executes.
                node.remove();
            }

            //run
            if (task != null) {
                task.run();
            }
        }
    }

    private static class QueueNode {

        /**
         * These strong references keep the task and its wrapper reachable while the node is
         * linked.
         */
        private final Runnable task;
        private final CancellableTask handle;
        private Lock lock;

        private QueueNode next;
        private QueueNode prev;

        public QueueNode(Lock lock, Runnable task) {
            this.task = task;
            this.lock = lock;
            this.handle = new CancellableTask(
                    new WeakReference<>(task),
                    new WeakReference<>(this)
            );
        }

        /**
         * Links newNode directly after this node; it is called on the sentinel, so the newest task
         * sits at the front.
         */
        void insertAfter(QueueNode newNode) {
            lock.lock();
            try {
                if (this.next != null) {
                    this.next.prev = newNode;
                }
                newNode.next = this.next;
                this.next = newNode;
                newNode.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * On a node that is already unlinked both links are null, so the call changes nothing;
         * either way it returns the node's wrapper.
         */
        CancellableTask remove() {
            lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }
                if (this.next != null) {
                    this.next.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } finally {
                lock.unlock();
            }
            return this.handle;
        }
    }

    private static class CallbackHandler extends Handler {

        final WeakReference<Callback> callbackRef = null;

        CallbackHandler() {
        }

        CallbackHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (callbackRef == null) {
                return;
            }

            final Callback c = callbackRef.get();
            if (c == null) {
                return;
            }
            c.handleMessage(msg);
        }
    }

    private final CallbackHandler handler;
    private final QueueNode sentinel;
    /**
     * One lock is shared by the sentinel and every node, so all list edits are serialized.
     */
    private Lock lock = new ReentrantLock();

    public LockedHandler() {
        sentinel = new QueueNode(lock, null);
        // Handler's no-argument constructor binds to the calling thread's Looper.
        handler = new CallbackHandler();
    }

    public final boolean post(Runnable task) {
        final CancellableTask t = enqueue(task);
        return handler.post(t);
    }

    public final boolean postDelayed(Runnable task, long delayMillis) {
        final CancellableTask t = enqueue(task);
        return handler.postDelayed(t, delayMillis);
    }

    private CancellableTask enqueue(Runnable task) {
        // A null task is rejected with NullPointerException before anything is linked.
        Objects.requireNonNull(task, "Runnable can't be null");
        final QueueNode node = new QueueNode(lock, task);
        sentinel.insertAfter(node);
        return node.handle;
    }

    public LockedHandler(Looper looper) {
        sentinel = new QueueNode(lock, null);
        // Posted tasks run on the given Looper's thread.
        handler = new CallbackHandler(looper);
    }
}
