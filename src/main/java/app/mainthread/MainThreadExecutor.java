package app.mainthread;

import java.util.concurrent.Executor;

// Runs every command on the owner's main-thread handler.
public final class MainThreadExecutor implements Executor {
   public final MainThreadDispatcher owner;

   public MainThreadExecutor(MainThreadDispatcher owner) {
      this.owner = owner;
   }

   @Override
   public final void execute(Runnable command) {
      this.owner.mainHandler.post(command);
   }
}
