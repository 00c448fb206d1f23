package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * 后台任务基类：{@link #b()} 在子线程中执行，结果通过主线程的 Handler 交给 {@link #c(Object)}。
 * <p>
 * 注意：使用之前需要继承此类。只需实现 b 和 c 方法即可。
 * <br/>
 * {@code Params - 参数， Progress - 进度， Result - 结果}
 */
@SuppressWarnings( {"unused", "UnusedDeclaration"})
public abstract class c_2<Params, Progress, Result> {

	/**
	 * 代表 task 的状态。默认是待执行。
	 */
	public static final class b_2 {
		/**
		 * Indicates that the task is waiting to be worked on.
		 */
		public final static int a = 0x00000001;

		public final static int b = 0x00000002;

		/**
		 * Indicates that {@link c_2#c} has finished.
		 */
		public final static int c = 0x00000003;

		/**
		 * All the state constants values
		 */
		public final static int[] d = {a, b, c,};

		/**
		 * Copy all the state constants
		 *
		 * @return Returns a copy of the state constants.
		 */
		public final static int[] a() {
			return d.clone();
		}

		/**
		 * Hidden constructor to disable instantiate the class.
		 */
		protected b_2() {

		}
	}

	// Task state, one of the b_2 constants. It starts as waiting and becomes b_2.c only after c()
	// has returned on the main thread. It is volatile so a write on the main thread is seen by
	// reads on other threads.
	public volatile int a = b_2.a;

	public Params[] f;

	/**
	 * 对后台任务的封装
	 *
	 * @param <Params> 参数类型
	 * @param <Result> 返回结果类型
	 */
	public abstract static class h_2<Params, Result> implements Callable<Result> {

		public Params[] a;

		public int b = 10;

		public h_2() {
		}

		public h_2(byte marker) {
			this();
		}
	}

	public int e = 5;

	/**
	 * 当 task 执行完会返回结果，这就需要 Handler 中将这个结果呈现给 UI
	 *
	 * @param <Data> 需要显示给 UI 层的数据类型
	 */
	@SuppressWarnings("unused")
	public final static class f_2<Data> {

		public final c_2 a;

		public final Data[] b;

		public f_2(c_2 task, Data... data) {

			this.a = task;

			this.b = data;
		}
	}


	/**
	 * 把执行结果返回到 UI 线程
	 */
	public Handler d = new Handler(Looper.getMainLooper()) {
		/** {@inheritDoc} */
		@SuppressWarnings("unchecked")
        @Override
		public final void handleMessage(Message message) {
			f_2 result = (f_2) message.obj;
			switch (message.what) {
                case MESSAGE_POST_RESULT:
                    // The result message always carries exactly one element, the value b()
                    // returned, so index 0 is that value.
                    c_2.a(result.a, result.b[0]);
                    // Drops the message's references to the task and its result once they have
                    // been delivered.
                    message.obj = null;
                    break;
            }
		}
	};

	@SuppressWarnings("unchecked")
	public static void a(c_2 task, Object result) {

		task.c(result);
		// Set after c(), so a c() that throws leaves the state unchanged.
		task.a = b_2.c;
	}

	/**
	 * 在子线程中运行 {@link #b()}，注意任何涉及UI的操作都要移动到 {@link #c(Object)}来实现。
	 */
	public final h_2<Params, Result> b = new h_2<Params, Result>((byte) 0) {

		@Override
		public Result call() {

			// 设置线程的优先级
			Process.setThreadPriority(e);

			// 调用子类复写的后台任务
			return b();
		}
	};

	/**
	 * 子类继承后需复写此方法，进行后台任务的代码书写。 在后台任务中异常一定要 catch ，因为异常处理并没有封装，未 catch的话将导致 handler 不被执行。
	 *
	 * @return 返回结果，并被放入 c 参数中传递
	 */
	public abstract Result b();

	/**
	 * 当完成 {@link #b()}之后，会被执行，并且会在 UI 线程中执行用于更新UI。 <br/>
	 * {@code result} 的值，也为{@link #b()}的返回值
	 */
	public abstract void c(Result result);


	/**
	 * 对 future 的一次封装，可参与比较
	 */
	public abstract class g_2 extends FutureTask<Result> implements Comparable<Object> {

		@SuppressWarnings("unchecked")
		public g_2(h_2 worker) {
			super(worker);
			int priority = worker.b;
		}
	}

	/**
	 * 将定义的 worker 封装成 {@link FutureTask}，并处理完成之后的任务
	 */
	public final FutureTask<Result> c = new g_2(b) {
		/** {@inheritDoc} */
		@Override
		public final void done() {

			Message message;
			Result result = null;

			try {
				// done() runs only once the future is complete, so get() returns without waiting.
				result = get();
			}

			catch (InterruptedException ex) {
				// A failure in b() ends here. Nothing is posted, so c() is never called and the
				// state stays as it was.
				throw new RuntimeException("An error occur while execute doInBackground().");
			}

			catch (ExecutionException ex) {
				throw new RuntimeException("An error occur while execute doInBackground().");
			}

			catch (CancellationException ex) {
				// Cancellation posts a message whose data array is null, so code that handles this
				// message must not read b[0].
				message = d.obtainMessage(MESSAGE_POST_CANCEL, new f_2<Result>(c_2.this, (Result[]) null));
				message.sendToTarget();
				return;
			}

			catch (Throwable t) {
				throw new RuntimeException("An error occur while execute doInBackground().");
			}

			message = d.obtainMessage(MESSAGE_POST_RESULT, new f_2(c_2.this, result));
			message.sendToTarget();
		}

		@Override
		public final int compareTo(Object o) {
			// Every instance compares equal, so a priority queue gives no ordering among these
			// tasks.
			return 0;
		}
	};

	private static final int MESSAGE_POST_RESULT = 0x1;

	private static final int MESSAGE_POST_CANCEL = 0x3;
}
