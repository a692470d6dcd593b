/*
 * ViewModel holding the splash progress as LiveData. It starts at 0, so observers get a value at
 * once.
 */
package w;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SplashViewModel extends ViewModel {
    /** How far the splash animation has played, from 0 to 1. */
    public final MutableLiveData<Float> progress = new MutableLiveData<>(0f);
}
