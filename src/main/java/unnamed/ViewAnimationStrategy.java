/*
 * Pair of operations that reveal or conceal a view, implemented by FadeSlideAnimatorOne.
 */
package unnamed;

import android.view.View;

public interface ViewAnimationStrategy {
  void show(View view);

  void hide(View view);
}
