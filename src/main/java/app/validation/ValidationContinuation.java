/*
 * Keeps suspension state for GarvoTiaSubmitter.submit: four strings, a long and the result. When
 * resumed, it stores the result and calls submit again with four null arguments and itself as the
 * continuation.
 */
package app.validation;

public final class ValidationContinuation extends Bf.c_2 {
    public GarvoTiaSubmitter validator;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public long savedLong;
    public Object result;
    public int label;
    public final GarvoTiaSubmitter owner;

    public ValidationContinuation(GarvoTiaSubmitter owner, Bf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return owner.submit(null, null, null, null, this);
    }
}
