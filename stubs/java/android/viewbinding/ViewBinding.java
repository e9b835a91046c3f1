// Stand-in for the unserved androidx viewbinding artifact: the interface that ViewDataBinding 9.x implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
