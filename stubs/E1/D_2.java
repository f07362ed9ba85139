// Stands in for the future resolver of WorkManager's launchOperation under the name E1.D_2: given the completer, it runs block on executor and then posts SUCCESS (or the failure) to liveData and completes the completer the same way.
package E1;

import java.util.concurrent.Executor;

import futures.Completer;

public final class D_2 implements f3.c_2 {
    public final Executor executor;
    public final k_2 tracer;
    public final String label;
    public final f3.a_2 block;
    public final androidx.lifecycle.B_2 liveData;

    public D_2(Executor executor, k_2 tracer, String label, f3.a_2 block, androidx.lifecycle.B_2 liveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.liveData = liveData;
    }

    @Override
    public Object g(Object completerArg) {
        Completer completer = (Completer) completerArg;
        executor.execute(() -> {
            try {
                block.invoke();
                liveData.postValue("SUCCESS");
                completer.set("SUCCESS");
            } catch (Throwable error) {
                liveData.postValue(error);
                completer.setException(error);
            }
        });
        return label;
    }
}
