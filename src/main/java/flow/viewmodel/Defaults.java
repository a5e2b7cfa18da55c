/*
 * Holds three shared ConstantFactory specs, built with codes 27, 28 and 29, which FlowComponent
 * wraps with DoubleCheck.provider.
 */
package flow.viewmodel;

import dispatch.ConstantFactory;

public abstract class Defaults {
    public static final ConstantFactory defaultSpec =
            new ConstantFactory(
                    27);
    public static final ConstantFactory fallbackSpec =
            new ConstantFactory(28);
    public static final ConstantFactory idleSpec =
            new ConstantFactory(
                    29);
}
