/*
 * Holds the parameters of one Picasso image load together with its target, which is referenced
 * weakly so the request does not keep it alive. Subclasses supply complete and error; cancel only
 * sets a flag that callers read through isCancelled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class ImageRequest<T> {

    // Picasso keeps its own queue package-private, so the weak targets are queued here.
    static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    final Picasso picasso;
    /**
     * The Picasso Request carrying the URI and the priority returned by getPriority.
     */
    final Request data;
    final int resourceId;
    final int errorResId;
    final String key;
    final int networkPolicy;
    /**
     * Never null: the constructor falls back to the request itself when no tag is given.
     */
    final Object tag;

    final boolean noFade;

    boolean completed;
    boolean cancelled;
    final Drawable placeholder;
    /**
     * Null when no target was given; otherwise a RequestWeakReference, so getTarget yields null
     * once the target is collected.
     */
    final WeakReference<T> target;

    ImageRequest(Picasso picasso, T target, Request data, int resourceId, int errorResId,
                       int networkPolicy, Drawable placeholder, String key, Object tag, boolean noFade) {
        this.picasso = picasso;
        this.data = data;
        // The reference is registered with the shared queue above and carries this request, so a
        // collected target can be traced back to it.
        this.target = target == null ? null : new RequestWeakReference<>(this, target, referenceQueue);
        this.resourceId = resourceId;
        this.errorResId = errorResId;
        this.noFade = noFade;
        this.networkPolicy = networkPolicy;
        this.placeholder = placeholder;
        this.key = key;
        this.tag = (tag != null ? tag : this);
    }

    void cancel() { cancelled = true; }

    abstract void complete(Bitmap bitmap, Picasso.LoadedFrom loadedFrom);

    abstract void error();

    Request getData() {
        return data;
    }

    T getTarget() {
        return target == null ? null : target.get();
    }

    String getKey() {
        return key;
    }

    boolean isCancelled() {
        return cancelled;
    }

    boolean isCompleted() {
        return completed;
    }

    int getResourceId() {
        return resourceId;
    }

    int getErrorResId() {
        return errorResId;
    }

    Picasso getPicasso() {
        return picasso;
    }

    Picasso.Priority getPriority() {
        return data.priority;
    }

    Object getTag() {
        return tag;
    }
}
