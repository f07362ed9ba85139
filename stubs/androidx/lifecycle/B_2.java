// Stands in for androidx.lifecycle's MutableLiveData under the name B_2: postValue stores the latest value.
package androidx.lifecycle;

public class B_2 {
    public volatile Object value;

    public void postValue(Object newValue) {
        this.value = newValue;
    }
}
