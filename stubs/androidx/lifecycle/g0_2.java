// Stand-in for AndroidX's ViewModelKt (shrunk names: j viewModelScope); one thing with viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class g0_2 {
    public static CoroutineScope j(Object viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }
}
