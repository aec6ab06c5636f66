package app.report2;

/**
 * Saved state for resuming ensurePrintServiceRunning. It keeps only the result and the step.
 */
public final class FourthStepContinuation extends L9.c_2 {
    public ReportPrinter owner;
    public Object data;
    public int label;
    public final ReportPrinter outer;

    public FourthStepContinuation(ReportPrinter reportPrinter, L9.c_2 continuation) {
        super(continuation);
        this.outer = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.ensurePrintServiceRunning(null, this);
    }
}
