package app.injection;

/**
 * What the kitchen display's activity component is cast to when the activity injects itself (Hilt's
 * generated injector of KDSActivity; the activity has no injected fields).
 */
public interface ServiceInjector {
}
