/*
 * Declares two float-to-float methods, convertForward and convertBackward, for implementers to
 * supply.
 */
package unnamed;

public interface FloatConverter {

    float convertBackward(float invertedValue);

    float convertForward(float value);
}
