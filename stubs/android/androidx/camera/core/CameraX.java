/*
 * Stand-in for CameraX's CameraX entry point of camera-core 1.0.0-alpha (androidx.camera.core;
 * the alpha API is not served, and newer camera-core has another API in the same package),
 * written from ConferenceAddActivity and ConferenceInviteActivity. The camera device can't be had
 * here: binding records the use case as bound to the owner's lifecycle (until unbindAll or the
 * owner's destruction) and opens no camera, so a Preview never produces output and the view
 * finder stays a plain view.
 */
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;

public final class CameraX {

    public enum LensFacing {
        FRONT
    }

    private static final Set<Preview> bound = new HashSet<>();

    private CameraX() {
    }

    public static void bindToLifecycle(LifecycleOwner owner, Preview... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        for (Preview useCase : useCases) {
            bound.add(useCase);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (Preview useCase : useCases) {
                    bound.remove(useCase);
                }
            }
        });
    }

    public static boolean isBound(Preview useCase) {
        return bound.contains(useCase);
    }

    public static void unbindAll() {
        bound.clear();
    }
}
