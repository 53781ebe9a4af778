/*
 * Builds a StaticLayout from the options held in a StaticLayoutParams.
 */
package unnamed;

import android.text.StaticLayout;

public interface StaticLayoutCreator {
    StaticLayout build(StaticLayoutParams params);
}
