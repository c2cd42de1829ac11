package unnamed;

/**
 * Declares no members of its own; everything comes from ScrollListener.
 */
public interface ScrollListenerBase
  extends ScrollListener
{
}
