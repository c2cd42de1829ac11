/*
 * Pair of operations that reveal or conceal a view, implemented by FadeSlideAnimatorTwo.
 */
package unnamed;

import android.view.View;

public interface ViewAnimationStrategyAlt {
  void show(View view);

  void hide(View view);
}
