package unnamed;

import android.graphics.Typeface;

/**
 * Holds either a typeface or a result code.
 */
public final class TypefaceResult {
    public final Typeface mTypeface;
    public final int mResult;

    /**
     * A constructor
     *
     * @param typeface a created typeface
     */
    public TypefaceResult(Typeface typeface) {
        mTypeface = typeface;
        mResult = 0;
    }

    /**
     * A constructor without a typeface
     *
     * @param result result
     */
    public TypefaceResult(int result) {
        mTypeface = null;
        mResult = result;
    }
}
