/*
 * Holds an error message that starts as an empty string and a progress value that starts with no
 * value.
 */
package app.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MemberDetailViewModel extends ViewModel {
    public final MutableLiveData errorMessage = new MutableLiveData("");
    public final MutableLiveData progress = new MutableLiveData();
}
