/*
 * Range source that also exposes a StepRange and a text label.
 */
package unnamed;

public interface StepRangeSource extends RangeSource
{
    StepRange getStepRange();

    String getLabel();
}
