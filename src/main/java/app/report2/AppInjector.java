package app.report2;

/**
 * What App's singleton component is cast to when the app starts (Hilt's generated injector of App).
 */
public interface AppInjector {
}
