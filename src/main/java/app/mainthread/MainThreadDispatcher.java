/*
 * Gives one object a Handler on the main looper, an Executor that posts commands to that handler,
 * and a coroutine dispatcher built over a wrapper of the given ExecutorService.
 */
package app.mainthread;

import N1.i_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import r3.B_2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MainThreadDispatcher {
   public final Handler mainHandler;
   public final MainThreadExecutor mainExecutor;
   public final i_2 executor;
   public final CoroutineDispatcher dispatcher;

   public MainThreadDispatcher(ExecutorService service) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      // MainThreadExecutor posts through this object's mainHandler, so commands given to it run on
      // the main looper.
      this.mainExecutor = new MainThreadExecutor(this);
      this.executor = new i_2(service, 0);
      this.dispatcher = B_2.n(this.executor);
   }
}
