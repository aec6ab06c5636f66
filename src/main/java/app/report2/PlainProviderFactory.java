package app.report2;

public final class PlainProviderFactory implements U8.c_2 {
    @Override // U8.c_2
    public final Object get() {
        // Every get builds a new Q8.h_2 instance, and nothing is cached here.
        return new Q8.h_2();
    }
}
