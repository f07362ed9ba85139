/*
 * Suspension state for UpdateDownloader.downloadUpdate, holding the owner, a label, a resumed
 * value and slots typed AppRelease, DownloadPolicy, StateSetter and Mutex.
 */
package app.core;

import app.pairing.StateSetter;
import app.update.AppRelease;
import app.update.DownloadPolicy;

import coroutine.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class FetchContinuation extends Continuation {
    public Object data;
    public final UpdateDownloader owner;
    public int label;
    public AppRelease firstStep;
    public DownloadPolicy secondStep;
    public StateSetter thirdStep;
    public Mutex fourthStep;
    public Object result;

    public FetchContinuation(UpdateDownloader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters downloadUpdate with null for all four
        // arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadUpdate(null, null, null, null, this);
    }
}
