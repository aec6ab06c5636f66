package app.report2;

public final class ViewModelScope implements Q8.e_2, T8.a_2 {
    public final androidx.lifecycle.U_2 stateHandle;
    public final ServiceProvider providerA;
    public final ServiceProvider providerB;
    public final ServiceProvider providerC;
    public final ServiceProvider providerD;

    /**
     * appComponent is accepted but not kept. Every provider gets this scope, so view models built
     * here share stateHandle.
     */
    public ViewModelScope(AppScope appScope, AppComponent appComponent, androidx.lifecycle.U_2 stateHandle) {
        this.stateHandle = stateHandle;
        this.providerA = new ServiceProvider(appScope, this, 0);
        this.providerB = new ServiceProvider(appScope, this, 1);
        this.providerC = new ServiceProvider(appScope, this, 2);
        this.providerD = new ServiceProvider(appScope, this, 3);
    }
}
