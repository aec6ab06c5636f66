package app.printing;

import app.model.FlowOperator;

public final class PrinterContinuation extends L9.c_2 {
    public Object result;
    public int label;
    public final FlowOperator source;

    public PrinterContinuation(FlowOperator operator, J9.d_2 continuation) {
        super(continuation);
        this.source = operator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.execute(null, this);
    }
}
