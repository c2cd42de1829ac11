package unnamed;

/**
 * Declares no members of its own; everything comes from ScrollCallback.
 */
public interface ScrollListenerBase
  extends ScrollCallback
{
}
