/*
 * Contract for a numeric function: arity check, then evaluation over arguments.
 */
package R;

public interface MathFunction {
    boolean accepts(int argCount);

    double evaluate(double[] args, int argCount);
}
