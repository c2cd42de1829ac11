/*
 * Weak reference to a target that strongly holds its ImageRequest, so a dequeued reference leads
 * back to it.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

class RequestWeakReference<M> extends WeakReference<M> {

    final ImageRequest request;

    public RequestWeakReference(ImageRequest request, M referent, ReferenceQueue<? super M> q) {
        super(referent, q);
        this.request = request;
    }
}
