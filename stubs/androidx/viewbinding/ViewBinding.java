// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves: a binding hands
// back the root view of the layout it binds.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
