// Stand-in for CameraX's LifecycleCameraController (no registry here serves CameraX): bound to a
// lifecycle owner, it runs while the owner is started.
package androidx.camera.view;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController extends CameraController {
    private LifecycleOwner lifecycleOwner;

    public LifecycleCameraController(Context context) {
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void unbind() {
        lifecycleOwner = null;
    }

    @Override
    boolean isBound() {
        return lifecycleOwner != null
                && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
