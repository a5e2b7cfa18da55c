// Stand-in for AndroidX's AndroidViewModel.
package androidx.lifecycle;

import android.app.Application;

/**
 * Unlike AndroidX's class, this one does not extend ViewModel, and the application is a public
 * field.
 */
public class AndroidViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
