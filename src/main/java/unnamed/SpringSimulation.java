/*
 * Advances a damped spring toward finalPosition by one time step, using the closed-form solution
 * for overdamped, critically damped or underdamped motion as chosen by dampingRatio. The damping
 * constants are derived once, on the first updateValues call, from dampingRatio and naturalFreq
 * and are then reused. Later changes to those fields do not refresh the constants.
 */
package unnamed;

public final class SpringSimulation {
    public float dampingRatio;
    public boolean started;
    public double gammaPlus;
    public double gammaMinus;
    public double dampedFreq;
    public double naturalFreq;
    public float finalPosition;

    // Returns the new position in the high 32 bits and the new velocity in the low 32 bits, both as float bits.
    public final long updateValues(float position, float velocity, long deltaTime) {
        if (!this.started) {
            // Float.MAX_VALUE means no target has been set; the error is reported and 0L is
            // returned without marking the spring started.
            if (this.finalPosition == Float.MAX_VALUE) {
                StateChecks.reportError("Error: Final position of the spring must be set before the animation starts");
                return 0L;
            }
            double squaredDampingRatio = (double) this.dampingRatio * this.dampingRatio;
            if (this.dampingRatio > 1.0F) {
                double negRatio = -this.dampingRatio;
                double sqrtPart = Math.sqrt(squaredDampingRatio - 1.0) * this.naturalFreq;
                // The overdamped roots are -ζω ± ω√(ζ²−1): ζ = 2 and ω = 1 give gammaPlus ≈ -0.268
                // and gammaMinus ≈ -3.732.
                this.gammaPlus = negRatio * this.naturalFreq + sqrtPart;
                double negRatioAlt = -this.dampingRatio;
                double sqrtPartAlt = Math.sqrt(squaredDampingRatio - 1.0) * this.naturalFreq;
                this.gammaMinus = negRatioAlt * this.naturalFreq - sqrtPartAlt;
            } else if (this.dampingRatio >= 0.0F && this.dampingRatio < 1.0F) {
                // For 0 ≤ ζ < 1 the damped frequency is ω√(1−ζ²): ζ = 0.6 and ω = 10 give 8. ζ = 1
                // needs neither value.
                this.dampedFreq = this.naturalFreq * Math.sqrt(1.0 - squaredDampingRatio);
            }
            this.started = true;
        }
        // Motion is computed relative to the target, and finalPosition is added back before
        // packing.
        float distanceFromTarget = position - this.finalPosition;
        // deltaTime is in milliseconds, so 16 becomes 0.016 s.
        double deltaT = deltaTime / 1000.0;
        double newVelocity;
        double newPosition;
        if (this.dampingRatio > 1.0F) {
            // coefficient and remainder fit the two exponentials to the current offset and
            // velocity, so at deltaT = 0 the position sum equals distanceFromTarget and the
            // velocity sum equals velocity.
            double coefficient = (this.gammaMinus * distanceFromTarget - velocity) / (this.gammaMinus - this.gammaPlus);
            double remainder = distanceFromTarget - coefficient;
            double term1 = Math.exp(this.gammaMinus * deltaT) * remainder;
            double term2 = Math.exp(this.gammaPlus * deltaT) * coefficient;
            newPosition = term2 + term1;
            double velTerm1 = Math.exp(this.gammaMinus * deltaT) * (remainder * this.gammaMinus);
            double velTerm2 = Math.exp(this.gammaPlus * deltaT) * (coefficient * this.gammaPlus);
            newVelocity = velTerm2 + velTerm1;
        } else if (this.dampingRatio == 1.0F) {
            double coefficient = this.naturalFreq * distanceFromTarget + velocity;
            double linearTerm = coefficient * deltaT + distanceFromTarget;
            newPosition = Math.exp(-this.naturalFreq * deltaT) * linearTerm;
            double expTermVel = Math.exp(-this.naturalFreq * deltaT) * linearTerm;
            double negFreq = -this.naturalFreq;
            newVelocity = Math.exp(negFreq * deltaT) * coefficient + expTermVel * negFreq;
        } else {
            // beta scales the sine term so that the starting velocity is matched, while the cosine
            // term carries the starting offset.
            double beta = (this.dampingRatio * this.naturalFreq * distanceFromTarget + velocity) * (1.0 / this.dampedFreq);
            newPosition = Math.exp(-this.dampingRatio * this.naturalFreq * deltaT) * (Math.sin(this.dampedFreq * deltaT) * beta + Math.cos(this.dampedFreq * deltaT) * distanceFromTarget);
            double expAttenuation = Math.exp(-this.dampingRatio * this.naturalFreq * deltaT);
            double velSinComponent = Math.sin(this.dampedFreq * deltaT) * (-this.dampedFreq * distanceFromTarget);
            double velCosComponent = Math.cos(this.dampedFreq * deltaT) * (beta * this.dampedFreq);
            newVelocity = (velCosComponent + velSinComponent) * expAttenuation
                    + -this.naturalFreq * newPosition * this.dampingRatio;
        }
        long posBits = Float.floatToRawIntBits((float) (newPosition + this.finalPosition));
        long velBits = Float.floatToRawIntBits((float) newVelocity);
        return (posBits << 32) | (velBits & 0xffffffffL);
    }
}
